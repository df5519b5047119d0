/*
 * Minimal story item identified only by publication, issue and story ids, parcelled as three ints.
 * Unlike the other two items it is a plain class, so it gets no generated equals, copy or toString
 * of its own.
 */
package com.calnovo.sdk.article.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem

class PreviewArticleViewItem(
    val _publicationId: Int,
    val _issueId: Int,
    val storyIdentifier: Int
) : BaseStoryViewItem(_publicationId, _issueId, storyIdentifier) {

    // == Parcelable

    override fun describeContents() = 0

    /**
     * Written in constructor order, so createFromParcel can pass the three reads straight to the
     * constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(_publicationId)
        out.writeInt(_issueId)
        out.writeInt(storyIdentifier)
    }

    class Creator : Parcelable.Creator<PreviewArticleViewItem> {
        override fun createFromParcel(source: Parcel): PreviewArticleViewItem {
            return PreviewArticleViewItem(
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<PreviewArticleViewItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewArticleViewItem> = Creator()
    }
}
