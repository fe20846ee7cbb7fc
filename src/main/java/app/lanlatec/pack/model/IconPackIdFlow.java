package app.lanlatec.pack.model;

import n.p.e;
import n.p.n.a;

import o.a.r2.f;
import o.a.r2.g_2;

/**
 * Wraps an upstream flow. Each value passes through an IconPackFlowCollector before it reaches the
 * given collector.
 */
public final class IconPackIdFlow implements f<String> {
    public final f upstream;

    @Override
    public Object a(
            final g_2 collector,
            final e completion
    ) {
        final Object collect = upstream.a(
                new IconPackFlowCollector(collector, this),
                completion
        );
        // Passes the suspension marker through unchanged; otherwise collection has finished and
        // the result is Unit.
        return collect == a.COROUTINE_SUSPENDED ? collect : n.n_2.a;
    }

    public IconPackIdFlow(final f upstream) {
        this.upstream = upstream;
    }
}
