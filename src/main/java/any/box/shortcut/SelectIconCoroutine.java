/*
 * Coroutine body launched when a history icon is tapped. It hands a HistoryTintUpdate for that
 * entry to the adapter's view model, which applies it to the shared IconState and posts the
 * preview.
 */
package any.box.shortcut;

import app.support.CommonUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "any.box.shortcut.create.HistoryIconAdapter$onBindViewHolder$1$1$1",
        f = "HistoryIconAdapter.kt",
        l = {},
        m = "invokeSuspend")
public final class SelectIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        CommonUtils.throwOnFailure(obj);
        this.adapter.iconModel.updatePreview(new HistoryTintUpdate(this.item));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // invoke builds a new instance bound to the given continuation and runs its body at once;
        // with no suspension point, it returns Unit directly.
        return new SelectIconCoroutine(this.adapter, this.item, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // create makes the fresh instance that the coroutine machinery starts, carrying over the
        // adapter and item.
        return (Continuation<Unit>) (Continuation) new SelectIconCoroutine(this.adapter, this.item, (Continuation) completion);
    }
}
