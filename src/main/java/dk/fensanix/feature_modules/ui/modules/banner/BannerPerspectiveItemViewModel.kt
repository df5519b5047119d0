/*
 * Fills a perspective banner item's views from its data and makes a tap anywhere on the item
 * record analytics and then dispatch the item's action. BindingItem receives the item,
 * bindingInitialization turns the view inflated for layoutId into a binding, and bindViews fills
 * that binding. The media display type decides which of two media views shows the item's media.
 */
package dk.fensanix.feature_modules.ui.modules.banner

import android.view.View
import app.ui3.setFastClickListener
import app.decor.BindingItem
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemBannerPerspectiveBinding
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.reflect.KFunction1
import app.ui2.setInvisibleOrGone
import app.ui2.setVisible
import app.ui2.setVisibleOrGone
import actions.ActionDispatcher

/**
 * Holds the banner item and the optional module parameters; the parameters go to analytics as they
 * are, null included.
 */
class BannerPerspectiveItemViewModel(
    private val bannerItem: AllerModule.BannerCarousel.BannerItem.Perspective,
    private val moduleParameters: ModuleParameters?
) : BindingItem<Any?, ItemBannerPerspectiveBinding>(bannerItem) {

    override val layoutId: Int
        get() = R.layout.item_banner_perspective

    override val bindingInitialization: KFunction1<View, ItemBannerPerspectiveBinding> =
        ItemBannerPerspectiveBinding::bind

    override fun bindViews(binding: ItemBannerPerspectiveBinding) {
        with(binding) {
            // Tracking comes before dispatch, so a tap is recorded even when action is null and
            // nothing is dispatched.
            root.setFastClickListener {
                ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
                    moduleParameters = moduleParameters,
                    action = bannerItem.action,
                    title = bannerItem.title
                )
                bannerItem.action?.let { ActionDispatcher.dispatch(it) }
            }
            title.text = bannerItem.title
            subtitle.text = bannerItem.subtitle
            tag.setTag(bannerItem.tag)
            // Each content-type icon follows its own flag, so any mix of the four icons can show.
            iconPodcasts.setVisibleOrGone(bannerItem.showPodcasts)
            iconVideos.setVisibleOrGone(bannerItem.showVideos)
            iconArticles.setVisibleOrGone(bannerItem.showArticles)
            iconBrainBites.setVisibleOrGone(bannerItem.showBrainBites)
            // Only CONTENT_TYPE uses perspectiveMedia, with the accent colour behind it and a
            // bottom-right anchor; every other display type goes to the else branch and shows the
            // media in specialMedia.
            if (bannerItem.mediaDisplayType == MediaDisplayType.CONTENT_TYPE){
                perspectiveMedia.setVisible()
                // Each branch sets the visibility of both media views, so the result never depends
                // on what an earlier bind left on them.
                specialMedia.setInvisibleOrGone(false)
                perspectiveBackgroundAccent.setBackgroundColor(bannerItem.accentColor)
                perspectiveMedia.bindMedia(bannerItem.media, anchor = MediaView.Anchor.BOTTOM_RIGHT)
            }else {
                perspectiveMedia.setInvisibleOrGone(false)
                specialMedia.setVisible()
                specialMedia.bindMedia(bannerItem.media)
            }
        }
    }
}
