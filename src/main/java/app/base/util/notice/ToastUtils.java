/*
 * Shows short toasts through the application context, so callers need no activity.
 */
package app.base.util.notice;

import android.widget.Toast;

import app.support.CommonUtils;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message) {
        Toast.makeText(CommonUtils.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
