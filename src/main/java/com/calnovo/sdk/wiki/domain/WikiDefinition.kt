/*
 * Immutable wiki lookup result, made Parcelable by hand. writeToParcel writes the fields in a
 * fixed order and Creator.createFromParcel reads them back in that same order, so the two must
 * change together. The optional source goes through the parcel as a presence flag followed by the
 * enum name.
 */
package com.calnovo.sdk.wiki.domain

import android.os.Parcel
import android.os.Parcelable

data class WikiDefinition(
    val title: String,
    val definition: String? = null,
    val url: String? = null,
    val isDisambiguation: Boolean = false,
    val source: WikiInteractor.SourceType? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(definition)
        out.writeString(url)
        // The Boolean is stored as an int 1 or 0 and read back as true for any nonzero value.
        out.writeInt(if (isDisambiguation) 1 else 0)
        // A flag of 0 means a null source; 1 means the enum name follows, e.g. WIKTIONARY writes 1
        // then "WIKTIONARY".
        if (source == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(source.name)
        }
    }

    class Creator : Parcelable.Creator<WikiDefinition> {
        override fun createFromParcel(parcel: Parcel): WikiDefinition {
            // The title is read with !!, so a null string there throws; valueOf throws
            // IllegalArgumentException for a name that matches no SourceType.
            return WikiDefinition(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    WikiInteractor.SourceType.valueOf(parcel.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<WikiDefinition?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WikiDefinition> = Creator()
    }
}
