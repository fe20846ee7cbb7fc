/*
 * Launches ShortcutLaunchActivity with each kind of intent it handles and checks what it starts.
 * The kinds are the split intent from the sheet's launch button, wrappers from
 * ShortcutConfig.shortcutIntentFactory, an ACTION_VIEW_IMAGE intent, a wrapped call, and shortcuts
 * whose target is not installed. launch() sets the activity up with the intent and runs the main
 * looper. Started intents are then read from the Robolectric shadow of the activity or of the
 * application.
 */
package any.splitscreeo.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import any.box.c.R;
import any.box.dialog.ShortcutConfig;
import app.core.common.prefs.AppPrefs;

import static any.splitscreeo.TestApps.install;
import static any.splitscreeo.TestApps.splitSheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShortcutLaunchActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetSlots() {
        AppPrefs.prefs.edit().remove("app_0").remove("app_1").commit();
    }

    private static ActivityController<ShortcutLaunchActivity> launch(Intent intent) {
        // setup() runs create, start and resume in order before the looper is idled.
        ActivityController<ShortcutLaunchActivity> controller = Robolectric.buildActivity(ShortcutLaunchActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void launchNowStartsBothAppsInSplitScreen() {
        install("com.example.mail", "Mail", true);
        install("com.example.maps", "Maps", true);
        AppPrefs.prefs.edit().putString("app_0", "com.example.mail").putString("app_1", "com.example.maps").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        splitSheet(main).requireView().findViewById(R.id.launch).performClick();
        // The launch button's start is taken from the main activity's queue of started intents; it
        // must target ShortcutLaunchActivity.
        Intent split = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ShortcutLaunchActivity.class.getName(), split.getComponent().getClassName());

        // the apps start once the launching screen has stopped
        ActivityController<ShortcutLaunchActivity> controller = launch(split).pause().stop();
        ShadowActivity launcher = shadowOf(controller.get());
        Set<String> apps = new HashSet<>();
        ShadowActivity.IntentForResult started;
        // Drains every started intent; each one must carry the windowing-mode option with the
        // value 3.
        while ((started = launcher.getNextStartedActivityForResult()) != null) {
            apps.add(started.intent.getComponent().getClassName());
            assertEquals(3, started.options.getInt("android.activity.windowingMode"));
        }
        // A set is used, so the order of the two starts is not checked; each entry is the launcher
        // activity pkg.Main that TestApps.install added.
        assertEquals(new HashSet<>(Arrays.asList("com.example.mail.Main", "com.example.maps.Main")), apps);
    }

    @Test
    public void aWrappedShortcutStartsItsOriginIntent() {
        Intent origin = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        Intent wrapper = ShortcutConfig.shortcutIntentFactory.invoke(origin, "Example", "shortcut");

        ShortcutLaunchActivity activity = launch(wrapper).get();

        // filterEquals compares action, data, type, component and categories but not extras.
        assertTrue(origin.filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aViewImageShortcutOpensTheImageWithItsType() {
        Uri image = Uri.parse("content://media/external/images/media/7");
        // An explicit intent with a custom action and a content URI, without a type.
        Intent shortcut = new Intent("ACTION_VIEW_IMAGE", image, context, ShortcutLaunchActivity.class);

        Intent started = shadowOf(launch(shortcut).get()).getNextStartedActivity();

        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(image, started.getData());
        assertEquals("image/*", started.getType());
    }

    @Test
    public void aWrappedCallWithoutThePhonePermissionOpensTheAppSettings() {
        Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:123"));
        Intent wrapper = ShortcutConfig.shortcutIntentFactory.invoke(call, "Call", "shortcut");

        launch(wrapper);

        // No call permission is granted in this test, so the activity is expected to start the
        // app's details settings, looked for in the application's queue.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // Nothing else was started, so the call itself never went out.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aShortcutWithNothingToStartShowsTheFailureToastAndFinishes() {
        install("com.example.maps", "Maps", true);
        // the launcher refuses what no installed app handles, as a device does
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent gone = new Intent(Intent.ACTION_MAIN).setClassName("com.example.gone", "com.example.gone.Main");
        // Three kinds of shortcut, each naming the uninstalled package, and each expected to fail
        // the same way.
        for (Intent shortcut : new Intent[]{ShortcutLaunchActivity.createLaunchIntent(context, "com.example.gone"),
                ShortcutLaunchActivity.createSplitIntent(context, "com.example.gone", "com.example.maps"),
                ShortcutConfig.shortcutIntentFactory.invoke(gone, "Gone", "shortcut")}) {
            // Clears earlier toasts so the check sees only this launch's toast.
            ShadowToast.reset();
            ShortcutLaunchActivity activity = launch(shortcut).get();

            // The action is the failure message, which names the kind that failed; the expected
            // text is looked up by its raw resource id.
            assertEquals(shortcut.getAction(), context.getString(0x7f100158), ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
            // The activity finishes without starting anything.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
