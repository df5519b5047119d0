/*
 * Pairs an issue id with an article id and makes the pair parcelable by hand, writing issueId and
 * then articleId as two ints.
 */
package com.calnovo.sdk.article.domain.model

import android.os.Parcel
import android.os.Parcelable

data class IssueArticleId(
    val issueId: Int,
    val articleId: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(issueId)
        parcel.writeInt(articleId)
    }

    override fun toString(): String {
        return "IssueArticleId(issueId=$issueId, articleId=$articleId)"
    }

    companion object CREATOR : Parcelable.Creator<IssueArticleId> {
        override fun createFromParcel(parcel: Parcel): IssueArticleId {
            // Kotlin evaluates arguments left to right, so the first int read becomes issueId, in
            // the same order that writeToParcel wrote them.
            return IssueArticleId(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<IssueArticleId?> {
            return arrayOfNulls(size)
        }
    }
}
