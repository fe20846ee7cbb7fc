/*
 * Update block that SelectIconCoroutine applies through updatePreview. It copies a history entry's
 * icon string into the IconState label and its tint flag into tinted, leaving every other field as
 * it was.
 */
package any.box.shortcut;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryTintUpdate extends Lambda implements Function1 {
    public final HistoryIcon item;

    public HistoryTintUpdate(HistoryIcon item) {
        super(1);
        this.item = item;
    }

    @Override
    public Object invoke(Object receiver) {
        IconState state = (IconState) receiver;
        Intrinsics.checkNotNullParameter(state, "$this$updateIcon");
        state.setLabel(this.item.icon);
        state.tinted = this.item.tint;
        return Unit.INSTANCE;
    }
}
