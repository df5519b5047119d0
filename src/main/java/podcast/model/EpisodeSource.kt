package podcast.model

/**
 * What a queue action did to the episode: nothing, added it, or removed it.
 */
enum class EpisodeSource {
    NONE,
    ADDED,
    REMOVED
}
