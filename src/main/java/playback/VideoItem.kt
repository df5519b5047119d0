/*
 * Describes one playable video: an id and URL, plus optional display text, an image, a download
 * record and progress. It passes between components through a Parcel. writeToParcel and
 * VideoItemCreator must agree on field order. equals and hashCode cover the same nine fields, so
 * items rebuilt from separate parcels compare equal when their contents match.
 */
package playback

import android.os.Parcel
import android.os.Parcelable
import app.download2.DownloadItem

class VideoItem(
    val id: String,
    val url: String,
    val title: String? = null,
    val seriesTitle: String? = null,
    val categoryName: String? = null,
    val producedBy: String? = null,
    val imageUrl: String? = null,
    val downloadItem: DownloadItem? = null,
    val progressPercentage: Float? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This order is the contract VideoItemCreator reads back: seven strings, then the download
     * item, then the progress.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(seriesTitle)
        dest.writeString(categoryName)
        dest.writeString(producedBy)
        dest.writeString(imageUrl)
        dest.writeParcelable(downloadItem, flags)

        // A Parcel has no nullable float, so a leading 1 or 0 marks presence. For example, 42.5f
        // writes 1 then 42.5, while null writes only 0.
        progressPercentage?.let { percentage ->
            dest.writeInt(1)
            dest.writeFloat(percentage)
        } ?: dest.writeInt(0)
    }

    class VideoItemCreator : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(source: Parcel): VideoItem {
            // id and url are asserted non-null on read, so a parcel holding null in either
            // position throws.
            return VideoItem(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readParcelable(VideoItem::class.java.classLoader),
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readFloat()
                }
            )
        }

        override fun newArray(size: Int): Array<VideoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = VideoItemCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoItem) return false

        if (id != other.id) return false
        if (url != other.url) return false
        if (title != other.title) return false
        if (seriesTitle != other.seriesTitle) return false
        if (categoryName != other.categoryName) return false
        if (producedBy != other.producedBy) return false
        if (imageUrl != other.imageUrl) return false
        if (downloadItem != other.downloadItem) return false
        // Casting to Any? makes this comparison use Float.equals rather than IEEE comparison. As a
        // result, NaN equals NaN and 0.0f differs from -0.0f, matching the bit-based hashCode
        // below.
        if (progressPercentage as Any? != other.progressPercentage as Any?) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31, each null counting as 0, over the same fields
        // that equals compares.
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (seriesTitle?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (producedBy?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (downloadItem?.hashCode() ?: 0)
        result = 31 * result + (progressPercentage?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "VideoItem(id=$id, url=$url, title=$title, " +
                "seriesTitle=$seriesTitle, categoryName=$categoryName, " +
                "producedBy=$producedBy, imageUrl=$imageUrl, " +
                "downloadItem=$downloadItem, progressPercentage=$progressPercentage)"
    }
}
