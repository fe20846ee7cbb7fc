/*
 * Parcelable value for one icon in a pack, made of package, activity, drawable and owner names.
 * writeToParcel writes the four strings in field order. IconPackItemCreator reads them back in
 * that same order, so the two must change together.
 */
package app.lanlatec.pack.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class IconPackItem implements Parcelable {
    public final String packageName;
    public final String activityName;
    public final String drawableName;
    public final String ownerName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        n.s.c.j_2.c(out, "out");
        out.writeString(packageName);
        out.writeString(activityName);
        out.writeString(drawableName);
        out.writeString(ownerName);
    }

    public IconPackItem(final String pkg, final String activity, final String drawable, final String owner) {
        n.s.c.j_2.c(pkg, "pkg");
        n.s.c.j_2.c(activity, "activity");
        n.s.c.j_2.c(drawable, "drawable");
        n.s.c.j_2.c(owner, "owner");
        packageName = pkg;
        activityName = activity;
        drawableName = drawable;
        ownerName = owner;
    }

    /**
     * Android looks up this static CREATOR field to rebuild items from a parcel.
     */
    public static final Parcelable.Creator<IconPackItem> CREATOR = new IconPackItemCreator();
}
