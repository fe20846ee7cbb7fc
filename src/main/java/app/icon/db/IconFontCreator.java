/*
 * Rebuilds an IconFont by reading the id and then the label, the same order writeToParcel writes
 * them.
 */
package app.icon.db;

import android.os.Parcel;
import android.os.Parcelable;

public final class IconFontCreator implements Parcelable.Creator<IconFont> {
    @Override
    public IconFont createFromParcel(Parcel parcel) {
        return new IconFont(parcel.readString(), parcel.readString());
    }

    @Override
    public IconFont[] newArray(int size) {
        return new IconFont[size];
    }
}
