package feature.podcast

import navigation.NavDestination

/**
 * Podcast screens the main navigator opens: the podcast options dialog, an episode, a series, and
 * the queue of episodes.
 */
sealed class PodcastDestination : NavDestination {
    object Options : PodcastDestination()

    data class PodcastDetails(val id: String) : PodcastDestination()

    object TordaRex : PodcastDestination()

    object EpisodeList : PodcastDestination()
}
