package app.base.util.context;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityUtils {
    /**
     * A shortcut whose stored intent has this action opens nothing.
     */
    public static final Intent DEFAULT_INTENT = new Intent("ACTION_DEFAULT");

    private ActivityUtils() {
    }

    /**
     * The activity behind a context, unwrapping context wrappers; null for a context of none.
     */
    public static Activity getActivity(Context context) {
        // Stops at the first context that is no wrapper, such as an application's base context,
        // and then returns null; a null context also gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Null when no activity is behind the context or that activity is not an AppCompatActivity.
     */
    public static AppCompatActivity getAppCompatActivity(Context context) {
        Activity activity = getActivity(context);
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }
}
