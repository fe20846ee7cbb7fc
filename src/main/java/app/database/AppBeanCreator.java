/*
 * Rebuilds AppBean objects from a Parcel for the Parcelable machinery.
 */
package app.database;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppBeanCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    // Java evaluates arguments left to right, so the reads follow writeToParcel's order: pkg,
    // label, version.
    return new AppBean(parcel.readString(), parcel.readString(), parcel.readInt());
  }

  @Override
  public Object[] newArray(int size) {
    return new AppBean[size];
  }
}
