/*
 * DiffUtil callback for the paged IconPackItem list. Two items are the same row when their
 * activity names and drawable names both match; package and owner are not compared. Content
 * equality compares the two whole items.
 */
package app.lanlatec.pack.model;

public final class IconPackItemDiff extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(
            final Object first,
            final Object second
    ) {
        final IconPackItem oldItem = (IconPackItem) first;
        final IconPackItem newItem = (IconPackItem) second;
        n.s.c.j_2.c(oldItem, "oldItem");
        n.s.c.j_2.c(newItem, "newItem");
        return n.s.c.j_2.a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(
            final Object first,
            final Object second
    ) {
        final IconPackItem oldItem = (IconPackItem) first;
        final IconPackItem newItem = (IconPackItem) second;
        n.s.c.j_2.c(oldItem, "oldItem");
        n.s.c.j_2.c(newItem, "newItem");
        final boolean sameDrawable = n.s.c.j_2.a((Object) oldItem.drawableName, (Object) newItem.drawableName);
        // The non-short-circuit & still evaluates both comparisons. Example: same activity but a
        // different drawable gives false, so DiffUtil treats the pair as a removal plus an
        // insertion.
        return n.s.c.j_2
                       .a((Object) oldItem.activityName, (Object) newItem.activityName)
                       & sameDrawable;
    }
}
