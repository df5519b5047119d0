/*
 * Fills a video banner item's views and wires the root and the play button so that each tap tracks
 * and then dispatches its own action. The play button's visibility depends on whether
 * playButtonAction exists. With CONTENT_TYPE display, the single media view is anchored by
 * subtype: Episode items get the SIDES anchor and other video items get BOTTOM. Other display
 * types bind the media with no anchor and a center-crop scale type.
 */
package dk.fensanix.feature_modules.ui.modules.banner

import android.widget.ImageView
import app.ui3.FastClickListener
import app.ui3.setFastClickListener
import app.decor.BindingItem
import app.ui2.setVisibleOrInvisible
import android.view.View
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemBannerVideoBinding
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.reflect.KFunction1
import actions.ActionDispatcher

class BannerVideoItemViewModel(
    private val bannerItem: AllerModule.BannerCarousel.BannerItem.Video,
    private val moduleParameters: ModuleParameters?
) : BindingItem<Any?, ItemBannerVideoBinding>(bannerItem) {

    override val layoutId: Int
        get() = R.layout.item_banner_video

    override val bindingInitialization: KFunction1<View, ItemBannerVideoBinding> =
        ItemBannerVideoBinding::bind

    override fun bindViews(binding: ItemBannerVideoBinding) {
        with(binding) {
            // Tracking runs first, so a tap is recorded even when action is null and nothing is
            // dispatched.
            root.setFastClickListener {
                trackAnalyticsSelectedItem(action = bannerItem.action)
                bannerItem.action?.let { ActionDispatcher.dispatch(it) }
            }
            playButton.setVisibleOrInvisible(bannerItem.playButtonAction != null)
            // A null playButtonAction skips the dispatch but not the tracking.
            playButton.setOnClickListener(FastClickListener {
                trackAnalyticsSelectedItem(action = bannerItem.playButtonAction)
                bannerItem.playButtonAction?.let { ActionDispatcher.dispatch(it) }
            })
            title.text = bannerItem.title
            subtitle.text = bannerItem.subtitle
            tag.setTag(bannerItem.tag)
            if (bannerItem.mediaDisplayType == MediaDisplayType.CONTENT_TYPE){
                // Episode is checked as a subtype of Video; an Episode item is anchored to the
                // sides, and any other Video item to the bottom.
                if (bannerItem is AllerModule.BannerCarousel.BannerItem.Video.Episode)  {
                    media.bindMedia(bannerItem.media, anchor = MediaView.Anchor.SIDES)
                }else
                    media.bindMedia(bannerItem.media, anchor = MediaView.Anchor.BOTTOM)
            }else {
                // Only this branch sets scaleType, so the CONTENT_TYPE branch keeps whatever scale
                // type the view already had.
                media.scaleType = ImageView.ScaleType.CENTER_CROP
                media.bindMedia(bannerItem.media)
            }
        }
    }

    /**
     * Both tap handlers share this helper, so each one reports its own action under the item's
     * title and module parameters.
     */
    private fun trackAnalyticsSelectedItem(action: Action?) {
        ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
            moduleParameters = moduleParameters,
            action = action,
            title = bannerItem.title
        )
    }
}
