/*
 * Immutable value for one icon-history entry: an icon string, which the history list loads with
 * Glide, and whether it is tinted. Equality and hashing use both fields.
 */
package any.box.shortcut;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryIcon {
    public final String icon;
    public final boolean tint;

    public HistoryIcon(String icon, boolean tint) {
        super();
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public String toString() {
        return "HistoryIcon(icon=" + this.icon + ", tint=" + this.tint + ')';
    }

    @Override
    public int hashCode() {
        int result = this.icon.hashCode();
        int scaledResult = result * 31;
        boolean tint = this.tint;
        // The tint flag adds 1 or 0 after the icon hash is multiplied by 31; for example, icon "a"
        // (hash 97) with tint true gives 97 * 31 + 1 = 3008.
        result = scaledResult + (tint ? 1 : (tint ? 1 : 0));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryIcon)) return false;
        HistoryIcon that = (HistoryIcon) other;
        if (!Intrinsics.areEqual((Object) this.icon, (Object) that.icon))
            return false;
        return this.tint == that.tint;
    }
}
