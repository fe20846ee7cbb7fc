/*
 * Orders IconPackVersion values by the position where each one's package first appears in a list
 * of IconPackSortEntry. A package not in the list gets Integer.MAX_VALUE. The result is
 * CommonUtils.compareNullable of the two positions. The list is scanned once per argument, so each
 * compare is linear in the list's length.
 */
package app.lanlatec.pack.model;

import any.box.shortcut.create.lanlatec.pack.IconPackVersion;

import app.support.CommonUtils;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import n.o.b;

@SuppressWarnings("TypeParameterNamingConvention")
public final class IconPackOrderComparator<T> implements Comparator<T> {

    public IconPackOrderComparator(final List order) {
        this.order = order;
    }

    @Override
    public final int compare(
            final T left,
            final T right
    ) {
        // T must be IconPackVersion, and the list must hold IconPackSortEntry; otherwise the casts
        // throw ClassCastException.
        final IconPackVersion ol = (IconPackVersion) left;
        final Iterator iterator = order.iterator();
        // Declared here but used only by the second scan.
        int rightIndex = 0;
        int leftIndex = 0;
        Integer lo;
        while (true) {
            if (!iterator.hasNext()) {
                lo = Integer.MAX_VALUE;
                break;
            }
            final Object item = iterator.next();
            final int next = leftIndex + 1;
            // The index could only be negative after wrapping past Integer.MAX_VALUE entries; the
            // code throws there.
            if (leftIndex < 0) {
                b.a();
                throw null;
            }
            // The first match wins, so a package listed twice uses its earlier position. Example:
            // order [a, b, a], left package a gives 0.
            if (n.s.c.j_2.a((Object) ((IconPackSortEntry) item).pkg, (Object) ol.getPkg())) {
                lo = leftIndex;
                break;
            }
            leftIndex = next;
        }
        final IconPackVersion or = (IconPackVersion) right;
        final Iterator iterator1 = order.iterator();
        Integer ro;
        while (true) {
            if (!iterator1.hasNext()) {
                // Two unlisted packages both get Integer.MAX_VALUE, so they share the same
                // position.
                ro = Integer.MAX_VALUE;
                break;
            }
            final Object item = iterator1.next();
            final int next = rightIndex + 1;
            if (rightIndex < 0) {
                b.a();
                throw null;
            }
            if (n.s.c.j_2.a((Object) ((IconPackSortEntry) item).pkg, (Object) or.getPkg())) {
                ro = rightIndex;
                break;
            }
            rightIndex = next;
        }
        return CommonUtils.compareNullable(lo, ro);
    }

    public final List order;
}
