/*
 * Pairs a perspective content with an integer index and makes the pair Parcelable, writing the
 * content and then the index, and reading them back in that same order.
 */
package app.perspective5

import android.os.Parcel
import android.os.Parcelable
import app.model2.PerspectiveContent

data class PerspectiveContentIndexed(val perspectiveContent: PerspectiveContent, val index: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(perspectiveContent, flags)
        out.writeInt(index)
    }

    class Creator : Parcelable.Creator<PerspectiveContentIndexed> {
        /**
         * Reads fields in the order writeToParcel wrote them; a null content read back makes the
         * !! throw.
         */
        override fun createFromParcel(parcel: Parcel): PerspectiveContentIndexed =
            PerspectiveContentIndexed(
                parcel.readParcelable<PerspectiveContent>(PerspectiveContentIndexed::class.java.classLoader)!!,
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<PerspectiveContentIndexed?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerspectiveContentIndexed> = Creator()
    }
}
