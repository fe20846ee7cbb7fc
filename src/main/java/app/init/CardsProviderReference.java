/*
 * Adapts ShortcutHelper.cardsProvider into a one-argument Function1 bound to a ShortcutHelper;
 * ShortcutHelper.cards creates one of these for each call and casts its result to a list of
 * ResultItem.
 */
package app.init;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * 提供卡片列表
 */
public final class CardsProviderReference extends FunctionReference implements Function1 {

	public CardsProviderReference(ShortcutHelper $receiver) {
		super(1, $receiver, ShortcutHelper.class, "cardsProvider", "cardsProvider(Landroid/content/Context;)Ljava/util/List;", 0);
	}

	@Override
	public Object invoke(Object p1) {
		Intrinsics.checkNotNullParameter((Context) p1, "p0");
		// Throwing null raises a NullPointerException when the reference was built with no
		// receiver.
		if ((ShortcutHelper) this.receiver == null) {
			throw null;
		}
		return null;
	}
}
