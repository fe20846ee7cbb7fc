/*
 * Parcelable holder for a shortcut's label, Intent and optional icon bean. ShortcutItemCreator
 * must read the fields in the order writeToParcel writes them.
 */
package app.shortcut.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import any.box.shortcut.database.create.CreateIconBean;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutItem implements Parcelable {

	public String label;
	public Intent intent;
	public CreateIconBean iconBean;

	public static final Parcelable.Creator<ShortcutItem> CREATOR = new ShortcutItemCreator();

	/**
	 * Only label is checked for null; intent and iconBean may be null.
	 */
	public ShortcutItem(String label, Intent intent, CreateIconBean iconBean) {
		Intrinsics.checkNotNullParameter(label, "label");
		this.label = label;
		this.intent = intent;
		this.iconBean = iconBean;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeString(label);
		// writeParcelable writes its own marker for a null Intent, so a null intent needs no extra
		// flag.
		out.writeParcelable(intent, flags);
		CreateIconBean iconBean = this.iconBean;
		// The 0 or 1 marker tells the reader whether bean data follows; without it, reading a null
		// bean would consume bytes that belong to later data.
		if (iconBean == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			iconBean.writeToParcel(out, flags);
		}
	}
}
