/*
 * Identifies content either by an id or by a URL, using two Parcelable variants of a sealed type
 * so that a `when` over it must handle both. Each variant writes its one string and reads it back.
 * Reading uses `!!`, so it throws if that parcel slot holds a null string.
 */
package podcast.model

import android.os.Parcel
import android.os.Parcelable

sealed class ContentLocator : Parcelable {
    data class IdLocator(val id: String) : ContentLocator(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        /**
         * Prints the short variant name `Id`, not the data-class default `IdLocator`, so log
         * output stays compact.
         */
        override fun toString(): String = "Id(id=$id)"

        companion object CREATOR : Parcelable.Creator<IdLocator> {
            override fun createFromParcel(parcel: Parcel): IdLocator {
                return IdLocator(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<IdLocator?> = arrayOfNulls(size)
        }
    }

    data class UrlLocator(val url: String) : ContentLocator(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        override fun toString(): String = "Url(url=$url)"

        companion object CREATOR : Parcelable.Creator<UrlLocator> {
            override fun createFromParcel(parcel: Parcel): UrlLocator {
                return UrlLocator(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UrlLocator?> = arrayOfNulls(size)
        }
    }
}
