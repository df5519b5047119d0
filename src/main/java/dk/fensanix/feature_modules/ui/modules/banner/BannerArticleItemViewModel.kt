/*
 * Binds one article banner in a carousel: text fields and tag, then media, then a click handler on
 * the whole item. A click logs a selected-item event with the module parameters, action and title,
 * then dispatches the action if there is one.
 */
package dk.fensanix.feature_modules.ui.modules.banner

import android.view.View
import android.widget.ImageView
import actions.ActionDispatcher
import app.ui3.setFastClickListener
import app.decor.BindingItem
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemBannerArticleBinding
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule

class BannerArticleItemViewModel(
    private val bannerItem: AllerModule.BannerCarousel.BannerItem.Article,
    private val moduleParameters: ModuleParameters?
) : BindingItem<AllerModule.BannerCarousel.BannerItem.Article, ItemBannerArticleBinding>(bannerItem) {
    override val layoutId: Int
        get() = R.layout.item_banner_article

    override val bindingInitialization = ItemBannerArticleBinding::bind

    override fun bindViews(binding: ItemBannerArticleBinding) {
        binding.title.text = bannerItem.title
        binding.subtitle.text = bannerItem.subtitle
        binding.tag.setTag(bannerItem.tag)

        // CONTENT_TYPE media load in SIDES mode; any other display type keeps the default mode but
        // forces centre-crop scaling.
        if (bannerItem.mediaDisplayType == MediaDisplayType.CONTENT_TYPE) {
            binding.media.loadMedia(bannerItem.media, mode = MediaView.Mode.SIDES)
        } else {
            binding.media.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.media.loadMedia(bannerItem.media)
        }

        setFastClickListener({
            // Here this is the item, so the handler reads the banner captured at construction.
            handleArticleClick(this, it)
        }, binding.root)
    }

    private fun handleArticleClick(model: BannerArticleItemViewModel, view: View) {
        // Tracking runs even when action is null, so a click with no action is still logged.
        ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
            moduleParameters = model.moduleParameters,
            action = model.bannerItem.action,
            title = model.bannerItem.title
        )

        model.bannerItem.action?.let { ActionDispatcher.dispatch(it) }
    }
}
