/*
 * Immutable header model for a series screen that overrides the shared Screen header fields and
 * adds the description, producer, media and the id of the last episode.
 */
package app.tordarex

import app.screen.Screen
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media

data class TordaRexHeader(
    override val name: String,
    override val subtitle: String,
    override val category: String,
    override val followUrl: String?,
    override val isFollowed: Boolean,
    override val hasSubscriptionBanner: Boolean,
    override val primaryButtonAction: Action?,
    val description: String,
    val producedBy: String?,
    val media: Media,
    val lastEpisodeId: String?,
) : Screen()
