package dk.fensanix.shared_entities.dto.modules

import android.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

sealed class AllerModuleDto {

    @JsonClass(generateAdapter = true)
    class BannerCarousel : AllerModuleDto() {
        sealed class BannerItem {
            abstract val media: MediaDto
            abstract val mediaDisplayType: String
            abstract val tag: TagDto
            abstract val title: String
            abstract val subtitle: String
            abstract val action: ActionDto?

            abstract fun unwrap(): AllerModule.BannerCarousel.BannerItem

            @JsonClass(generateAdapter = true)
            data class Perspective(
                override val media: MediaDto,
                override val mediaDisplayType: String,
                override val tag: TagDto,
                override val title: String,
                override val subtitle: String,
                override val action: ActionDto?,
                val accentColor: String,
                val showVideos: Boolean,
                val showPodcasts: Boolean,
                val showArticles: Boolean,
                @Json(name = "showBrainbites") val showBrainBites: Boolean
            ) : BannerItem() {
                override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Perspective = AllerModule.BannerCarousel.BannerItem.Perspective(
                    media.unwrapOrPlaceholder(),
                    // Match enum names ignoring underscores, then try an upper-case lookup; default to CONTENT_TYPE.
                    try {
                        // "contentType" matches CONTENT_TYPE here because underscores are stripped
                        // and case is ignored, while "content_type" only matches through the
                        // upper-case valueOf fallback below.
                        MediaDisplayType.values().firstOrNull { it.name.replace("_", "").equals(mediaDisplayType, true) }
                            ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase())
                    } catch (e: Exception) {
                        // valueOf throws for a name matching no constant, so unknown display types
                        // land here instead of failing the item.
                        MediaDisplayType.CONTENT_TYPE
                    },
                    tag.unwrap(),
                    title,
                    subtitle,
                    action?.unwrap(),
                    Color.parseColor(accentColor),
                    showVideos,
                    showPodcasts,
                    showArticles,
                    showBrainBites
                )
            }

        }
    }
}
