/*
 * Holds one app's package name, label and version as a value that compares by content and travels
 * through a Parcel; AppBeanCreator reads it back in the same field order that writeToParcel writes
 * it. styledLabel is the only mutable field, and it is left out of equals, hashCode, toString and
 * the parcel.
 */
package app.database;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class AppBean implements Parcelable {
  public static final Creator<AppBean> CREATOR = new AppBeanCreator();
  public final String pkg;
  public final String label;
  public final int version;
  public Spanned styledLabel;

  public AppBean(String pkg, String label, int version) {
    this.pkg = pkg;
    this.label = label;
    this.version = version;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof AppBean)) return false;

    if (!Intrinsics.areEqual((Object) this.pkg, (Object) ((AppBean) other).pkg)) return false;
    if (!Intrinsics.areEqual((Object) this.label, (Object) ((AppBean) other).label)) return false;
    if (this.version != ((AppBean) other).version) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    result = result * 31 + pkg.hashCode();
    result = result * 31 + label.hashCode();
    // The three fields are folded with multiplier 31 in the same order equals checks them, so
    // equal beans hash alike; for example, version 3 adds 3 to the product left by the label step.
    result = result * 31 + Integer.hashCode(version);
    return result;
  }

  @Override
  public String toString() {
    return "AppBean(pkg=" + pkg + ", label=" + label + ", version=" + version + ')';
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(pkg);
    out.writeString(label);
    out.writeInt(version);
  }
}
