/*
 * Holds the header of an article series screen: the shared Screen header fields, plus a
 * description, an optional producer, the media to show and a count that PrinoLinViewModel fills
 * with seasons or episodes.
 */
package app.prinolin

import app.screen.Screen
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media

data class PrinoLinHeader(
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
        val count: Int
) : Screen()
