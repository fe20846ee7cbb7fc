package any.box.shortcut;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import any.box.c.R;
import any.splitscreeo.TestApps;
import any.splitscreeo.ui.MainActivity;
import app.core.common.prefs.AppPrefs;

import static org.robolectric.Shadows.shadowOf;

/**
 * The shortcut editor as a user reaches it: two installed apps in the split sheet's slots, then
 * the sheet's "Add to home".
 */
public final class EditorScreen {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public EditorScreen(String firstLabel, String secondLabel) {
        TestApps.install("a.one", firstLabel, true);
        TestApps.install("b.two", secondLabel, true);
        // commit writes at once, so the activity finds both slots filled when it is set up.
        AppPrefs.prefs.edit().putString("app_0", "a.one").putString("app_1", "b.two").commit();
        // setup takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        // The split sheet's Add to home opens the editor.
        TestApps.splitSheet(activity).requireView().findViewById(R.id.add_to_home).performClick();
        idle();
    }

    /** Runs what is due on the main looper and the next frames (layout of changed lists). */
    public static void idle() {
        // 50 ms also runs delayed tasks due within that time, not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The first fragment of that class, at any depth. */
    public <T extends Fragment> T find(Class<T> type) {
        return TestApps.find(activity, type);
    }

    public View banner(int id) {
        return find(IconBannerFragment.class).requireView().findViewById(id);
    }

    public LanlaTecViewModel model() {
        return new androidx.lifecycle.ViewModelProvider(activity).get(LanlaTecViewModel.class);
    }

    /** Undoes what the screen set up that outlives a test: the saved slots and Glide. */
    public void close() {
        // Ends the activity before its saved slots are removed.
        controller.pause().stop().destroy();
        // commit writes at once, so the next test starts with no saved slots.
        AppPrefs.prefs.edit().remove("app_0").remove("app_1").commit();
        Glide.tearDown();
    }
}
