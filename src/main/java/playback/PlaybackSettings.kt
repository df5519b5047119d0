package playback

/** The two autoplay settings of the profile: videos and podcasts. */
data class PlaybackSettings(val playVideo: Boolean, val playPodcast: Boolean)
