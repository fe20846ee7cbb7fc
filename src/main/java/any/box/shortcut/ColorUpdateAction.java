/*
 * Update block for the shared IconState that copies the int stored under "color" in its Bundle
 * into highlightColor; Bundle.getInt returns 0 when the key is missing, which is fully
 * transparent.
 */
package any.box.shortcut;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColorUpdateAction extends Lambda implements Function1 {
    public final Bundle bundle;

    public ColorUpdateAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object receiver) {
        IconState state = (IconState) receiver;
        Intrinsics.checkNotNullParameter(state, "$this$updateIcon");
        state.highlightColor = this.bundle.getInt("color");
        return Unit.INSTANCE;
    }
}
