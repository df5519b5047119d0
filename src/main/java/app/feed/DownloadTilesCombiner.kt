/*
 * Builds the downloads page from the two episode lists as one podcast tile followed by one video
 * tile. Each tile shows its item count. Its background takes the empty color when its list is
 * empty and its type's color otherwise, while its icon keeps the type's color either way.
 */
package app.feed

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.DownloadType
import dk.fensanix.shared_entities.domain.Icon
import dk.fensanix.shared_entities.domain.IconResource
import dk.fensanix.shared_entities.domain.LayerColors
import app.ui2.ResourceUtils
import collection.model.CollectionTile
import collection.model.CollectionTileGroupPage
import dk.fensanix.allerplay.R
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import video.VideoEpisode

/**
 * For example, no podcasts and three videos give a podcast tile with itemCount 0 in the empty
 * color and a video tile with itemCount 3 in the video color.
 */
internal object DownloadTilesCombiner : Function2<List<PodcastEpisode>, List<VideoEpisode>, CollectionTileGroupPage> {
    /**
     * A tile gets a DownloadsSubPage action for its type only when its list is non-empty, so an
     * empty tile opens nothing.
     */
    override fun invoke(podcasts: List<PodcastEpisode>, videos: List<VideoEpisode>) = CollectionTileGroupPage(listOf(
        CollectionTile("DownloadPodcastTile", ResourceUtils.getString(R.string.downloads_category_title_podcast),
            if (podcasts.isEmpty()) LayerColors(ResourceUtils.context.getColor(R.color.downloads_tile_empty), null)
            else LayerColors(ResourceUtils.context.getColor(R.color.downloads_tile_podcast), null),
            Icon(IconResource.ICON_HEADPHONES, LayerColors(null, ResourceUtils.context.getColor(R.color.downloads_tile_podcast))),
            action = if (podcasts.isNotEmpty()) Action.DownloadsSubPage(ResourceUtils.getString(R.string.collection_download_podcast_title), DownloadType.PODCAST) else null,
            itemCount = podcasts.size),
        CollectionTile("DownloadVideoTile", ResourceUtils.getString(R.string.downloads_category_title_videos),
            if (videos.isEmpty()) LayerColors(ResourceUtils.context.getColor(R.color.downloads_tile_empty), null)
            else LayerColors(ResourceUtils.context.getColor(R.color.downloads_tile_video), null),
            Icon(IconResource.ICON_VIDEO, LayerColors(null, ResourceUtils.context.getColor(R.color.downloads_tile_video))),
            action = if (videos.isNotEmpty()) Action.DownloadsSubPage(ResourceUtils.getString(R.string.collection_download_video_title), DownloadType.VIDEO) else null,
            itemCount = videos.size)
    ))
}
