// Stand-in under the shrunk name n.p.n.b: the continuation that the stdlib's createCoroutineUnintercepted
// builds for a suspend lambda that is not a BaseContinuationImpl, when the completion's context is the
// empty context (an anonymous RestrictedContinuationImpl in kotlin.coroutines.intrinsics, not reachable by
// name). Its first resume runs the lambda with the receiver and this continuation.
package n.p.n;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b extends RestrictedContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    /** The completion is passed twice, as in the original: once for the superclass, once captured. */
    public b(Continuation completion, Continuation capturedCompletion, Function2 block, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
