package app.init;

import android.content.Intent;

import app.support.CommonUtils;

import any.splitscreeo.ui.ShortcutLaunchActivity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * 意图封装
 */
public final class IntentWrapperReference extends FunctionReference implements Function3 {

	public IntentWrapperReference(ShortcutHelper $receiver) {
		super(3, $receiver, ShortcutHelper.class, "intentWrapper", "intentWrapper(Landroid/content/Intent;Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;", 0);
	}

	@Override
	public Object invoke(Object obj, Object obj2, Object obj3) {
		Intent p1 = (Intent) obj;
		String p2 = (String) obj2;
		String p3 = (String) obj3;
		Intrinsics.checkNotNullParameter(p1, "p0");
		Intrinsics.checkNotNullParameter(p2, "p1");
		Intrinsics.checkNotNullParameter(p3, "p2");
		if ((ShortcutHelper) this.receiver == null) {
			throw null;
		}
		// The original intent is passed as a URI string under "origin" so ShortcutLaunchActivity can rebuild it; the
		// label and source go in "label" and "from".
		Intent wrapper = new Intent(CommonUtils.getAppContext(), ShortcutLaunchActivity.class);
		// 268435456 is FLAG_ACTIVITY_NEW_TASK, required because the app context is not an
		// activity.
		wrapper.addFlags(268435456);
		wrapper.putExtra("origin", p1.toUri(0));
		wrapper.putExtra("label", p2);
		wrapper.putExtra("from", p3);
		// ShortcutLaunchActivity can tell these wrapped launches apart by the "ACTION_WRAPPER" action.
		wrapper.setAction("ACTION_WRAPPER");
		return wrapper;
	}
}
