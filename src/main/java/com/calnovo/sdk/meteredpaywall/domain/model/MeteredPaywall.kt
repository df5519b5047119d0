/*
 * Domain paywall state that Android can pass between components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and CREATOR reads them back in that same order. Unlike the
 * DTO, it adds mutable display fields: issue and article names, an optional CTA text and an
 * authentication-request flag that defaults to false.
 */
package com.calnovo.sdk.meteredpaywall.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MeteredPaywall(var freeArticlesLeft: Int,
                          var maxNumberFreeArticles: Int,
                          var nextRotation: String,
                          var hasAccess: Boolean,
                          val periodUnit: String,
                          val periodValue: Int,
                          var issueName: String,
                          var articleName: String,
                          var actionCtaText: String?,
                          var requestAuthentication: Boolean = false): Parcelable {

    /**
     * Booleans are written as 1 or 0. actionCtaText may be null, while the other strings are
     * non-null by type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(freeArticlesLeft)
        out.writeInt(maxNumberFreeArticles)
        out.writeString(nextRotation)
        out.writeInt(if (hasAccess) 1 else 0)
        out.writeString(periodUnit)
        out.writeInt(periodValue)
        out.writeString(issueName)
        out.writeString(articleName)
        out.writeString(actionCtaText)
        out.writeInt(if (requestAuthentication) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MeteredPaywall> {

        override fun createFromParcel(parcel: Parcel): MeteredPaywall {
           // Reads must follow writeToParcel's order exactly. The !! on the four non-null strings
           // throws if a null string comes back, while actionCtaText stays nullable. Any nonzero
           // int is read as true.
           return MeteredPaywall(parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                    parcel.readInt() != 0, parcel.readString()!!, parcel.readInt(),
                    parcel.readString()!!,parcel.readString()!!,
                    parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MeteredPaywall?> = arrayOfNulls(size)
    }
}
