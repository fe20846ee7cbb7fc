/*
 * Click handlers that open system settings screens. Their DialogInterface and int parameters match
 * an onClick callback and are not used, so a dialog button can call them with the Context
 * supplied.
 */
package app.shortcut.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.settings.SettingsOpener;
import app.support.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDialogs {
	

	/**
	 * 打开应用设置页面
	 */
	public static final void openAppSettings(final Context $context, DialogInterface $noName_0, int $noName_1) {
		Intrinsics.checkNotNullParameter($context, "$context");
		try {
			// SettingsOpener is tried first; any Exception it throws falls through to the generic
			// app details screen.
			new SettingsOpener($context).open();
		} catch (Exception e2) {
			try {
				CommonUtils.appContext.getPackageName();
				Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
				// Builds a "package" URI from this context's package name, which opens the details
				// screen for this app.
				intent2.setData(Uri.fromParts("package", $context.getPackageName(), null));
				intent2.addFlags(268435456);
				try {
					$context.startActivity(intent2);
				} catch (Exception e) {
					// When the app details screen also cannot be started, the error is printed and
					// the method returns without reporting failure.
					e.printStackTrace();
				}
			} catch (Throwable th) {
			}
		}
	}

	/**
	 * 打开默认桌面设置
	 */
	public static final void openHomeSettings(final Context $context, DialogInterface $noName_0, int $noName_1) {
		Intrinsics.checkNotNullParameter($context, "$context");
		// Nothing catches a failure here, so on a device with no home settings screen,
		// startActivity's ActivityNotFoundException reaches the caller.
		$context.startActivity(new Intent("android.settings.HOME_SETTINGS"));
	}
}
