/*
 * Fills a podcast banner item's views and gives it two tap targets: the whole item dispatches
 * action, and the play button dispatches playButtonAction. Before each dispatch, the private
 * trackAnalyticsSelectedItem records the matching action together with the item's title and module
 * parameters. The play button's visibility depends on whether playButtonAction exists. The media
 * display type decides whether the media goes into podcastMedia over a blurred image or into
 * specialMedia.
 */
package dk.fensanix.feature_modules.ui.modules.banner

import android.view.View
import app.ui3.setFastClickListener
import app.decor.BindingItem
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemBannerPodcastBinding
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.reflect.KFunction1
import app.ui2.setInvisibleOrGone
import app.ui2.setVisible
import app.ui2.setVisibleOrInvisible
import actions.ActionDispatcher

class BannerPodcastItemViewModel(
    private val bannerItem: AllerModule.BannerCarousel.BannerItem.Podcast,
    private val moduleParameters: ModuleParameters?
) : BindingItem<Any?, ItemBannerPodcastBinding>(bannerItem) {

    override val layoutId: Int
        get() = R.layout.item_banner_podcast

    override val bindingInitialization: KFunction1<View, ItemBannerPodcastBinding> =
        ItemBannerPodcastBinding::bind

    override fun bindViews(binding: ItemBannerPodcastBinding) {
        with(binding) {
            root.setFastClickListener {
                trackAnalyticsSelectedItem(action = bannerItem.action)
                bannerItem.action?.let { ActionDispatcher.dispatch(it) }
            }
            // Visibility depends only on whether a play action exists, but the listener below is
            // attached either way; with a null action, a tap only tracks.
            playButton.setVisibleOrInvisible(bannerItem.playButtonAction != null)
            playButton.setFastClickListener {
                trackAnalyticsSelectedItem(action = bannerItem.playButtonAction)
                bannerItem.playButtonAction?.let { ActionDispatcher.dispatch(it) }
            }
            title.text = bannerItem.title
            subtitle.text = bannerItem.subtitle
            tag.setTag(bannerItem.tag)
            // For CONTENT_TYPE, podcastMedia and the blurred image both show and specialMedia is
            // hidden; every other type hides the podcast views, including the overlay, and uses
            // specialMedia.
            if ( bannerItem.mediaDisplayType == MediaDisplayType.CONTENT_TYPE) {
                podcastBlurredImage.setVisible()
                podcastMedia.setVisible()
                specialMedia.setInvisibleOrGone(false)
                podcastMedia.bindMedia(bannerItem.media)
                // A blur hash is read only when the media is a Media.Image; any other media type
                // passes null.
                podcastBlurredImage.setBlurHash((bannerItem.media as? Media.Image)?.blurHash, false)
            }else {
                podcastBlurredImage.setInvisibleOrGone(false)
                blurredImageOverlay.setInvisibleOrGone(false)
                podcastMedia.setInvisibleOrGone(false)
                specialMedia.setVisible()
                specialMedia.bindMedia(bannerItem.media)
            }
        }
    }

    /**
     * Both tap handlers share this helper, so each one reports its own action under the same title
     * and module parameters.
     */
    private fun trackAnalyticsSelectedItem(action: Action?) {
        ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
            moduleParameters = moduleParameters,
            action = action,
            title = bannerItem.title
        )
    }
}
