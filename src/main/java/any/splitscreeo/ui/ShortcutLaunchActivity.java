/*
 * Receives shortcut intents and turns each one into a launch of something else. handleIntent
 * dispatches on the action: wrapped shortcuts are logged and their stored intent URI started
 * again, split actions open one or two apps side by side, and the other actions map to a standard
 * view, launch or settings intent. Before an outgoing intent gets a read grant, exposesPrivateUri
 * checks that its content URI does not belong to a non-exported provider of this app. A wrapped
 * intent that resolves to a non-exported activity here is not started. The static factories build
 * the split and launch intents that handleIntent reads back.
 */
package any.splitscreeo.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import any.box.c.R;

import any.splitscreeo.utils.SplitScreenLaunchObserver;
import any.splitscreeo.utils.SplitUtils;

import app.pkg.util.PackageUtils;
import app.base.util.context.ActivityUtils;
import app.base.util.notice.PermissionDialog;
import app.base.util.notice.ToastUtils;
import app.common.result.Failure;
import app.common.result.Result;
import app.common.result.Success;
import app.search2.ImmersiveActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.support.CommonUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShortcutLaunchActivity extends ImmersiveActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen and system bar bounds.
        getWindow().setFlags(
                       WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                       WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
              );

        handleIntent(getIntent());
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            handleIntent(intent);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Any touch closes the activity, which matters after a successful split because that path
        // returns without calling finish.
        finish();
        return super.onTouchEvent(event);
    }

    /**
     * Every path except a successful split ends in finish. A null or unknown action leaves
     * nativeIntent null, so the failure toast is shown.
     */
    public final void handleIntent(final Intent intent) {
        // Wrapped shortcut: log the launch and start the original intent
        if (Intrinsics.areEqual(intent.getAction(), "ACTION_WRAPPER")) {
            logShortcutLaunch(intent);
            wrapActionIntent(intent);
            return;
        }

        Intent nativeIntent = null;

        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "ACTION_SPLIT":
                    try {
                        String pkgs = intent.getStringExtra("pkg");
                        // Splits on the same separator that createSplitIntent joins with; limit 0
                        // means no cap on the number of parts. A missing extra yields null, and
                        // checkNotNull then throws into the catch below.
                        List<String> pkgList = pkgs == null ? null
                                : StringsKt.split(pkgs, new String[]{"#2349#454!%^2%^&$@#$@"}, false, 0);
                        Intrinsics.checkNotNull(pkgList);

                        // The first package becomes the top app; a package with no launch intent
                        // makes checkNotNull throw, which ends in the failure toast.
                        Intent intentTop = PackageUtils.PACKAGE_MANAGER.getLaunchIntentForPackage(pkgList.get(0));
                        Intrinsics.checkNotNull(intentTop);
                        Intent intentBottom = null;
                        // A one-package list throws at get(1); the throw is swallowed so
                        // intentBottom stays null and only the top app is passed on.
                        try {
                            intentBottom = PackageUtils.PACKAGE_MANAGER.getLaunchIntentForPackage(pkgList.get(1));
                        } catch (Throwable ignored) {}

                        // On Samsung devices both intents go to an observer bound to this
                        // activity's lifecycle and the top app is started here directly; other
                        // brands hand both intents to SplitUtils.
                        if ("samsung".equals(Build.BRAND)) {
                            getLifecycle().addObserver(
                                    new SplitScreenLaunchObserver(this, intentTop, intentBottom));
                            intentTop.addCategory(Intent.CATEGORY_LAUNCHER);
                            // setFlags replaces whatever flags the launch intent came with;
                            // NEW_TASK together with CLEAR_TASK starts the app in a cleared task
                            // of its own.
                            intentTop.setFlags(
                                    Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                                            Intent.FLAG_ACTIVITY_NO_ANIMATION |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                            Intent.FLAG_ACTIVITY_TASK_ON_HOME
                            );
                            // only start the top app when something can handle the intent
                            if (getBaseContext().getPackageManager().resolveActivity(intentTop, 0) != null) {
                                startActivity(intentTop);
                            }
                        } else {
                            SplitUtils.launchSplitScreen(this, intentTop, intentBottom);
                        }
                    } catch (Throwable ignored) {
                        // an app without a launch intent: nothing to split, so the failure below
                        // is shown
                        break;
                    }
                    // A successful split returns before finish(), so this activity stays open
                    // until a touch or another intent closes it.
                    return;
                case "ACTION_VIEW_IMAGE":
                    nativeIntent = new Intent(Intent.ACTION_VIEW);
                    nativeIntent.setType("image/*");
                    nativeIntent.setDataAndType(intent.getData(), nativeIntent.getType());
                    break;
                case "ACTION_VIEW_VIDEO":
                    nativeIntent = new Intent(Intent.ACTION_VIEW);
                    nativeIntent.setType("video/*");
                    nativeIntent.setDataAndType(intent.getData(), nativeIntent.getType());
                    break;

                case "ACTION_LISTEN_AUDIO":
                    nativeIntent = new Intent(Intent.ACTION_VIEW);
                    nativeIntent.setType("audio/*");
                    nativeIntent.setDataAndType(intent.getData(), nativeIntent.getType());
                    break;

                case "ACTION_YT_CHANNEL":
                    nativeIntent = new Intent(Intent.ACTION_VIEW);
                    // No MIME type is set, so handlers are matched on the URI alone.
                    nativeIntent.setData(intent.getData());
                    break;

                case "ACTION_OPEN_DOC":
                    nativeIntent = new Intent(Intent.ACTION_VIEW);
                    nativeIntent.setData(intent.getData());
                    break;

                case "ACTION_LAUNCH_APP": {
                    String pkg = intent.getStringExtra("pkg");
                    // A missing package extra leaves nativeIntent null, which leads to the failure
                    // toast.
                    if (pkg == null) {
                        break;
                    }
                    // Returns null for a package with no launcher entry, which also ends in the
                    // failure toast.
                    nativeIntent = getPackageManager().getLaunchIntentForPackage(pkg);
                    break;
                }

                case "ACTION_SYSTEM_SETTING":
                    // The settings action string is taken from the extra unchanged.
                    nativeIntent = new Intent(intent.getStringExtra("SYSTEM_SETTING_ACTION"));
                    break;

                default:
                    break;
            }
        }

        if (nativeIntent != null) {
            try {
                // The read grant is added only when the URI does not point into a non-exported
                // provider of this app; a throw from startActivity shows the toast instead.
                if (!exposesPrivateUri(nativeIntent)) {
                    nativeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivity(nativeIntent);
                overridePendingTransition(0, 0);
            } catch (Exception e) {
                ToastUtils.show(getString(R.string.shortcut_open_failed));
            }
        }
        // Kept apart from the block above so a null intent toasts once, while a failed start has
        // already toasted in its catch.
        if (nativeIntent == null) {
            ToastUtils.show(getString(R.string.shortcut_open_failed));
        }

        finish();
    }


    /**
     * Parses the stored intent URI from the origin extra, strips any URI grant flags it carried,
     * adds back a read grant only where exposesPrivateUri allows, then either handles the
     * CALL_PHONE permission or starts the intent. Any throwable becomes a Failure that shows the
     * failure toast, and finish is reached on every path.
     */
    private void wrapActionIntent(final Intent intent) {
        Intent originIntent = null;

        String intentStr = intent.getStringExtra("origin");
        if (intentStr != null) {
            originIntent = CommonUtils.parseIntentUri(intentStr);
        }

        Result<Unit> result;
        try {
            // An origin whose action equals the action of ActivityUtils.DEFAULT_INTENT is skipped
            // yet still counts as success; a null origin is compared as a null action.
            if (!Intrinsics.areEqual(ActivityUtils.DEFAULT_INTENT.getAction(), originIntent == null
                        ? null : originIntent.getAction())) {

                if (originIntent != null) {
                    // Clearing all four grant flags means the only grant the launched intent can
                    // carry is the read grant decided just below.
                    originIntent.setFlags(originIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                    if (!exposesPrivateUri(originIntent)) {
                        originIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }

                // A null origin maps to an empty string, so the ACTION_CALL check cannot match it.
                String action_ = originIntent == null ? "" : originIntent.getAction();
                if (Intent.ACTION_CALL.equals(action_) && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Activity activity = ActivityUtils.getActivity(this);
                    // When a rationale should be shown, CALL_PHONE is requested with code 101;
                    // otherwise a toast and a PermissionDialog appear. In both branches the call
                    // is not placed now.
                    boolean showRationale = activity == null ? false : activity.shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                    if (Intrinsics.areEqual((Object) showRationale, (Object) true)) {
                        AppCompatActivity lifecycle = ActivityUtils.getAppCompatActivity(this);
                        if (lifecycle != null) {
                            ActivityCompat.requestPermissions(lifecycle, new String[]{Manifest.permission.CALL_PHONE}, 101);
                        }
                    } else {
                        ToastUtils.show("Require \"Phone\" permission!");
                        new PermissionDialog(CommonUtils.getAppContext()).show();
                    }
                } else if (originIntent == null || !targetsPrivateComponent(originIntent)) {
                    startActivity(originIntent);
                }
            }
            result = new Success<>(Unit.INSTANCE);
        } catch (Throwable e) {
            result = new Failure<>(e);
        }

        // Only the generic failure toast is shown, whatever the caught error was.
        if (result instanceof Failure) {
            Throwable error = ((Failure<?>) result).getError();
            ToastUtils.show(getString(R.string.shortcut_open_failed));
        }
        finish();
    }

    /**
     * True only for a content URI whose authority resolves to a provider in this package that is
     * not exported. A file URI, a missing authority or another app's provider gives false, so the
     * read grant is added.
     */
    private boolean exposesPrivateUri(final Intent target) {
        Uri data = target.getData();
        if (data == null || !"content".equals(data.getScheme()) || data.getAuthority() == null) {
            return false;
        }
        ProviderInfo info = getPackageManager().resolveContentProvider(data.getAuthority(), 0);
        return info != null && getPackageName().equals(info.packageName) && !info.exported;
    }

    /**
     * True when the intent resolves to an activity in this package whose exported flag is false.
     * An unresolved intent, an activity of another package, or a NameNotFoundException gives
     * false.
     */
    private boolean targetsPrivateComponent(final Intent target) {
        ComponentName component = target.resolveActivity(getPackageManager());
        if (component == null || !getPackageName().equals(component.getPackageName())) {
            return false;
        }
        try {
            return !getPackageManager().getActivityInfo(component, 0).exported;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Logs a shortcut_launch event carrying the label and from extras, then a second event named
     * after the source when from is non-empty, e.g. from "widget" gives shortcut_launch_widget.
     * Analytics failures are swallowed so the launch still goes ahead.
     */
    private void logShortcutLaunch(final Intent intent) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("label", intent.getStringExtra("label"));
            bundle.putString("from", intent.getStringExtra("from"));
            FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("shortcut_launch", bundle);
        } catch (Throwable ignored) {}

        String snack = intent.getStringExtra("from");
        if (snack == null || snack.length() == 0) {
        } else {
            String eventName = "shortcut_launch_" + snack;
            try {
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent(eventName, bundle);
            } catch (Throwable ignored) {}
        }

    }

    /**
     * Joins the package names with the separator that handleIntent splits on, e.g. ("a", "b")
     * becomes a, then the separator, then b. handleIntent reads only the first two parts back. An
     * empty argument list throws UnsupportedOperationException.
     */
    public static final Intent createSplitIntent(
            final Context context,
            final String... pkg) {
        Intent intent = new Intent(context, ShortcutLaunchActivity.class);
        intent.setAction("ACTION_SPLIT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (pkg.length == 0) {
            throw new UnsupportedOperationException("Empty array can't be reduced.");
        }
        // join the package names with the split separator
        String joined = pkg[0];
        for (int i = 1; i <= pkg.length - 1; i++) {
            joined = joined + "#2349#454!%^2%^&$@#$@" + pkg[i];
        }
        intent.putExtra("pkg", joined);
        return intent;
    }

    /**
     * Intent that opens one app through this activity.
     */
    public static final Intent createLaunchIntent(final Context context, final String pkg) {
        Intent intent = new Intent(context, ShortcutLaunchActivity.class);
        intent.setAction("ACTION_LAUNCH_APP");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Read back by the ACTION_LAUNCH_APP case, where a null value leads to the failure toast.
        intent.putExtra("pkg", pkg);
        return intent;
    }

}
