/*
 * Adapts ShortcutHelper.loadAd into a Function1 over a CreateShortcutFragment. It checks that the
 * fragment and the bound receiver are non-null, then returns Unit, which ShortcutHelper.loadAd
 * discards.
 */
package app.init;

import any.box.shortcut.create.CreateShortcutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * 加载广告
 */
public final class LoadAdReference extends FunctionReference implements Function1 {

	public LoadAdReference(ShortcutHelper $receiver) {
		super(1, $receiver, ShortcutHelper.class, "loadAd", "loadAd(Lany/box/shortcut/create/CreateShortcutFragment;)V", 0);
	}

	@Override
	public Object invoke(Object p1) {
		Intrinsics.checkNotNullParameter((CreateShortcutFragment) p1, "p0");
		if ((ShortcutHelper) this.receiver == null) {
			throw null;
		}
		// Unit.INSTANCE is what a Function1 returns when it wraps a method with no return value.
		return Unit.INSTANCE;
	}
}
