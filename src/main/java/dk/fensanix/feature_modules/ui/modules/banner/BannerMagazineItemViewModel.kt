/*
 * Binds one magazine banner in the carousel: title, subtitle, tag and media go into the item
 * layout, and a tap reports analytics and then dispatches the banner's action.
 */
package dk.fensanix.feature_modules.ui.modules.banner

import android.widget.ImageView
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemBannerMagazineBinding
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import app.decor.BindingItem
import actions.ActionDispatcher
import app.ui3.setFastClickListener

class BannerMagazineItemViewModel(
    private val bannerItem: AllerModule.BannerCarousel.BannerItem.Magazine,
    private val moduleParameters: ModuleParameters?
) : BindingItem<AllerModule.BannerCarousel.BannerItem.Magazine, ItemBannerMagazineBinding>(bannerItem) {

    override val bindingInitialization = ItemBannerMagazineBinding::bind
    override val layoutId: Int
        get() = R.layout.item_banner_magazine

    override fun bindViews(binding: ItemBannerMagazineBinding) {
        binding.title.text = bannerItem.title
        binding.subtitle.text = bannerItem.subtitle
        binding.tag.setTag(bannerItem.tag)
        // With CONTENT_TYPE the scaleType is left as it is and only the anchor differs: SIDES for
        // the MagazineItem subtype, BOTTOM for any other magazine banner. Other display types are
        // center-cropped with setMedia's default anchor.
        if (bannerItem.mediaDisplayType == MediaDisplayType.CONTENT_TYPE) {
            when (bannerItem) {
                is AllerModule.BannerCarousel.BannerItem.Magazine.MagazineItem -> {
                    binding.media.setMedia(bannerItem.media, anchor = MediaView.Anchor.SIDES)
                }
                else -> {
                    binding.media.setMedia(bannerItem.media, anchor = MediaView.Anchor.BOTTOM)
                }
            }
        } else {
            binding.media.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.media.setMedia(bannerItem.media)
        }
        // Analytics are sent before dispatch, even when the banner has no action; then null is
        // reported and nothing is dispatched.
        binding.root.setFastClickListener {
            trackAnalyticsSelectedItem(bannerItem.action)
            bannerItem.action?.let { ActionDispatcher.dispatch(it) }
        }
    }

    private fun trackAnalyticsSelectedItem(action: Action?) {
        // Uses the module parameters given at construction, which may be null, and this banner's
        // title.
        ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(moduleParameters, action, bannerItem.title)
    }
}
