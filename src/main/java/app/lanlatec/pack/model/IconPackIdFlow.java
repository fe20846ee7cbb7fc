package app.lanlatec.pack.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps an upstream flow. Each value passes through a SortKeyCollector before it reaches the
 * given collector.
 */
public final class IconPackIdFlow implements Flow<String> {
    public final Flow upstream;

    @Override
    public Object collect(
            final FlowCollector collector,
            final Continuation completion
    ) {
        final Object collect = upstream.collect(
                new SortKeyCollector(collector),
                completion
        );
        // Passes the suspension marker through unchanged; otherwise collection has finished and
        // the result is Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : n.n_2.a;
    }

    public IconPackIdFlow(final Flow upstream) {
        this.upstream = upstream;
    }
}
