/*
 * Passes a minimal issue summary between Android components as a Parcelable, writing three ints
 * then three strings and reading them back in the same order through the nested Creator.
 */
package com.calnovo.sdk.downloader.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class IssueView(
    val issueId: Int,
    val issueLegacyId: Int,
    val publicationId: Int,
    val name: String,
    val publicationName: String,
    val coverImage: String
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This write order must match createFromParcel exactly, or fields come back with the wrong
     * values.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(issueId)
        out.writeInt(issueLegacyId)
        out.writeInt(publicationId)
        out.writeString(name)
        out.writeString(publicationName)
        out.writeString(coverImage)
    }

    class Creator: Parcelable.Creator<IssueView> {

        /**
         * The non-null assertions are safe only because writeToParcel writes non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel): IssueView = IssueView(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(i: Int): Array<IssueView?> = arrayOfNulls(i)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssueView> = Creator()
    }

}
