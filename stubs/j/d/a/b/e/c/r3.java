// Stand-in under the shrunk name j.d.a.b.e.c.r3: the Supplier interface of the Guava copy shaded into
// play-services-measurement (obfuscated, not reachable by name).
package j.d.a.b.e.c;

public interface r3<T> {
    /** Supplier.get(). */
    T a();
}
