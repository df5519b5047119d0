/*
 * Carries one story entry for the stories-on-page list and lets it travel in a Bundle by writing
 * its seven fields to a Parcel and reading them back in the same order.
 */
package com.calnovo.sdk.story.presentation

import android.os.Parcel
import android.os.Parcelable
import com.calnovo.sdk.story.presentation.model.BookmarkableStory
import java.io.File

data class StoriesAvailableOnPageViewItem(
    var id: Int,
    var title: String,
    var intro: String,
    var thumbnailUrl: String?,
    var localThumbnail: File?,
    var isBookmark: Boolean,
    var pageRange: String
) : Parcelable, BookmarkableStory {

    override val storyId: Int
        get() = id

    /**
     * Reads must follow writeToParcel's order exactly; title, intro and pageRange must not be null
     * or the !! throws, and the bookmark flag comes back from its 1/0 int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as File?,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(intro)
        parcel.writeString(thumbnailUrl)
        // The File goes through Java serialization, so a null thumbnail is written and read back
        // as null.
        parcel.writeSerializable(localThumbnail)
        parcel.writeInt(if (isBookmark) 1 else 0)
        parcel.writeString(pageRange)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoriesAvailableOnPageViewItem> {
        override fun createFromParcel(parcel: Parcel): StoriesAvailableOnPageViewItem {
            return StoriesAvailableOnPageViewItem(parcel)
        }

        override fun newArray(size: Int): Array<StoriesAvailableOnPageViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
