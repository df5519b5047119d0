/*
 * Header screen model that carries the episode to bindHeader, named after the episode.
 */
package app.mapper

import app.screen.Screen
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

data class PodcastDetailsHeader(
    override val name: String,
    val episode: PodcastEpisode
) : Screen() {
    /**
     * Mirrors the episode's favourite flag.
     */
    override val isAvailable: Boolean = episode.isFavourite
}
