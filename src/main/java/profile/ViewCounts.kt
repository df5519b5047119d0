/*
 * Holds optional view counts for six content kinds. Each one is written as a 0/1 presence flag,
 * followed by the count's own fields when present. The creator reads the flags and values back in
 * declaration order.
 */
package profile

import android.os.Parcel
import android.os.Parcelable

data class ViewCounts(
    val articles: ViewCount?,
    val podcasts: ViewCount?,
    val videos: ViewCount?,
    val perspectives: ViewCount?,
    val brainbites: ViewCount?,
    val magazines: ViewCount?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This flag-then-fields pattern repeats for every property. A missing count costs one int,
        // and a present one costs one int plus its own fields.
        if (articles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            articles.writeToParcel(parcel, flags)
        }
        if (podcasts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            podcasts.writeToParcel(parcel, flags)
        }
        if (videos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videos.writeToParcel(parcel, flags)
        }
        if (perspectives == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            perspectives.writeToParcel(parcel, flags)
        }
        if (brainbites == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brainbites.writeToParcel(parcel, flags)
        }
        if (magazines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            magazines.writeToParcel(parcel, flags)
        }
    }

    /**
     * Maps null to 0 and passes any other value through. For example, `orZero(null)` is 0 and
     * `orZero(7)` is 7.
     */
    companion object {
        @JvmStatic
        fun orZero(integer: Int?): Int {
            return integer ?: 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ViewCounts> {
            override fun createFromParcel(parcel: Parcel): ViewCounts {
                // Each property reads its flag and then, only if the flag is nonzero, its
                // `ViewCount`. Evaluating the arguments in order keeps these reads aligned with
                // the write sequence.
                return ViewCounts(
                    articles = if (parcel.readInt() == 0) null else ViewCount.CREATOR.createFromParcel(
                        parcel
                    ),
                    podcasts = if (parcel.readInt() == 0) null else ViewCount.CREATOR.createFromParcel(parcel),
                    videos = if (parcel.readInt() == 0) null else ViewCount.CREATOR.createFromParcel(parcel),
                    perspectives = if (parcel.readInt() == 0) null else ViewCount.CREATOR.createFromParcel(
                        parcel
                    ),
                    brainbites = if (parcel.readInt() == 0) null else ViewCount.CREATOR.createFromParcel(parcel),
                    magazines = if (parcel.readInt() == 0) null else ViewCount.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ViewCounts?> = arrayOfNulls(size)
        }


    }
}
