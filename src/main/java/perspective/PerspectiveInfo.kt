package perspective

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a perspective action tells about its page before the page is loaded: the title, the
 * placeholder image's blur hash and which kinds of content it holds.
 */
sealed class PerspectiveInfo : Parcelable {
    @Parcelize
    data class Data(
        val title: String,
        val blurHash: String,
        val hasPodcasts: Boolean,
        val hasVideos: Boolean,
        val hasArticles: Boolean,
        val hasBrainBites: Boolean,
    ) : PerspectiveInfo()
}
