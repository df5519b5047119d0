/*
 * Wraps one video episode as a screen entry under a given name, taking its availability from the
 * episode's favourite flag and defining value equality and hashing over both fields.
 */
package video.details

import app.screen.Screen
import video.VideoEpisode

class VideoDetailsHeader internal constructor(override val name: String,
                                              internal val video: VideoEpisode) : Screen() {
    /**
     * This is computed on every read, so it follows the episode's current favourite flag rather
     * than a copy taken at construction.
     */
    override val isAvailable: Boolean
        get() {
            return video.isFavourite
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is VideoDetailsHeader) {
            return false
        }

        val screen = other as VideoDetailsHeader?
        if (name != screen!!.name) {
            return false
        }
        return video == screen.video
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + video.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoDetailsHeader(name=" + name + ", video=" + video + ")"
    }
}
