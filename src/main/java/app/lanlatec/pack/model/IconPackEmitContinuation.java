/*
 * Continuation used by SortKeyCollector.emit when that call suspends. On resume, invokeSuspend
 * saves the result, flags the label and calls emit again with a null value and this object, so
 * emit can carry on from the saved label.
 */
package app.lanlatec.pack.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import n.p.o.a.e;

@e(c = "any.box.shortcut.create.lanlatec.pack.IconPackModel$load$1$1$invokeSuspend$lambda-1$$inlined$map$1$2", f = "IconPackModel.kt", l = {135}, m = "emit")
public final class IconPackEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SortKeyCollector flow;

    @Override
    public final Object invokeSuspend(
            final Object result
    ) {
        this.result = result;
        // Setting the sign bit tells the re-entered emit that it is being resumed through this
        // continuation, not called fresh.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }

    public IconPackEmitContinuation(final SortKeyCollector flow, final Continuation completion) {
        super(completion);
        this.flow = flow;
    }
}
