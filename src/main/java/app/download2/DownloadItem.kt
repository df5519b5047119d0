/*
 * Carries one download's id, source URL, type, chosen stream keys, progress and size, and moves it
 * across Android Parcel boundaries. writeToParcel and CREATOR.createFromParcel must handle fields
 * in the same order: id, url, type name, key count, each key, progress, then the FileSize long.
 * Equality and hashing use all six fields, so two items that differ only in progress are unequal.
 */
package app.download2

import android.os.Parcel
import android.os.Parcelable
import dk.fensanix.shared_entities.domain.DownloadType
import com.google.android.exoplayer2.offline.StreamKey

class DownloadItem(
    val id: String,
    val url: String,
    val type: DownloadType,
    val streamKeys: List<StreamKey> = emptyList(),
    val progress: Int = 0,
    val fileSize: FileSize = FileSize(0)
) : Parcelable {
    /**
     * Only a progress of exactly 100 counts as complete, so values such as 99 or 101 read as
     * incomplete because nothing here clamps progress.
     */
    val isComplete: Boolean
        get() = progress == 100

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadItem) return false

        if (id != other.id) return false
        if (url != other.url) return false
        if (type != other.type) return false
        if (streamKeys != other.streamKeys) return false
        if (progress != other.progress) return false
        if (fileSize != other.fileSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + streamKeys.hashCode()
        result = 31 * result + progress
        result = 31 * result + fileSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadItem(id=$id, url=$url, type=$type, streamKeys=$streamKeys, progress=$progress, fileSize=$fileSize)"
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(id)
        dest.writeString(url)
        // The enum is stored by its name, so createFromParcel's valueOf throws if the name no
        // longer matches a DownloadType constant.
        dest.writeString(type.name)
        // The count goes first so the reader knows how many parcelables follow. With no keys, only
        // a 0 is written.
        dest.writeInt(streamKeys.size)
        streamKeys.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(progress)
        // FileSize writes its long right after progress, and the reader calls FileSize.CREATOR at
        // that same point.
        fileSize.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<DownloadItem> {
        override fun createFromParcel(parcel: Parcel): DownloadItem {
            return DownloadItem(
                id = parcel.readString()!!,
                url = parcel.readString()!!,
                type = DownloadType.valueOf(parcel.readString()!!),
                streamKeys = parcel.readInt().let { count ->
                    ArrayList<StreamKey>(count)
                        .apply {
                            // Reads exactly count keys with this class's loader, in the order they
                            // were written.
                            repeat(count) { add(parcel.readParcelable(DownloadItem::class.java.classLoader)) }
                        }
                },
                progress = parcel.readInt(),
                fileSize = FileSize.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DownloadItem?> {
            return arrayOfNulls(size)
        }
    }
}
