/*
 * An ad entry in a story view, passed through an Android Parcel: writeToParcel writes the three
 * base ids, then adId, dbAdId and adIndex, then url and folio, and Creator reads them back in that
 * same order.
 */
package com.calnovo.sdk.story.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class StoryAdViewItem(
    private val _publicationId: Int,
    private val _issueId: Int,
    private val _storyId: Int,
    val adId: Int,
    val dbAdId: Int,
    val adIndex: Int,
    val url: String?,
    val folio: String?
) : BaseStoryViewItem(_publicationId, _issueId, _storyId) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(_publicationId)
        out.writeInt(_issueId)
        out.writeInt(_storyId)
        out.writeInt(adId)
        out.writeInt(dbAdId)
        out.writeInt(adIndex)
        out.writeString(url)
        out.writeString(folio)
    }

    class Creator : Parcelable.Creator<StoryAdViewItem> {
        /**
         * Fields are read by position, so any change to the write order must be made here too; url
         * and folio can come back null.
         */
        override fun createFromParcel(parcel: Parcel) = StoryAdViewItem(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString())

        override fun newArray(size: Int): Array<StoryAdViewItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StoryAdViewItem> = Creator()
    }
}
