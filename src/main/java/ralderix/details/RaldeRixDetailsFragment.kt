/*
 * Shows a details page: a custom header with artwork, play and favourite controls. createHeader
 * inflates the header and looks up its child views one by one. It keeps two bindings, and
 * onProgressChanged and bindHeader work through them; both do nothing until createHeader has set
 * them. Scroll progress fades an overlay, pushes the artwork down and hands scroll thresholds to
 * the base class. onDestroyView clears both bindings.
 */
package ralderix.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import brainbiteres.R
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener
import app.details.ui.BaseDetailsFragment
import actions.ActionDispatcher
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.shared_entities.domain.Media
import ui.binding2.PlayerControlsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screen.Screen
import ui.binding.EpisodeItemBinding
import app.ui2.ResourceUtils

class RaldeRixDetailsFragment : BaseDetailsFragment<RaldeRixDetailsViewModel, RaldeRixDetailsHeader>() {
    private var headerBinding: PlayerControlsBinding? = null
    private var viewBinding: EpisodeItemBinding? = null

    /**
     * Lazily resolved for this fragment with the page_url argument. A missing argument becomes an
     * empty string rather than null.
     */
    override val viewModel: RaldeRixDetailsViewModel by viewModel {
        parametersOf(arguments?.getString("page_url").orEmpty())
    }

    @ColorRes
    override fun getIconTintColorRes(): Int = R.color.icon_ralderix

    @DrawableRes
    override fun getPlayIconRes(): Int = R.drawable.icon_brainbites

    override fun showsInfo(): Boolean = false

    override fun getFavouriteButton(): ControlAnimatedButton? = headerBinding?.favouriteButton

    override fun getHeaderBinding(): EpisodeItemBinding? = viewBinding

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so no view references outlive the view. Later progress or bind calls
        // then hit the null checks and do nothing.
        headerBinding = null
        viewBinding = null
    }

    override fun onProgressChanged(it: Float) {
        // headerBinding is set only in createHeader, so progress updates that arrive before it are
        // ignored.
        val binding = headerBinding ?: return

        with(binding) {
            // Treats progress as a percentage doubled: 25 gives alpha 0.5, and 50 gives 1.0.
            lightOverlay.setAlpha(it / 100 * 2)

            // Pushes the artwork down in proportion to the scroll progress.
            val marginLayoutParams = artwork.layoutParams as ViewGroup.MarginLayoutParams
            // With a 400 px wide artwork and progress 25, the top margin is 100 px.
            val topMargin = (artwork.width * it / 100).toInt()
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin)
            // Assigning layoutParams back is what requests a new layout with the changed margin.
            artwork.layoutParams = marginLayoutParams

            val offset = ResourceUtils.dp(9)
            // With a 300 px background, a 56 px toolbar and dp(9) giving 27 px, the two thresholds
            // are 327 and 217.
            updateHeaderOnScroll(blurredBackground.height + offset, blurredBackground.height - this@RaldeRixDetailsFragment.binding.transparentToolbar.height - offset)
        }
    }

    override fun createHeader(
        inflater: LayoutInflater,
        parent: FrameLayout,
    ): ConstraintLayout {
        // Inflated with attachToRoot false, then added explicitly, so the parent still supplies
        // layout params.
        val view = inflater.inflate(R.layout.ralderix_details_header, parent, false)
        parent.addView(view)

        // Holds the id of the view currently looked up, reported if it is missing.
        var missingId = R.id.actionsLayout
        // Each nested check advances missingId before its lookup. The first absent view therefore
        // leaves its own id for the exception below. actionsLayout and darkOverlay are only
        // checked for presence, never kept.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
            missingId = R.id.artwork
            val artwork = ViewBindings.findChildViewById<MediaView>(view, missingId)
            if (artwork != null) {
                missingId = R.id.blurredBackground
                val blurredBackground = ViewBindings.findChildViewById<MediaView>(view, missingId)
                if (blurredBackground != null) {
                    missingId = R.id.darkOverlay
                    if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                        missingId = R.id.favouriteButton
                        val favouriteButton = ViewBindings.findChildViewById<ControlAnimatedButton>(view, missingId)
                        if (favouriteButton != null) {
                            missingId = R.id.header
                            val header = ViewBindings.findChildViewById<View>(view, missingId)
                            if (header != null) {
                                // The header child gets its own binding; playButton is later read
                                // from it.
                                val episodeBinding = EpisodeItemBinding.bind(header)
                                missingId = R.id.lightOverlay
                                val lightOverlay = ViewBindings.findChildViewById<View>(view, missingId)
                                if (lightOverlay != null) {
                                    val root = view as ConstraintLayout
                                    // Both bindings are assigned only after every lookup succeeds,
                                    // so they are never set partly.
                                    this.headerBinding =
                                        PlayerControlsBinding(root, artwork, blurredBackground, favouriteButton, lightOverlay)
                                    viewBinding = episodeBinding
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any lookup returned null; getResourceName makes the message name the
        // missing view.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun bindHeader(header: RaldeRixDetailsHeader) {
        // Applies the view model's current progress first, so the header starts in its stored
        // scroll state.
        onProgressChanged(viewModel.progress)
        val page = header.getRaldeRixPage()
        bindTitles(header, page.subtitle)
        val binding = viewBinding

        if (binding != null) {
            with(binding.playButton) {
                setFastClickListener(
                    { onPlayClicked(header) },
                    this,
                )
                setText(R.string.brainbites_start)
            }
        }

        val binding2 = this.headerBinding
        if (binding2 != null) {
            with(binding2) {
                favouriteButton.setOnClickListener(
                    SlowClickListener { onFavouriteClicked(header) },
                )

                // Only image media fill the blurred background and artwork. Gif and unknown media
                // leave both views as inflated.
                when (val media = page.media) {
                    is Media.Image -> {
                        blurredBackground.setBlurHash(media.blurHash, true)
                        artwork.setMedia(media, true)
                    }

                    is Media.Gif -> {}
                    Media.Unknown -> {}
                }
            }
        }
    }

    /** Starts the brain bite with the page's start action. */
    private fun onPlayClicked(header: RaldeRixDetailsHeader) {
        // A page with no startAction makes the play button do nothing.
        header.getRaldeRixPage().startAction?.let { ActionDispatcher.dispatch(it) }
    }

    /** Saves or removes the brain bite as a favourite. */
    private fun onFavouriteClicked(header: RaldeRixDetailsHeader) {
        viewModel.toggleFavourite(header.getRaldeRixPage().favouriteUrl)
    }
}
