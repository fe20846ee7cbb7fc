/*
 * Tests the app picker that opens from a slot of the split sheet: picking fills the tapped slot,
 * and a search narrows the list and highlights the match. Setup installs three launchable apps,
 * clears both slot prefs and sets up MainActivity. Teardown empties the _app table of AppDatabase.
 * openPicker taps a slot, waits for AppPickFragment and its view, and then waits for the full
 * list. Both tests read labels through TestApps.labels.
 */
package any.splitscreeo.ui.pick;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import any.box.c.R;
import any.splitscreeo.database.app.AppDatabase;
import any.splitscreeo.ui.MainActivity;
import app.core.common.prefs.AppPrefs;
import app.search2.CreateShortcutFragment;
import app.search2.SplitBean;

import static any.splitscreeo.TestApps.find;
import static any.splitscreeo.TestApps.install;
import static any.splitscreeo.TestApps.labels;
import static any.splitscreeo.TestApps.splitSheet;
import static any.splitscreeo.TestApps.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppPickFragmentTest {
    private CreateShortcutFragment sheet;

    /** The main screen with both slots empty, and three apps installed. */
    @Before
    public void openTheMainScreen() {
        install("com.example.mail", "Mail", true);
        install("com.example.maps", "Maps", true);
        install("com.example.notes", "Notes", true);
        // Removing both prefs makes both slots start empty.
        AppPrefs.prefs.edit().remove("app_0").remove("app_1").commit();
        sheet = splitSheet(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @After
    public void emptyTheAppTable() {
        AppDatabase.companion.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM _app");
    }

    /** Taps a slot and waits until the picker lists all installed apps. */
    private RecyclerView openPicker(int slot) throws InterruptedException {
        RecyclerView slots = sheet.requireView().findViewById(R.id.list);
        // Both slot rows are laid out, so child index and slot index match.
        slots.getChildAt(slot).findViewById(R.id.item).performClick();
        waitFor("the picker", () -> find(sheet.requireActivity(), AppPickFragment.class) != null
                && find(sheet.requireActivity(), AppPickFragment.class).getView() != null);
        RecyclerView list = find(sheet.requireActivity(), AppPickFragment.class).requireView().findViewById(R.id.list);
        // The fourth label is not one of the installed apps; it comes with the app's own package.
        // The list must equal this exact order.
        List<String> all = Arrays.asList("Mail", "Maps", "Notes", "Split Screen");
        waitFor("all apps", () -> labels(list).equals(all));
        return list;
    }

    @Test
    public void pickingAnAppFillsTheTappedSlot() throws Exception {
        RecyclerView apps = openPicker(1);

        // Child 1 is "Maps" in the order checked by openPicker.
        apps.getChildAt(1).performClick();

        RecyclerView slots = sheet.requireView().findViewById(R.id.list);
        waitFor("the picked app in the second slot", () -> labels(slots).get(1).equals("Maps"));
        // The first slot, which was not tapped, keeps its placeholder.
        assertEquals(sheet.getString(R.string.split_first_app), labels(slots).get(0));
        assertEquals("com.example.maps", ((SplitBean) sheet.getModel().items.get(1)).packageName);
        ImageView icon = sheet.requireView().findViewById(R.id.icon1);
        // The icon arrives later than the label, so it gets its own wait.
        waitFor("the picked app's icon", () -> icon.getDrawable() != null);
    }

    @Test
    public void aSearchNarrowsTheListToTheMatchingApps() throws Exception {
        RecyclerView apps = openPicker(0);
        SearchView search = ((View) apps.getParent()).findViewById(R.id.search_view);

        // "ma" matches "Mail" and "Maps" but not "Notes" or "Split Screen".
        search.setQuery("ma", false);
        waitFor("the matching apps", () -> labels(apps).equals(Arrays.asList("Mail", "Maps")));
        Spanned mail = (Spanned) ((TextView) apps.getChildAt(0).findViewById(R.id.label)).getText();
        // Exactly one colour span covers the first two characters, the matched "Ma", and none
        // covers the rest of the label.
        assertEquals(1, mail.getSpans(0, 2, ForegroundColorSpan.class).length);
        assertEquals(0, mail.getSpans(2, mail.length(), ForegroundColorSpan.class).length);

        search.setQuery("zz", false);
        // A query that matches nothing leaves no rows at all.
        waitFor("no match", () -> labels(apps).equals(Collections.emptyList()));
    }
}
