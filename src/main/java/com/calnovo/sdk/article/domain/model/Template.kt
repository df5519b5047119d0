/*
 * Carries a list of CSS strings across Android parcels: writeToParcel writes the list, and the
 * static CREATOR field that Parcelable looks up rebuilds it.
 */
package com.calnovo.sdk.article.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Template(val cssList: List<String>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(cssList)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Template> {
        /**
         * Reads back the single string list that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): Template = Template(parcel.createStringArrayList())

        override fun newArray(size: Int): Array<Template?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Template> = Creator()
    }
}
