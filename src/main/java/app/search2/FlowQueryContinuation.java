/*
 * Keeps the suspended state of QueryFlowMapper.emit: when resumed, it stores the result, sets the
 * top bit of label and calls emit again with this continuation so the call can carry on.
 */
package app.search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "any.splitscreeo.ui.LoadEngine$flowQuery$$inlined$map$1$2", f = "LoadEngine.kt", l = 135, m = "emit")
public final class FlowQueryContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final QueryFlowMapper mapper;
  public FlowQueryContinuation(QueryFlowMapper mapper, Continuation completion) {
    super(completion);
    this.mapper = mapper;
  }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label = this.label | Integer.MIN_VALUE;
    return this.mapper.emit(null, FlowQueryContinuation.this);
  }

}
