/*
 * Icon record that pairs a font id with a display label and is passed between components as a
 * Parcelable. writeToParcel stores the id and then the label, and IconFontCreator reads them back
 * in that order; equality and hashing use both fields.
 */
package app.icon.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class IconFont implements Parcelable {
    public static final Parcelable.Creator<IconFont> CREATOR = new IconFontCreator();
    public final String iconId;
    public String iconLabel;

    public IconFont(String id, String label) {
        iconId = id;
        iconLabel = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IconFont)) {
            return false;
        }
        IconFont other = (IconFont) o;
        // TextUtils.equals treats two nulls as equal, so null fields compare without error here.
        if (!TextUtils.equals(iconId, other.iconId)) {
            return false;
        }
        if (!TextUtils.equals(iconLabel, other.iconLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 × id hash + label hash; because iconLabel is mutable, changing it alters
        // the hash of an object already held in a hash-based collection.
        int result = iconId.hashCode() * 31;
        return iconLabel.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("IconFont(id=").append(iconId).append(", label=").append(iconLabel).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(iconId);
        out.writeString(iconLabel);
    }
}
