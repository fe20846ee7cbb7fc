package any.box.shortcut;

import n.Unit;
import n.p.Continuation;
import n.p.n.CoroutineSingletons;
import n.p.o.a.DebugMetadata;
import n.p.o.a.SuspendLambda;
import n.s.b.Function2;

/**
 * Sends the chosen history icon to the preview state after a click.
 */
@DebugMetadata(
        c = "any.box.shortcut.create.HistoryIconAdapter$onBindViewHolder$1$1$1",
        f = "HistoryIconAdapter.kt",
        l = {},
        m = "invokeSuspend")
public final class SelectIconCoroutine extends SuspendLambda implements Function2 {
    public final HistoryIcon item;
    public final HistoryIconAdapter adapter;

    public SelectIconCoroutine(HistoryIconAdapter adapter, HistoryIcon item, Continuation<? super SelectIconCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h.v.p0.e(obj);
        // updatePreview posts its value, so running this off the main thread is fine.
        this.adapter.iconModel.updatePreview(new HistoryTintUpdate(this.item));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // There is no suspension point, so the body runs to the end inside invoke.
        return new SelectIconCoroutine(this.adapter, this.item, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SelectIconCoroutine(this.adapter, this.item, (Continuation) completion);
    }
}
