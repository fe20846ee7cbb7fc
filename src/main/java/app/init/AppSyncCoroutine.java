/*
 * Runs the installed-app sync as a coroutine body, written out as a two-step state machine. invoke
 * and create each build a fresh instance. At step 0, invokeSuspend calls syncInstalledApps with
 * itself as the continuation. If that call suspends, the marker is handed back, and a later resume
 * re-enters at step 1, which only checks the result for failure before returning Unit.
 */
package app.init;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine MainActivity launches at each resume: it refills the app table with the
 * installed apps ({@link AppSyncCoroutineKt#syncInstalledApps}).
 */
public final class AppSyncCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The step reached: 0 before the sync call, and 1 once the call has been made.
     */
    private int label;

    public AppSyncCoroutine(Continuation<? super AppSyncCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new AppSyncCoroutine((Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new AppSyncCoroutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1 and does not
                // sync again.
                label = 1;
                Object synced = AppSyncCoroutineKt.syncInstalledApps(this);
                if (synced == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return synced;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
