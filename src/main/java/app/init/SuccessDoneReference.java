/*
 * Adapts ShortcutHelper.successDone into a three-argument Function3 that takes an icon Bitmap, a
 * label and an activity.
 */
package app.init;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * 成功完成
 */
public final class SuccessDoneReference extends FunctionReference implements Function3 {

	/**
	 * The trailing Z in the signature marks a boolean return, which matches the Boolean that
	 * ShortcutHelper.successDone unboxes.
	 */
	public SuccessDoneReference(ShortcutHelper $receiver) {
		super(3, $receiver, ShortcutHelper.class, "successDone", "successDone(Landroid/graphics/Bitmap;Ljava/lang/String;Landroidx/appcompat/app/AppCompatActivity;)Z", 0);
	}

	@Override
	public Object invoke(Object obj, Object obj2, Object obj3) {
		Bitmap p1 = (Bitmap) obj;
		String p2 = (String) obj2;
		Intrinsics.checkNotNullParameter(p1, "p0");
		Intrinsics.checkNotNullParameter(p2, "p1");
		// The activity is cast only so that it can be checked for null; it is not used after that.
		Intrinsics.checkNotNullParameter((AppCompatActivity) obj3, "p2");
		if ((ShortcutHelper) this.receiver == null) {
			throw null;
		}
		// Boxed to Boolean.FALSE, so ShortcutHelper.successDone always reports false.
		return false;
	}
}
