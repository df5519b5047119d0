/*
 * Builds the magazine details screen on the shared details fragment: it inflates a custom header,
 * moves and fades its artwork as the list scrolls, and binds a magazine's titles, images and read
 * action. onProgressChanged, bindHeader and the header code in onViewCreated act only through the
 * bindings createHeader stores, and do nothing while those are null. bindHeader stores the
 * magazine that the play button's click handler later reads. The view model's isFavourite stream
 * shows or hides a progress overlay placed over the play button, and every view reference is
 * dropped in onDestroyView.
 */
package magazine.details

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.details.ui.BaseDetailsFragment
import actions.ActionDispatcher
import app.resources14.R
import app.resources21.R as SharedR
import app.ui2.appContext
import app.ui2.dp
import app.ui2.setVisible
import app.ui3.SlowClickListener
import app.ui3.setThrottledClickListener
import ui.binding.EpisodeItemBinding
import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.shared_entities.domain.Media
import magazine.model.Magazine
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screen.Screen
import ui.MagazineDetailsHeaderBinding

class MagazineDetailsFragment : BaseDetailsFragment<MagazineDetailsViewModel, MagazineDetailsHeader>() {

    /**
     * The page_url argument is passed to the view model as its page address.
     */
    private val detailsViewModel : MagazineDetailsViewModel by viewModel { parametersOf(arguments?.getString("page_url")) }

    private val storeIconRes: Int = R.drawable.icon_magasin
    private var magazineBinding: MagazineDetailsHeaderBinding? = null
    private lateinit var magazine : Magazine
    /**
     * Binding of the nested header view that the base class reads through getHeaderBinding; it
     * also supplies the play button and the subtitle.
     */
    private var headerBinding: EpisodeItemBinding? = null

    override fun getHeaderBinding(): EpisodeItemBinding? {
        return headerBinding;
    }

    override fun onProgressChanged(scrolledPercentage: Float) {
        magazineBinding?.run {
            // Treats scrolledPercentage as a 0–100 value; doubling the fraction makes the overlay
            // fully opaque at 50 percent.
            lightOverlay.alpha = (scrolledPercentage / 100) * 2
            val imageContainerParams = (artwork.layoutParams as ViewGroup.MarginLayoutParams)
            val expandedContainerHeight = blurredBackground.height
            val smallImageLabelHeight = artwork.height
            val headerMoveDp = 9.dp()
            // The top margin grows from 0 to half the gap between background and artwork heights:
            // with 600 px and 200 px, 50 percent gives 400 / 2 * 50 / 100 = 100 px. The gap is
            // halved in integer math first.
            imageContainerParams.setMargins(
                    imageContainerParams.leftMargin,
                    ((expandedContainerHeight - smallImageLabelHeight) / 2 * scrolledPercentage / 100).toInt(),
                    imageContainerParams.rightMargin,
                    imageContainerParams.bottomMargin
            )
            artwork.layoutParams = imageContainerParams

            // Passes two pixel bounds, each offset by 9 dp: the expanded height plus the offset,
            // and that height minus the toolbar height and the offset.
            updateHeaderOnScroll(expandedContainerHeight + headerMoveDp,
                    expandedContainerHeight - this@MagazineDetailsFragment.binding.transparentToolbar.height - headerMoveDp)
        }
    }

    override fun createHeader(inflater: LayoutInflater, container: FrameLayout): ConstraintLayout {
        // Inflated without attaching so the container's layout params apply, then added
        // explicitly.
        val header = inflater.inflate(R.layout.magazine_details_header, container, false)
        container.addView(header)

        // Every required view is looked up in turn; the id of the first missing one is reported
        var id = R.id.actionsLayout
        // Views that are only checked here are not kept; only artwork, blurredBackground,
        // favouriteButton, lightOverlay and the nested header end up in bindings.
        if (ViewBindings.findChildViewById<ConstraintLayout>(header, id) != null) {
            id = R.id.addToQueueButton
            if (ViewBindings.findChildViewById<ControlAnimatedButton>(header, id) != null) {
                id = R.id.artwork
                val artwork = ViewBindings.findChildViewById<MediaView>(header, id)
                if (artwork != null) {
                    id = R.id.artworkGuideline
                    if (ViewBindings.findChildViewById<View>(header, id) != null) {
                        id = R.id.blurredBackground
                        val blurredBackground = ViewBindings.findChildViewById<MediaView>(header, id)
                        if (blurredBackground != null) {
                            id = R.id.darkOverlay
                            if (ViewBindings.findChildViewById<View>(header, id) != null) {
                                id = R.id.downloadButton
                                if (ViewBindings.findChildViewById<ControlAnimatedButton>(header, id) != null) {
                                    id = R.id.favouriteButton
                                    val favouriteButton = ViewBindings.findChildViewById<ControlAnimatedButton>(header, id)
                                    if (favouriteButton != null) {
                                        id = R.id.header
                                        val headerView = ViewBindings.findChildViewById<View>(header, id)
                                        if (headerView != null) {
                                            EpisodeItemBinding.bind(headerView)
                                            id = R.id.lightOverlay
                                            val lightOverlay = ViewBindings.findChildViewById<View>(header, id)
                                            if (lightOverlay != null) {
                                                // The cast throws ClassCastException if the layout's
                                                // root is not a ConstraintLayout.
                                                val root = header as ConstraintLayout
                                                magazineBinding = MagazineDetailsHeaderBinding(root, artwork, blurredBackground,
                                                        favouriteButton, lightOverlay)
                                                headerBinding = EpisodeItemBinding.bind(headerView)
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup tried, so the message names the first absent view; the
        // inflated header stays in the container.
        val resourceName = header.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindHeader(item: MagazineDetailsHeader) {
        // Reapplies the view model's stored scroll progress so the header layout matches it before
        // content is bound.
        onProgressChanged(detailsViewModel.progress)

        // Sets the lateinit magazine that the play button handler reads; a click before the first
        // bind throws UninitializedPropertyAccessException.
        magazine = item.magazine

        // The overlay over the play button is visible while isFavourite holds true and hidden when
        // it holds false.
        observe(detailsViewModel.isFavourite) { visible ->
            progressOverlay?.setVisible(visible!!)
        }

        bindTitles(item, "")

        magazineBinding?.run {
            val media = magazine.media
            // Only image media update the two artwork views; for other media types they keep what
            // they showed before.
            if (media is Media.Image) {
                blurredBackground.setBlurHash(media.blurHash, true)
                artwork.setMedia(media, true)
            }
        }
    }

    override fun bindTitles(item: Screen, date: String) {
        // The incoming date is ignored, and an empty one is passed up.
        super.bindTitles(item, "")

        headerBinding?.run {
            playButton.setText(SharedR.string.perspective_details_read_button_title)

            if ("".isBlank()) {
                subtitle.setVisible(false)
            }
        }
    }

    /**
     * Created in onViewCreated only when the header container is found; otherwise it stays null
     * and isFavourite changes have no visible effect.
     */
    private var progressOverlay: FrameLayout? = null

    /**
     * Hands the base class the same injected instance this fragment uses.
     */
    override val viewModel: MagazineDetailsViewModel
        get() = detailsViewModel

    override fun getIconTintColorRes(): Int {
        return R.color.icon_magazine
    }

    override fun getPlayIconRes(): Int {
        return storeIconRes
    }

    /**
     * Null until createHeader succeeds, and null again after onDestroyView.
     */
    override fun getFavouriteButton(): ControlAnimatedButton? {
        return magazineBinding?.favouriteButton
    }

    override fun onDestroyView() {
        // Clearing the bindings keeps the fragment from holding views after its view is destroyed,
        // since the fragment can outlive its view.
        super.onDestroyView()
        magazineBinding = null
        headerBinding = null
        progressOverlay = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.seeAllText.text = getString(R.string.magazine_details_see_all_magazines)
        headerBinding?.run {
            // Looks up the header container under the nested binding's root; if it is absent, no
            // overlay is built.
            val headerContainer = root?.findViewById<ConstraintLayout>(R.id.header)
            if (headerContainer != null) {
                // Progress indicator overlay placed over the header button
                val progress = ProgressBar(headerContainer.context).apply {
                    // The generated id lets the overlay's constraint params and the parent layout
                    // refer to this view.
                    id = View.generateViewId()
                    indeterminateDrawable.setTint(appContext.getColor(R.color.text_primary))
                }
                progress.layoutParams = FrameLayout.LayoutParams(
                        30.dp(), 30.dp()
                ).apply {
                    gravity = Gravity.CENTER
                }

                val overlay = FrameLayout(headerContainer.context).apply {
                    id = View.generateViewId()
                    setBackgroundColor(appContext.getColor(R.color.primary))

                    // Zero width and height let the constraints set below size the overlay to the
                    // play button.
                    layoutParams = ConstraintLayout.LayoutParams(
                            0, 0
                    )
                    // The overlay is added at index 0, first in drawing order, so this
                    // translationZ is what lifts it above the button. The null outline provider
                    // removes the elevation shadow.
                    translationZ = 10f
                    outlineProvider = null

                    addView(progress)
                }
                headerContainer.addView(overlay, 0)

                val params = overlay.layoutParams as ConstraintLayout.LayoutParams

                params.topToTop = playButton.id
                params.bottomToBottom = playButton.id
                params.startToStart = playButton.id
                params.endToEnd = playButton.id

                // Trims 6 dp from the top and bottom so the overlay matches the button's visible
                // area.
                params.setMargins(
                        0.dp(),
                        6.dp(),
                        0.dp(),
                        6.dp()
                )
                overlay.layoutParams = params
                // Clickable so taps on the visible overlay are consumed instead of reaching the
                // play button.
                overlay.isClickable = true

                overlay.setVisible(false)
                progressOverlay = overlay
            }
        }

        // A throttled click dispatches the magazine's action and does nothing when the action is
        // null.
        headerBinding?.playButton?.let { button ->
            setThrottledClickListener({
                magazine.action?.let { ActionDispatcher.dispatch(it) }
            }, button)
        }

        magazineBinding?.run {
            favouriteButton.setOnClickListener(SlowClickListener { })
        }
    }
}
