/*
 * Robolectric test that a pack order dragged in the picker's settings list reaches the picker's
 * tabs and is read back by a newly opened picker. Two packs are installed through PickerFixture
 * and the picker is opened on a bare activity. Page 0 of its pager is shown, the first settings
 * row is dragged below the second, and tabs() reads the package order from picker.iconPacks. The
 * @After hook removes the packs and deletes the stored sort key, so the next test starts with no
 * saved order.
 */
package app.iconpack.data;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.core.PreferencesKt;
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
import any.box.shortcut.create.lanlatec.pack.IconPackVersion;
import app.lanlatec.pack.model.IconPackDataStore;
import app.lanlatec.picker.LanlaTecFragment;
import app.lanlatec.picker.PickerFixture;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static any.splitscreeo.TestApps.find;
import static any.splitscreeo.TestApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanlaTecSettingFragmentTest {

    @After
    public void forgetPacksAndOrder() throws Exception {
        PickerFixture.removePacks();
        // runBlocking waits for the DataStore edit to finish before the next test starts. The
        // lambdas are the Kotlin suspend-function form called from Java, with done and cont passed
        // as continuations.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(
                IconPackDataStore.dataStore, (prefs, cont) -> {
                    prefs.remove(IconPackDataStore.sortKey);
                    return Unit.INSTANCE;
                }, done));
    }

    @Test
    public void aDraggedPackOrderIsSavedAndReadBackIntoTheTabs() throws Exception {
        PickerFixture.installPack("com.example.alpha", "Alpha Pack", "alpha_icon");
        PickerFixture.installPack("com.example.beta", "Beta Pack", "beta_icon");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LanlaTecFragment picker = PickerFixture.openPicker(activity);
        // The test expects the unsorted tabs in install order, alpha then beta, before any drag.
        waitFor("the installed packs", () -> tabs(picker).equals(Arrays.asList("com.example.alpha", "com.example.beta")));
        ViewPager2 pager = picker.requireView().findViewById(R.id.pager);
        pager.setCurrentItem(0, false);
        // More than two laid-out children means the rows at positions 0 and 1, read below, both
        // exist.
        waitFor("the settings list", () -> find(activity, LanlaTecSettingFragment.class) != null
                && find(activity, LanlaTecSettingFragment.class).getView() != null
                && ((RecyclerView) find(activity, LanlaTecSettingFragment.class).requireView().findViewById(R.id.list)).getChildCount() > 2);

        RecyclerView list = find(activity, LanlaTecSettingFragment.class).requireView().findViewById(R.id.list);
        View alpha = list.getChildAt(0);
        View beta = list.getChildAt(1);
        // The press lands at the centre of the first row, and the finger moves to 2 px past the
        // second row's bottom. The dragged row therefore passes all of beta, which is what swaps
        // the two.
        drag(list, alpha.getWidth() / 2f, alpha.getTop() + alpha.getHeight() / 2f, beta.getBottom() + 2);
        waitFor("the new order in the tabs", () -> tabs(picker).equals(Arrays.asList("com.example.beta", "com.example.alpha")));

        // A second activity and picker cannot share the first picker's in-memory list, so this
        // order must come from storage.
        AppCompatActivity again = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LanlaTecFragment reopened = PickerFixture.openPicker(again);
        waitFor("the saved order", () -> tabs(reopened).equals(Arrays.asList("com.example.beta", "com.example.alpha")));
    }

    /**
     * Returns an empty list while iconPacks is still null, so the waitFor conditions keep failing
     * instead of throwing.
     */
    private static List<String> tabs(LanlaTecFragment picker) {
        List<String> pkgs = new ArrayList<>();
        if (picker.iconPacks != null) {
            for (IconPackVersion pack : picker.iconPacks) {
                pkgs.add(pack.getPkg());
            }
        }
        return pkgs;
    }

    /** A finger pressed on (x, fromY), moved down to toY in small steps, lifted; the main looper runs only after the lift, as the drag's scroll-on-drag runnable reposts itself on every frame until then. */
    private static void drag(RecyclerView list, float x, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Moves go in 4 px steps; for example, fromY 30 and toY 122 give moves at 30, 34, …, 122,
        // which is 24 events. When the distance is not a multiple of 4, the last move stops short,
        // and only the UP event reaches toY.
        for (float y = fromY; y <= toY; y += 4) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
