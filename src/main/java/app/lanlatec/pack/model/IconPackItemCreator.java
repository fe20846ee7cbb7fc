/*
 * Rebuilds an IconPackItem by reading four strings in the order writeToParcel wrote them: package,
 * activity, drawable, owner. newArray returns an array of the given size filled with nulls.
 */
package app.lanlatec.pack.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("TypeMayBeWeakened")
public final class IconPackItemCreator implements Parcelable.Creator<IconPackItem> {
    @Override
    public IconPackItem createFromParcel(final Parcel parcel) {
        n.s.c.j_2.c(parcel, "parcel");
        return new IconPackItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        );
    }

    @Override
    public IconPackItem[] newArray(final int size) {
        return new IconPackItem[size];
    }
}
