/*
 * Holds five boolean playback options and an integer mode, which default to all true and 0. The
 * values can travel through a Parcel or be used to open the video player.
 */
package playback

import android.content.Context
import android.os.Parcel
import dk.fensanix.feature_video_player.ui.VideoPlayerActivity
import android.os.Parcelable

open class PlaybackFlags(
    val flagOne: Boolean = true,
    val flagTwo: Boolean = true,
    val flagThree: Boolean = true,
    val flagFour: Boolean = true,
    val flagFive: Boolean = true,
    val mode: Int = 0
) : Parcelable {
    /** Opens the video player on [items] from [startIndex], playing them with these flags. */
    fun startVideoPlayer(context: Context, startIndex: Int, vararg items: VideoItem) =
        VideoPlayerActivity.start(context, startIndex, this, *items)

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, with each boolean stored as 1 or 0.
     * createFromParcel must read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (flagOne) 1 else 0)
        parcel.writeInt(if (flagTwo) 1 else 0)
        parcel.writeInt(if (flagThree) 1 else 0)
        parcel.writeInt(if (flagFour) 1 else 0)
        parcel.writeInt(if (flagFive) 1 else 0)
        parcel.writeInt(mode)
    }

    /**
     * Named CREATOR, the name Android looks up to unparcel the type. Any nonzero int reads back as
     * true. Unparceling DefaultPlaybackFlags yields a plain PlaybackFlags with the same values,
     * not the object itself.
     */
    companion object CREATOR : Parcelable.Creator<PlaybackFlags> {
        override fun createFromParcel(parcel: Parcel): PlaybackFlags {
            return PlaybackFlags(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlaybackFlags?> {
            return arrayOfNulls(size)
        }
    }
}

object DefaultPlaybackFlags : PlaybackFlags()
