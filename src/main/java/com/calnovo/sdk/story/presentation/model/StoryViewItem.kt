/*
 * A bookmarkable story entry in a story view, written to an Android Parcel and rebuilt by Creator
 * in the same field order.
 */
package com.calnovo.sdk.story.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class StoryViewItem(
    private val _publicationId: Int,
    private val _issueId: Int,
    private val _storyId: Int,
    val storyDBId: Int,
    val pageIndex: Int?,
    val pageId: Int?,
    var isCompleted: Boolean,
    val storyIndex: Int,
    var storyThumbnail: String?,
    var storyName: String
) : BaseStoryViewItem(_publicationId, _issueId, _storyId), BookmarkableStory {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(_publicationId)
        out.writeInt(_issueId)
        out.writeInt(_storyId)
        out.writeInt(storyDBId)
        // A nullable int is written as a presence flag (0 absent, 1 present) and then the value,
        // so a pageIndex of 3 becomes 1,3 and a null becomes just 0.
        if (pageIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageIndex)
        }
        if (pageId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageId)
        }
        // A Boolean goes as 1 or 0, and Creator reads any nonzero value as true.
        out.writeInt(if (isCompleted) 1 else 0)
        out.writeInt(storyIndex)
        out.writeString(storyThumbnail)
        out.writeString(storyName)
    }

    class Creator : Parcelable.Creator<StoryViewItem> {
        /**
         * Each readInt takes the next slot, and Kotlin evaluates arguments left to right, so the
         * flag is read first and the value only when the flag is nonzero, which keeps reads in
         * step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = StoryViewItem(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<StoryViewItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryViewItem> = Creator()
    }
}
