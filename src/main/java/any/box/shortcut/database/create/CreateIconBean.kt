/*
 * Stores the appearance settings for a created icon, keyed by id, and carries them through
 * Parcels. writeToParcel and CREATOR must match field for field, since a Parcel holds no field
 * names.
 */
package any.box.shortcut.database.create

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CreateIconBean(
    var id: String,
    var tint_able: Boolean = false,
    var color: Int = Color.WHITE,
    var scale: Float = 1f,
    var bg_color: Int = Color.TRANSPARENT,
    var banner_color: Int = Color.TRANSPARENT,
    var mask_id: String = "mask_null",
    var border: Float = 0f,
    var border_color: Int = 0x55ffffff
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateIconBean> = object : Parcelable.Creator<CreateIconBean> {
            override fun createFromParcel(parcel: Parcel): CreateIconBean {
                // The named arguments must follow the write order exactly, because swapping two
                // Int reads would silently swap colors rather than fail.
                return CreateIconBean(
                    id = parcel.readString()!!,
                    tint_able = parcel.readInt() != 0,
                    color = parcel.readInt(),
                    scale = parcel.readFloat(),
                    bg_color = parcel.readInt(),
                    banner_color = parcel.readInt(),
                    mask_id = parcel.readString()!!,
                    border = parcel.readFloat(),
                    border_color = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CreateIconBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Adding a field means adding a write here and a read at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (tint_able) 1 else 0)
        parcel.writeInt(color)
        parcel.writeFloat(scale)
        parcel.writeInt(bg_color)
        parcel.writeInt(banner_color)
        parcel.writeString(mask_id)
        parcel.writeFloat(border)
        parcel.writeInt(border_color)
    }
}
