/*
 * Binds one banner of the RaldeRix kind: text and tag, one of two media layouts, a play button and
 * two click handlers. CONTENT_TYPE shows the podcast image over a blurred backdrop; other types
 * show only the special media view. The play button shows only when playButtonAction exists, and
 * the item root handles the main action; each click is tracked with its own action and the shared
 * title, then dispatched if non-null.
 */
package dk.fensanix.feature_modules.ui.modules.banner

import android.view.View
import actions.ActionDispatcher
import app.ui3.setFastClickListener
import app.decor.BindingItem
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemBannerRalderixBinding
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import app.ui2.setInvisibleOrGone
import app.ui2.setVisibleOrInvisible
import app.ui2.setVisible as visible

class BannerRaldeRixItemViewModel(
    private val bannerItem: AllerModule.BannerCarousel.BannerItem.RaldeRix,
    private val moduleParameters: ModuleParameters?
) : BindingItem<AllerModule.BannerCarousel.BannerItem.RaldeRix, ItemBannerRalderixBinding>(bannerItem) {
    override val layoutId: Int
        get() = R.layout.item_banner_ralderix

    override val bindingInitialization = ItemBannerRalderixBinding::bind

    override fun bindViews(binding: ItemBannerRalderixBinding) {
        binding.title.text = bannerItem.title
        binding.subtitle.text = bannerItem.subtitle
        binding.tag.setTag(bannerItem.tag)

        when (bannerItem.mediaDisplayType) {
            MediaDisplayType.CONTENT_TYPE -> {
                binding.podcastBlurredImage.visible()
                binding.podcastMedia.visible()
                binding.specialMedia.setInvisibleOrGone(false)
                binding.podcastMedia.loadMedia(bannerItem.media)
                // Only Media.Image carries a blur hash; any other media passes null.
                binding.podcastBlurredImage.setBlurHash((bannerItem.media as? Media.Image)?.blurHash, false)
            }
            else -> {
                binding.podcastBlurredImage.setInvisibleOrGone(false)
                binding.blurredImageOverlay.setInvisibleOrGone(false)
                binding.podcastMedia.setInvisibleOrGone(false)
                binding.specialMedia.visible()
                binding.specialMedia.loadMedia(bannerItem.media)
            }
        }
        // Example: a null playButtonAction hides the button, leaving only the root click, which
        // dispatches action.
        binding.playButton.setVisibleOrInvisible(bannerItem.playButtonAction != null)
        // Registered on every bind whatever the button's visibility; the handler reads the action
        // when clicked.
        setFastClickListener({
            handlePlayButtonClick(this@BannerRaldeRixItemViewModel, it)
        }, binding.playButton)

        setFastClickListener({
            handleContentClick(this, it)
        }, binding.root)
    }

    /**
     * Shared by both click paths; only the action differs, and the title is always the banner's.
     */
    private fun trackAnalyticsSelectedItem(action: Action?) {
        ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
            moduleParameters = moduleParameters,
            action = action,
            title = this@BannerRaldeRixItemViewModel
                .bannerItem.title
        )
    }

    /**
     * The event is tracked even when playButtonAction is null; only the dispatch is skipped.
     */
    private fun handlePlayButtonClick(model: BannerRaldeRixItemViewModel, view: View) {
        model.trackAnalyticsSelectedItem(model.bannerItem.playButtonAction)

        model.bannerItem.playButtonAction?.let { ActionDispatcher.dispatch(it) }
    }

    /**
     * Same flow as the play button but with the item's main action.
     */
    private fun handleContentClick(model: BannerRaldeRixItemViewModel, view: View) {
        model.trackAnalyticsSelectedItem(model.bannerItem.action)

        model.bannerItem.action?.let { ActionDispatcher.dispatch(it) }
    }
}
