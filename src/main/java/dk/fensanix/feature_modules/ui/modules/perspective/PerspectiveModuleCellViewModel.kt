/*
 * Binds one perspective module into its layout: media, title and description, accent and
 * translucent background colours, a tap handler and a row of content counters. bindViews fills the
 * views from the module, then passes the colours and four counts to showCounters. showCounters
 * tints the counter row and shows only the non-zero counters, with dividers between them.
 * approximateHeight estimates the cell height without inflating the layout. It adds a media height
 * derived from the screen width, the measured description and fixed dimension resources.
 */
package dk.fensanix.feature_modules.ui.modules.perspective

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModulePerspectiveBinding
import dk.fensanix.feature_modules.ui.common.setBackgroundColor
import dk.fensanix.feature_modules.ui.common.setTextColor
import dk.fensanix.feature_modules.ui.common.setTint
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.shared_entities.domain.LayerColors
import dk.fensanix.shared_entities.domain.modules.AllerModule
import actions.ActionDispatcher

/**
 * screenWidth is read only by approximateHeight, to derive the content width; bindViews never uses
 * it.
 */
class PerspectiveModuleCellViewModel(
    val module: AllerModule.Perspective,
    private val screenWidth: Int
) : ModuleCellViewModel<ModulePerspectiveBinding>(module) {

    override val bindingInitialization = ModulePerspectiveBinding::bind
    override val layoutId = R.layout.module_perspective

    override fun bindViews(binding: ModulePerspectiveBinding) {
        // Colors: background tinted with alpha 31
        val backgroundColor = module.colors.backgroundColor?.let {
            // Keeps the module's RGB but replaces its alpha with 31 out of 255, about 12% opacity;
            // with no background colour the whole value is null and the transparent background is
            // left untouched below.
            Color.argb(31, Color.red(it), Color.green(it), Color.blue(it))
        }
        binding.media.artDecoration = MediaView.DecorationPosition.BOTTOM_RIGHT
        binding.media.setMedia(module.media)

        // Main views
        binding.title.text = module.title
        binding.title.setTextColor(module.colors)
        binding.description.text = module.description
        binding.backgroundVerticalAccent.setBackgroundColor(module.colors)
        binding.backgroundHorizontalAccent.setBackgroundColor(module.colors)
        backgroundColor?.let {
            binding.transparentBackground.setBackgroundColor(it)
        }

        // Tap
        binding.tag.setTag(module.tag)
        // The selection is tracked before the action is dispatched, so a tap on a module without
        // an action is still recorded but dispatches nothing; moduleParameters.get() is evaluated
        // at tap time, not at bind time.
        setFastClickListener(
            View.OnClickListener {
                ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
                    moduleParameters.get(),
                    module.id,
                    module.title
                )
                module.action?.let { action -> ActionDispatcher.dispatch(action) }
            },
            binding.root
        )

        // Counters
        showCounters(
            module.podcastCount,
            module.videoCount,
            module.articleCount,
            module.raldeRixCount,
            module.colors,
            binding
        )
    }


    private fun showCounters(
        podcastCount: Int,
        videoCount: Int,
        articleCount: Int,
        raldeRixCount: Int,
        colors: LayerColors?,
        binding: ModulePerspectiveBinding
    ) {
        // Children are coloured by kind: TextViews get the layer text colour and ImageViews a
        // tint. Any other view, such as the dividers, gets the foreground colour as its
        // background, which is skipped when colors or its foregroundColor is null.
        binding.bottomContentContainer.children.forEach {
            if (it is TextView) {
                it.setTextColor(colors)
            } else if (it is ImageView) {
                it.setTint(colors)
            } else {
                colors?.foregroundColor?.let { color ->
                    it.setBackgroundColor(color)
                }
            }
        }
        // A counter and its icon appear only for a count above zero; zero or negative counts hide
        // both with GONE.
        val showPodcastCounter = podcastCount > 0
        val showVideoCounter = videoCount > 0
        val showArticleCounter = articleCount > 0
        val showRaldeRixCounter = raldeRixCount > 0
        binding.apply {
            iconPodcast.setVisibleOrGone(showPodcastCounter)
            counterPodcast.setVisibleOrGone(showPodcastCounter)
            iconVideo.setVisibleOrGone(showVideoCounter)
            counterVideo.setVisibleOrGone(showVideoCounter)
            iconArticle.setVisibleOrGone(showArticleCounter)
            counterArticle.setVisibleOrGone(showArticleCounter)
            iconRaldeRix.setVisibleOrGone(showRaldeRixCounter)
            counterRaldeRix.setVisibleOrGone(showRaldeRixCounter)

            // Dividers follow the visible counters: with podcast=2, video=0, article=5 the
            // podcast-to-video divider shows because an article counter follows, while the
            // video-to-article divider stays hidden, leaving one divider between podcasts and
            // articles.
            podcastToVideoDivider.setVisibleOrGone(showPodcastCounter && (showVideoCounter || showArticleCounter))
            videoToArticleDivider.setVisibleOrGone(showVideoCounter && showArticleCounter)
            articleToRaldeRixDivider.setVisibleOrGone(showArticleCounter && showRaldeRixCounter)

            // Texts are set for every counter, including hidden ones, so each counter's text
            // always matches the module's count.
            counterPodcast.text = "$podcastCount"
            counterVideo.text = "$videoCount"
            counterArticle.text = "$articleCount"
            counterRaldeRix.text = "$raldeRixCount"
        }
    }

    /**
     * Recomputed on each read. contentWidth is the screen width minus the horizontal spacing on
     * both sides, and the media height is contentWidth divided by 0.8333333333333334, about 1.2
     * times it. So 1000 px of content gives roughly 1200 px, before the description height,
     * margins and icon size are added.
     */
    override val approximateHeight: Int get() {
        val contentWidth = screenWidth -
            ResourceUtils.dimenPixels(R.dimen.module_horizontal_spacing) * 2
        // The description is measured at the content width using the ArticleText style and its
        // extra line spacing, so a longer description raises the estimate.
        val textHeight = TextMeasurer.measureHeightWithPadding(
            module.description,
            R.style.ArticleText,
            contentWidth,
            3,
            ResourceUtils.dimenFloat(R.dimen.ArticleText_lineSpacingExtra),
            0, 0, 0, 0, 0
        )
        val mediaHeight = (contentWidth / 0.8333333333333334).toInt()
        return mediaHeight +
            textHeight +
            ResourceUtils.dimenPixels(R.dimen.perspective_module_description_top_margin) +
            ResourceUtils.dimenPixels(R.dimen.perspective_module_icon_size) +
            ResourceUtils.dimenPixels(R.dimen.perspective_module_icons_top_margin) +
            ResourceUtils.dimenPixels(R.dimen.perspective_module_bottom_margin)
    }
}
