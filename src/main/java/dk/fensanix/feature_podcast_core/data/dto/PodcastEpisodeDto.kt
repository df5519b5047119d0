/*
 * Holds one podcast episode as it is received in JSON and maps it to the domain PodcastEpisode.
 * Non-null properties are the keys that the matching adapter requires; nullable ones may be absent
 * or null. toPodcastEpisode renames categoryName to category, copies the plain values across, and
 * converts nested DTOs through their own unwrap functions. media goes through unwrapOrPlaceholder
 * instead.
 */
package dk.fensanix.feature_podcast_core.data.dto

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.PerspectiveEmbeddedDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import podcast.model.AudioTrack

/**
 * With generateAdapter set, Moshi finds PodcastEpisodeDtoJsonAdapter for this class by name.
 * Adding, removing or changing the nullability of a property here means that adapter's key list,
 * its branches and its required checks must change with it. The Json names currently equal the
 * property names, so a wire key can be renamed through the annotation alone.
 */
@JsonClass(generateAdapter = true)
data class PodcastEpisodeDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "seriesName") val seriesName: String,
    @Json(name = "categoryName") val categoryName: String?,
    @Json(name = "description") val description: String,
    @Json(name = "approxDuration") val approxDuration: String,
    @Json(name = "duration") val duration: Int,
    @Json(name = "publishingDate") val publishingDate: String,
    @Json(name = "producedBy") val producedBy: String?,
    @Json(name = "media") val media: MediaDto,
    @Json(name = "audioUrl") val audioUrl: String,
    @Json(name = "seasonName") val seasonName: String?,
    @Json(name = "episodeNumber") val episodeNumber: Int,
    @Json(name = "seriesId") val seriesId: String,
    @Json(name = "action") val action: ActionDto?,
    @Json(name = "linkedVideoUrl") val linkedVideoUrl: String?,
    @Json(name = "linkedVideoMedia") val linkedVideoMedia: MediaDto?,
    @Json(name = "shareAction") val shareAction: ActionDto?,
    @Json(name = "perspective") val perspective: PerspectiveEmbeddedDto?,
    @Json(name = "favouriteUrl") val favouriteUrl: String?,
    @Json(name = "isFavourite") val isFavourite: Boolean?,
) {
    /**
     * Missing favourite data becomes "" and false, so the domain model never gets null for those
     * two. audioUrl, approxDuration and duration are grouped into one AudioTrack. Optional nested
     * DTOs are unwrapped only when present. episodeAction always carries this id with a null
     * second argument, and seriesAction always carries seriesId, whatever the action field holds.
     */
    fun toPodcastEpisode() = PodcastEpisode(
        id = id,
        name = name,
        subtitle = subtitle,
        seriesName = seriesName,
        category = categoryName,
        description = description,
        publishingDate = publishingDate,
        producedBy = producedBy,
        media = media.unwrapOrPlaceholder(),
        seasonName = seasonName,
        episodeNumber = episodeNumber,
        seriesId = seriesId,
        action = action?.unwrap(),
        linkedVideoUrl = linkedVideoUrl,
        linkedVideoMedia = linkedVideoMedia?.unwrap(),
        shareAction = shareAction?.unwrap(),
        perspective = perspective?.unwrap(),
        favouriteUrl = favouriteUrl ?: "",
        isFavourite = isFavourite ?: false,
        audioTrack = AudioTrack(
            audioUrl = audioUrl,
            approxDuration = approxDuration,
            duration = duration
        ),
        episodeAction = Action.PodcastDetails(id, null),
        seriesAction = Action.TordaRexById(seriesId)
    )
}
