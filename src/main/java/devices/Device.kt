/*
 * Holds display strings and an optional delete URL for one device, and implements Parcelable by
 * hand.
 */
package devices

import android.os.Parcel
import android.os.Parcelable

data class Device(
    val model: String?,
    val name: String?,
    val dateSubtitle: String?,
    val deleteUrl: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * All four fields are written as nullable strings in field order. createFromParcel must read
     * them back in this same order, or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(model)
        out.writeString(name)
        out.writeString(dateSubtitle)
        out.writeString(deleteUrl)
    }

    /**
     * The companion is named CREATOR so that Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(
                model = parcel.readString(),
                name = parcel.readString(),
                dateSubtitle = parcel.readString(),
                deleteUrl = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
