/*
 * Pairs a count with an icon, writing the int first and then the icon as a parcelable. Reading
 * uses `!!` on the icon, so a null in that slot throws.
 */
package profile

import android.os.Parcel
import android.os.Parcelable
import dk.fensanix.shared_entities.domain.Icon

data class ViewCount(
    val count: Int,
    val icon: Icon,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeParcelable(icon, flags)
    }

    companion object CREATOR : Parcelable.Creator<ViewCount> {
        override fun createFromParcel(parcel: Parcel): ViewCount {
            return ViewCount(
                count = parcel.readInt(),
                icon = parcel.readParcelable(ViewCount::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ViewCount?> = arrayOfNulls(size)
    }
}
