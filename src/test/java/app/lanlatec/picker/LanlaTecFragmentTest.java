/*
 * Tests two ways of choosing an icon in the picker. In the first, CreateShortcutDialog is shown on
 * MainActivity for a ShortcutItem, and its pick_icon opens the picker on page 2, the font icon
 * list. Tapping the first icon there must set a tinted "font:<id>" preview, put that icon at the
 * head of the editor's history, and open IconStyleFragment. In the second, a pack from
 * PickerFixture gets its own page at index 3, which lists its drawables. The search box narrows
 * that list, and a tap sets an untinted "pkg_res:<pack>/<drawable>" preview.
 */
package app.lanlatec.picker;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import any.box.c.R;
import any.box.shortcut.CreateShortcutDialog;
import any.box.shortcut.HistoryIcon;
import any.box.shortcut.IconState;
import any.box.shortcut.LanlaTecViewModel;
import any.box.shortcut.create.CreateShortcutFragment;
import any.box.shortcut.database.create.CreateIconBean;
import any.splitscreeo.ui.MainActivity;
import app.lanlatec.font.flow.IconFontAdapter;
import app.lanlatec.font.flow.IconFontListFragment;
import app.lanlatec.pack.model.IconPackFragment;
import app.lanlatec.pack.model.IconPackItem;
import app.shortcut.icon.IconStyleFragment;
import app.shortcut.parcel.ShortcutItem;

import static any.splitscreeo.TestApps.find;
import static any.splitscreeo.TestApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanlaTecFragmentTest {

    @After
    public void removePacks() {
        PickerFixture.removePacks();
    }

    @Test
    public void theEditorsPickerOpensOnTheFontIconsAndATapSetsTheIcon() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putParcelable("data", new ShortcutItem("One", null,
                new CreateIconBean("pkg:any.splitscreeo", false, -1, 1f, 0, 0, "mask_null", 0f, 0x55ffffff)));
        CreateShortcutDialog editor = new CreateShortcutDialog();
        editor.setArguments(args);
        editor.show(activity.getSupportFragmentManager(), "x");
        // Idling lets the dialog create its view, so requireDialog().findViewById can find
        // pick_icon.
        shadowOf(Looper.getMainLooper()).idle();
        editor.requireDialog().findViewById(R.id.pick_icon).performClick();

        waitFor("the font icons", () -> find(activity, IconFontListFragment.class) != null
                && find(activity, IconFontListFragment.class).getView() != null
                && ((RecyclerView) find(activity, IconFontListFragment.class).requireView().findViewById(R.id.list)).getChildCount() > 0);
        LanlaTecFragment picker = find(activity, LanlaTecFragment.class);
        // The picker opened from the editor is expected to start on pager index 2, the font icons.
        assertEquals(2, ((ViewPager2) picker.requireView().findViewById(R.id.pager)).getCurrentItem());
        RecyclerView list = find(activity, IconFontListFragment.class).requireView().findViewById(R.id.list);
        // The icon id is read from the adapter's snapshot before the tap, so it can be matched
        // against the preview label afterwards.
        String icon = ((IconFontAdapter) list.getAdapter()).snapshot().get(0).iconId;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The picker and the editor share LanlaTecViewModel through the activity, so the chosen
        // icon is read from its preview data.
        IconState state = new ViewModelProvider(activity).get(LanlaTecViewModel.class).getPreviewData().getValue();
        assertEquals("font:" + icon, state.label);
        assertTrue(state.tinted);
        // The editor redrew with the new icon (its history row leads with it) and the style sheet opened.
        assertEquals("font:" + icon, ((HistoryIcon) find(activity, CreateShortcutFragment.class).historyAdapter.items.get(0)).icon);
        assertNotNull(find(activity, IconStyleFragment.class));
    }

    @Test
    public void aPacksPageListsItsIconsASearchNarrowsThemAndATapAppliesOne() throws Exception {
        PickerFixture.installPack("com.example.pack", "Example Pack", "calendar", "camera", "clock");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LanlaTecFragment picker = PickerFixture.openPicker(activity);
        ViewPager2 pager = picker.requireView().findViewById(R.id.pager);
        waitFor("the pack's tab", () -> pager.getAdapter() != null && picker.iconPacks != null && picker.iconPacks.size() == 1);
        // With one pack installed, its page is expected at pager index 3.
        pager.setCurrentItem(3, false);
        waitFor("the pack's icons", () -> icons(activity).equals(Arrays.asList("calendar", "camera", "clock")));

        ((EditText) picker.requireView().findViewById(R.id.search_box)).setText("ca");
        waitFor("the search", () -> icons(activity).equals(Arrays.asList("calendar", "camera")));

        RecyclerView list = find(activity, IconPackFragment.class).requireView().findViewById(R.id.list);
        // After the search, position 1 is camera, which the expected label below confirms.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IconState state = new ViewModelProvider(activity).get(LanlaTecViewModel.class).getPreviewData().getValue();
        assertEquals("pkg_res:com.example.pack/camera", state.label);
        assertFalse(state.tinted);
    }

    /**
     * Returns an empty list until the pack page and its view exist, so waitFor keeps polling.
     */
    private static List<String> icons(FragmentActivity activity) {
        IconPackFragment page = find(activity, IconPackFragment.class);
        List<String> names = new ArrayList<>();
        if (page != null && page.getView() != null) {
            for (IconPackItem item : page.adapter.snapshot().getItems()) {
                names.add(item.drawableName);
            }
        }
        return names;
    }
}
