/*
 * Pairs an upstream flow of paged app lists with the search query; on collect, each upstream value
 * goes through a QueryFlowMapper built from the downstream collector and this flow.
 */
package app.search2;

import androidx.paging.PagingData;

import app.database.AppBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AppBeanFlow implements Flow<PagingData<AppBean>> {
  public final String query;
  public final Flow upstream;

  @Override public Object collect(FlowCollector collector, Continuation continuation) {
    Object collect = this.upstream.collect(new QueryFlowMapper(collector,  this), continuation);
    // A suspended upstream collect hands the suspension marker back unchanged, and a finished one
    // reports Unit.
    return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
  }

  public AppBeanFlow(Flow flow, String query) {
    this.upstream = flow;
    this.query = query;
  }
}
