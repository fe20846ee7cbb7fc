// Stand-in under the shrunk name n.o.b: kotlin.collections.CollectionsKt, called statically
// (minus, toList, throwIndexOverflow).
package n.o;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b {
    private b() {
    }

    /** first.minus(second): the elements of first that are not in second. */
    public static <T> List<T> a(Iterable<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.minus(first, second);
    }

    /** collection.toList(). */
    public static <T> List<T> a(Collection<? extends T> collection) {
        return CollectionsKt.toList(collection);
    }

    /** throwIndexOverflow(). */
    public static void a() {
        CollectionsKt.throwIndexOverflow();
    }
}
