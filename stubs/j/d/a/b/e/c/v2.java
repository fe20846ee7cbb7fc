// Stand-in under the shrunk name j.d.a.b.e.c.v2: a call interface of play-services-measurement (obfuscated,
// not reachable by name) that CommonUtils runs once, or again with the binder identity cleared.
package j.d.a.b.e.c;

public interface v2<V> {
    /** Runs the call and returns its result. */
    V a();
}
