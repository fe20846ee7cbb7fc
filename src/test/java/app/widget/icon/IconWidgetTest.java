/*
 * Robolectric tests of IconWidgetProvider, run with native graphics on a fixed xhdpi screen. One
 * test pins a widget from the editor, draws it on an update broadcast, and taps it into
 * ShortcutLaunchActivity. Another taps a widget with no data, which opens the config action in
 * WidgetActivity; its apply writes the widget's meta file and redraws. The third restores data
 * saved under old id 7 to a new id, then deletes it. setUp and tearDown reset IconWidgetUpdater's
 * cached AppWidgetManager, and send() delivers broadcasts straight to the provider.
 */
package app.widget.icon;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;

import any.box.c.R;
import any.box.core.appwidget.IconWidgetProvider;
import any.box.dialog.ShortcutConfig;
import any.box.shortcut.IconBannerFragment;
import any.splitscreeo.TestApps;
import any.splitscreeo.ui.MainActivity;
import any.splitscreeo.ui.ShortcutLaunchActivity;
import any.splitscreeo.ui.WidgetActivity;
import app.shortcut.result.ResultFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The icon widget's jobs: pin, draw, tap, configure, delete and restore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class IconWidgetTest {
    private Context context;
    private AppWidgetManager manager;
    private ComponentName provider;

    @Before
    public void setUp() throws Exception {
        // The reset comes before getInstance, so the updater's next access creates a manager for
        // this test's application.
        resetManagerLazy();
        context = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(context);
        provider = new ComponentName(context, IconWidgetProvider.class);
        // The split sheet's first slot holds this app, so the editor can open.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("app_0", context.getPackageName()).commit();
    }

    @After
    public void tearDown() throws Exception {
        resetManagerLazy();
        IconWidgetUpdater.receiver = null;
    }

    @Test
    public void pinningFromTheEditorShowsTheResultAndTheWidgetDrawsAndLaunchesTheStoredShortcut() {
        // Without pin support, the editor's pin request would not add a widget to the shadow
        // manager.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IconBannerFragment editor = openEditor(activity);
        String label = ((TextView) editor.requireView().findViewById(R.id.text_label)).getText().toString();
        editor.requireView().findViewById(R.id.option_widget).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("result") instanceof ResultFragment);

        // The launcher pinned the widget; the system now asks the provider to draw it.
        int[] ids = manager.getAppWidgetIds(provider);
        // Exactly one widget id must exist after the pin.
        assertEquals(1, ids.length);
        // The update broadcast carries the ids, so the provider draws each one; getViewFor then
        // returns the view inflated from its RemoteViews.
        send(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        View widget = shadowOf(manager).getViewFor(ids[0]);
        assertEquals(label, ((TextView) widget.findViewById(R.id.label)).getText().toString());
        assertTrue(((ImageView) widget.findViewById(R.id.icon)).getDrawable() instanceof BitmapDrawable);

        // The click runs the widget's pending intent; the started activity must be the wrapper
        // launch carrying "from" and "origin" extras.
        widget.findViewById(R.id.icon_widget).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("ACTION_WRAPPER", started.getAction());
        assertEquals(ShortcutLaunchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("icon_widget", started.getStringExtra("from"));
        assertNotNull(started.getStringExtra("origin"));
    }

    @Test
    public void aWidgetWithoutDataOpensTheEditorWhoseApplySavesAndRedrawsIt() {
        // A widget created with no stored data shows an empty label and a default icon.
        int id = shadowOf(manager).createWidget(IconWidgetProvider.class, R.layout.icon_widget_def);
        View widget = shadowOf(manager).getViewFor(id);
        assertEquals("", ((TextView) widget.findViewById(R.id.label)).getText().toString());
        assertNotNull(((ImageView) widget.findViewById(R.id.icon)).getDrawable());
        widget.findViewById(R.id.icon_widget).performClick();
        Intent config = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The config action is built from the package name, and manifest resolution below must
        // route it to WidgetActivity.
        assertEquals(context.getPackageName() + ".CONFIG_ICON_WIDGET", config.getAction());
        assertEquals(id, config.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertEquals(WidgetActivity.class.getName(),
                context.getPackageManager().resolveActivity(config, 0).activityInfo.name);

        WidgetActivity activity = Robolectric.buildActivity(WidgetActivity.class, config).setup().get();
        IconBannerFragment editor = openEditor(activity);
        String label = ((TextView) editor.requireView().findViewById(R.id.text_label)).getText().toString();
        editor.requireView().findViewById(R.id.add_to_home).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // The editor's apply stores the widget's data under icon_widget/<id>/meta in the app's
        // private directory.
        assertTrue(new File(context.getDir("icon_widget", 0), id + "/meta").exists());
        widget = shadowOf(manager).getViewFor(id);
        assertEquals(label, ((TextView) widget.findViewById(R.id.label)).getText().toString());
    }

    @Test
    public void restoringGivesAWidgetsDataToItsNewIdAndDeletingRemovesIt() {
        // The wrapper intent wraps a launch of this app, labelled "Restored", with "icon_widget"
        // as its source.
        Intent wrapper = ShortcutConfig.shortcutIntentFactory.invoke(
                ShortcutLaunchActivity.createLaunchIntent(context, context.getPackageName()), "Restored", "icon_widget");
        // Data is saved under the old id "7", as a restored device would still have it.
        IconWidgetStorage.saveWidgetData(context, "7", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                "Restored", wrapper);
        int id = shadowOf(manager).createWidget(IconWidgetProvider.class, R.layout.icon_widget_def);
        // Old and new ids pair by index, so the data moves from 7 to id.
        send(new Intent(AppWidgetManager.ACTION_APPWIDGET_RESTORED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[] {7})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        View widget = shadowOf(manager).getViewFor(id);
        assertEquals("Restored", ((TextView) widget.findViewById(R.id.label)).getText().toString());

        File folder = new File(context.getDir("icon_widget", 0), String.valueOf(id));
        assertTrue(folder.exists());
        // Deleting the widget must remove its whole data folder.
        send(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        assertFalse(folder.exists());
    }

    private static IconBannerFragment openEditor(FragmentActivity activity) {
        // Idling first lets the activity finish attaching its fragments before the search is made.
        idle();
        // Tapping add_to_home on this fragment is expected to open IconBannerFragment, which is
        // found after idling.
        TestApps.find(activity, app.search2.CreateShortcutFragment.class)
                .requireView().findViewById(R.id.add_to_home).performClick();
        idle();
        return TestApps.find(activity, IconBannerFragment.class);
    }

    /** The system's broadcast to the provider. */
    private void send(Intent intent) {
        context.sendBroadcast(intent.setComponent(provider));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The updater keeps the first AppWidgetManager it made; each test has a new application. */
    private static void resetManagerLazy() throws Exception {
        kotlin.Lazy<?> lazy = IconWidgetUpdater.appWidgetManagerLazy;
        // A lazy that was never read has nothing to reset.
        if (!lazy.isInitialized()) {
            return;
        }
        // Kotlin's synchronized lazy keeps its state in the private fields _value and initializer,
        // and clears initializer once the value is computed. Both fields are rewritten, so the
        // next access calls AppWidgetManagerSupplier again.
        Field value = lazy.getClass().getDeclaredField("_value");
        Field init = lazy.getClass().getDeclaredField("initializer");
        value.setAccessible(true);
        init.setAccessible(true);
        value.set(lazy, kotlin.UNINITIALIZED_VALUE.INSTANCE);
        init.set(lazy, AppWidgetManagerSupplier.INSTANCE);
    }
}
