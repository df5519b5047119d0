/*
 * Placeholder story item with no publication: it passes 0 as the publication id and parcels only
 * the issue and story ids.
 */
package com.calnovo.sdk.article.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem

data class EmptyArticleViewItem(
    val _issueId: Int,
    val _storyId: Int
) : BaseStoryViewItem(0, _issueId, _storyId) {

    override fun describeContents() = 0

    /**
     * The publication id is not written; the reader's constructor call supplies 0 again, so an
     * item with issue 5 and story 9 round-trips as (0, 5, 9).
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(_issueId)
        out.writeInt(_storyId)
    }

    class Creator : Parcelable.Creator<EmptyArticleViewItem> {
        override fun createFromParcel(source: Parcel): EmptyArticleViewItem {
            return EmptyArticleViewItem(
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<EmptyArticleViewItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyArticleViewItem> = Creator()
    }
}
