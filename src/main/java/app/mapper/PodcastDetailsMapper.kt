/*
 * Turns loaded PodcastDetails into the DetailsHolder that the details screen shows. Each call
 * tracks an analytics event for the episode, so every load or refresh mapped through it reports
 * again. The episode becomes the header screen, and its fields, together with the formatted
 * publishing date, fill the holder.
 */
package app.mapper

import app.details.model.DetailsHolder
import app.events3.PodcastEvent
import app.resources16.StringIds
import app.ui2.DateFormatting
import app.ui2.getString
import analytics.Analytics
import podcast.model.PodcastDetails

class PodcastDetailsMapper(private val viewModel: PodcastDetailsViewModel) : Function1<PodcastDetails, DetailsHolder> {
    @Suppress("LongMethod")
    override fun invoke(podcastDetails: PodcastDetails): DetailsHolder {
        val episode = podcastDetails.episode

        with(episode) {
            Analytics.track(PodcastEvent.PodcastDetailsEvent(id, name, seriesName))
            val screen = PodcastDetailsHeader(name, episode)

            // The date pattern comes from a string resource and is applied to publishingDate
            // below.
            val date = getString(StringIds.common_date_format)

            // publicKey is the episode id and header carries the episode name. The view model
            // later reads both for its download and save analytics.
            return DetailsHolder(
                publicKey = id,
                header = screen,
                description = description,
                duration = audioTrack.duration,
                date = DateFormatting.formatDateTime(publishingDate, date),
                producedBy = producedBy,
                perspective = perspective,
                shareAction = shareAction,
                seriesAction = podcastDetails.seriesAction,
                relatedContent = podcastDetails.related
            )
        }
    }
}
