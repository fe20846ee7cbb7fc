/*
 * Tests the split sheet that MainActivity shows: restoring both slots from the "app_0" and "app_1"
 * prefs, swapping, saving on stop, recreation and closing. open() installs two launchable apps,
 * writes the two prefs, then sets up the activity and runs the main looper. The tests read the
 * slot list's labels through TestApps. The @After removes both prefs so that slots saved in one
 * test do not carry into the next.
 */
package any.splitscreeo.ui;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import any.box.c.R;
import app.core.common.prefs.AppPrefs;
import app.search2.CreateShortcutFragment;

import static any.splitscreeo.TestApps.install;
import static any.splitscreeo.TestApps.labels;
import static any.splitscreeo.TestApps.splitSheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void forgetSlots() {
        AppPrefs.prefs.edit().remove("app_0").remove("app_1").commit();
    }

    private static ActivityController<MainActivity> open(String app0, String app1) {
        install("com.example.mail", "Mail", true);
        install("com.example.maps", "Maps", true);
        // The prefs are written before setup so the sheet starts with these slots.
        AppPrefs.prefs.edit().putString("app_0", app0).putString("app_1", app1).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void theSheetRestoresBothSlotsAndLeavesAnUninstalledAppEmpty() {
        // "com.example.gone" is never installed, so the second slot falls back to the placeholder
        // text split_second_app.
        CreateShortcutFragment sheet = splitSheet(open("com.example.maps", "com.example.gone").get());

        RecyclerView slots = sheet.requireView().findViewById(R.id.list);
        assertEquals(Arrays.asList("Maps", sheet.getString(R.string.split_second_app)), labels(slots));
        // Launch stays enabled with only one slot filled.
        assertTrue(sheet.requireView().findViewById(R.id.launch).isEnabled());
    }

    @Test
    public void swapReversesTheSlotsAndStopSavesThem() {
        ActivityController<MainActivity> controller = open("com.example.mail", "com.example.maps");
        CreateShortcutFragment sheet = splitSheet(controller.get());

        sheet.requireView().findViewById(R.id.swap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Maps", "Mail"), labels(sheet.requireView().findViewById(R.id.list)));

        // The saved prefs are checked right after stop, so stop is where the swapped order gets
        // written.
        controller.pause().stop();
        assertEquals("com.example.maps", AppPrefs.getString("app_0", null));
        assertEquals("com.example.mail", AppPrefs.getString("app_1", null));
    }

    @Test
    public void anEmptiedSlotComesBackEmptyAfterStop() {
        ActivityController<MainActivity> controller = open("com.example.gone", "com.example.maps");
        // Here the first slot names an uninstalled package; the prefs saved at stop are read back
        // and used for a second open.
        controller.pause().stop();

        CreateShortcutFragment sheet = splitSheet(open(AppPrefs.getString("app_0", null),
                AppPrefs.getString("app_1", null)).get());
        // The installed app comes back first and the emptied slot shows the placeholder.
        assertEquals(Arrays.asList("Maps", sheet.getString(R.string.split_second_app)),
                labels(sheet.requireView().findViewById(R.id.list)));
    }

    @Test
    public void aRecreatedActivityKeepsOneSheetWithOneSlotsFragment() {
        // After recreate, the check is for one sheet in the activity's manager and one child
        // inside it, with the same slots as before.
        MainActivity activity = open("com.example.mail", "com.example.maps").recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> sheets = activity.getSupportFragmentManager().getFragments();
        assertEquals(1, sheets.size());
        assertEquals(1, sheets.get(0).getChildFragmentManager().getFragments().size());
        assertEquals(Arrays.asList("Mail", "Maps"), labels(splitSheet(activity).requireView().findViewById(R.id.list)));
    }

    @Test
    public void closingTheSheetFinishesTheActivity() {
        // A null second slot leaves that slot empty.
        MainActivity activity = open("com.example.mail", null).get();
        assertFalse(activity.isFinishing());

        // a tap beside the sheet closes it
        ((DialogFragment) splitSheet(activity).getParentFragment()).requireDialog()
                .findViewById(com.google.android.material.R.id.touch_outside).performClick();
        // Lets the dismiss run so the activity can reach its finishing state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
