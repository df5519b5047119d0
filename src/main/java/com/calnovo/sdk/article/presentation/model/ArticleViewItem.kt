/*
 * Holds one article's display data and flattens it into an Android Parcel; writeToParcel emits the
 * fields in a fixed order, and the nested Creator, exposed as CREATOR, rebuilds the item by
 * reading them back in that same order.
 */
package com.calnovo.sdk.article.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem

data class ArticleViewItem(
    val _publicationId: Int,
    val _issueId: Int,
    val _storyId: Int,
    val issueName: String,
    val coverImage: String,
    val publicationName: String,
    val articleName: String,
    val isFeaturedArticle: Boolean,
    val uniqueStoryId: String
) : BaseStoryViewItem(_publicationId, _issueId, _storyId) {

    // == Parcelable

    override fun describeContents() = 0

    /**
     * The order here is the format: createFromParcel reads positionally, so any change must be
     * mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(_publicationId)
        out.writeInt(_issueId)
        out.writeInt(_storyId)
        out.writeString(issueName)
        out.writeString(coverImage)
        out.writeString(publicationName)
        out.writeString(articleName)
        // Stored as 1 or 0; the reader maps any nonzero value back to true.
        out.writeInt(if (isFeaturedArticle) 1 else 0)
        out.writeString(uniqueStoryId)
    }

    class Creator : Parcelable.Creator<ArticleViewItem> {
        override fun createFromParcel(source: Parcel): ArticleViewItem {
            // Each !! throws if a null string was read back.
            return ArticleViewItem(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ArticleViewItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleViewItem> = Creator()
    }
}
