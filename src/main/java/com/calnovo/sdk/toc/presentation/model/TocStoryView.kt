/*
 * Carries one table-of-contents story to the presentation layer and makes it Parcelable by hand.
 * writeToParcel and createFromParcel must handle the fields in the same order, or every later
 * field is read into the wrong slot.
 */
package com.calnovo.sdk.toc.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Intermediate model that is passed to the presentation layer.
 */
data class TocStoryView(val storyId: Int,
                        val title: String,
                        val section: String,
                        val firstPage: Int?,
                        val pageRange: String,
                        val thumbnail: String,
                        val query: String? = null,
                        val plainText: String? = null): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(storyId)
        out.writeString(title)
        out.writeString(section)
        // A leading flag (0 for null, 1 for present) lets a page number of 0 stay distinct from
        // null. For example, firstPage = 5 writes 1 and then 5.
        if (firstPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(firstPage)
        }
        out.writeString(pageRange)
        out.writeString(thumbnail)
        out.writeString(query)
        out.writeString(plainText)
    }

    class Creator : Parcelable.Creator<TocStoryView> {

        /**
         * Kotlin evaluates arguments left to right, so the flag is read before the optional page,
         * matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) = TocStoryView(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int) = kotlin.arrayOfNulls<TocStoryView?>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TocStoryView> = Creator()
    }
}
