/*
 * Describes an icon pack by package, version, count and name, and moves it across Android Parcels
 * by writing and reading those four fields in one fixed order.
 */
package any.box.shortcut.create.lanlatec.pack

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class IconPackVersion(
    val pkg: String,
    val version: Long,
    val count: Long,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconPackVersion> = object : Parcelable.Creator<IconPackVersion> {
            override fun createFromParcel(parcel: Parcel): IconPackVersion {
                // Reads the fields in the same order that writeToParcel writes them; a null string
                // read fails the !! check with an exception.
                return IconPackVersion(parcel.readString()!!, parcel.readLong(), parcel.readLong(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<IconPackVersion?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pkg)
        parcel.writeLong(version)
        parcel.writeLong(count)
        parcel.writeString(name)
    }
}
