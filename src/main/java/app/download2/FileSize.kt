/*
 * Wraps a size as a single long that compares by value and round-trips through a Parcel as one
 * writeLong and readLong pair. DownloadItem writes it inline at the end of its own parcel.
 */
package app.download2

import android.os.Parcel
import android.os.Parcelable

class FileSize(
    val size: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileSize) return false

        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "FileSize(size=$size)"
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // This is the only value written, so createFromParcel must read back exactly one long.
        dest.writeLong(size)
    }

    companion object CREATOR : Parcelable.Creator<FileSize> {
        override fun createFromParcel(parcel: Parcel): FileSize {
            return FileSize(parcel.readLong())
        }

        override fun newArray(size: Int): Array<FileSize?> {
            return arrayOfNulls(size)
        }
    }
}
