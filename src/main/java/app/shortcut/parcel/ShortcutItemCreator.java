/*
 * Rebuilds ShortcutItem objects from a Parcel and creates typed arrays of them for the Parcelable
 * framework.
 */
package app.shortcut.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import any.box.shortcut.database.create.CreateIconBean;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutItemCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// Java evaluates constructor arguments from left to right, so the three reads happen in
		// the order writeToParcel wrote them.
		return new ShortcutItem(
			parcel.readString(), 
			(Intent)parcel.readParcelable(ShortcutItem.class.getClassLoader()), 
			(CreateIconBean)((parcel.readInt() == 0) ? null : CreateIconBean.CREATOR.createFromParcel(parcel))
		);
	}

	@Override
	public Object[] newArray(int size) {
		// Returns a ShortcutItem[] even though the signature says Object[], so callers can cast
		// the array back to its real type.
		return new ShortcutItem[size];
	}
}
