/*
 * Shows a magazine series screen on top of the shared SeriesFragment. createView inflates the
 * header and sets both bindings. bind then adds a hidden progress overlay over the play button,
 * connects the view model's loading and read-button state to it, and fills in the header text and
 * artwork. applyScrollOffset fades an overlay and shifts the artwork as the page scrolls, and the
 * last offset is saved to and restored from instance state. Bindings are cleared in onDestroyView,
 * so view work only takes effect between createView and that call.
 */
package magazine

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources14.R
import app.ui2.appContext
import app.ui2.dp
import app.ui2.setVisibleOrGone
import app.ui4.SeriesFragment
import app.ui4.BaseSeriesViewModel
import dk.fensanix.shared_entities.domain.Media
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screen.Screen
import ui.MagazineSeriesBinding
import ui.binding.EpisodeItemBinding

class MagazineSeriesFragment : SeriesFragment() {

    /**
     * Set in createView and cleared in onDestroyView. Every use goes through a safe call, so the
     * work is skipped while it is null.
     */
    private var magazineBinding: MagazineSeriesBinding? = null

    /**
     * The overlay built in bind over the play button. The readButtonState observer toggles its
     * visibility.
     */
    private var progressLayout: FrameLayout? = null

    /**
     * The last percent passed to applyScrollOffset. It is written to the saved-state bundle.
     */
    private var currentOffsetPercent = 0f

    private val magasinIconRes = R.drawable.icon_magasin
    /**
     * This is a color resource, returned as the icon tint. The drawable above is returned as the
     * play icon.
     */
    private val magazineIconRes = R.color.icon_magazine

    /**
     * Koin builds the view model from the string stored under MAGAZINE_SERIES_INITIAL_DATA in the
     * arguments. If the arguments or the key are missing, it receives null.
     */
    private val magazineViewModel: MagazineViewModel by viewModel {
        parametersOf(arguments?.getString(MAGAZINE_SERIES_INITIAL_DATA))
    }

    /**
     * The cast throws ClassCastException unless model is a MagazineSeriesHeader. Each call adds
     * another overlay to the header, repoints progressLayout at it and registers new observers.
     */
    override fun bind(model: Screen) {
        (model as MagazineSeriesHeader)
            .let {
                // Inside this block, this is the nullable episodeBinding. If it is null, the
                // overlay setup is skipped.
                with(episodeBinding) {

                    // Setup progress bar
                    this
                        ?.root
                        ?.findViewById<ConstraintLayout>(R.id.header)
                        ?.let { header ->

                            val progressBar = ProgressBar(header.context).apply {
                                id = View.generateViewId()
                                indeterminateDrawable.setTint(
                                    appContext.getColor(R.color.text_primary)
                                )
                                // The spinner is 30 by 30 dp and centered in the overlay.
                                layoutParams = FrameLayout.LayoutParams(30.dp, 30.dp).apply {
                                    gravity = Gravity.CENTER
                                }
                            }

                            val layout =
                                FrameLayout(header.context).apply {
                                    id = View.generateViewId()
                                    setBackgroundColor(appContext.getColor(R.color.primary))
                                    // A width and height of 0 mean match-constraint in
                                    // ConstraintLayout, so the size comes from the constraints set
                                    // below.
                                    layoutParams = ConstraintLayout.LayoutParams(0, 0)
                                    // Lifts the overlay above the play button in drawing order.
                                    // The null outline provider keeps it from casting a shadow.
                                    translationZ = 10f
                                    outlineProvider = null
                                    addView(progressBar)
                                }

                            // Index 0 puts the overlay first among the children. The translationZ
                            // above, not the index, keeps it drawn on top.
                            header.addView(layout, 0)

                            (layout.layoutParams as ConstraintLayout.LayoutParams).apply {
                                // All four edges are pinned to the play button, so the overlay
                                // covers it with a 6 dp inset at the top and bottom. The params
                                // are then assigned back so the new constraints take effect.
                                this.topToTop = episodeBinding!!.playButton.id
                                this.bottomToBottom = episodeBinding!!.playButton.id
                                this.startToStart = episodeBinding!!.playButton.id
                                this.endToEnd = episodeBinding!!.playButton.id
                                setMargins(0.dp, 6.dp, 0.dp, 6.dp)
                            }.apply { layout.layoutParams = this }

                            // Being clickable lets the overlay take taps that would otherwise
                            // reach the play button underneath.
                            layout.isClickable = true

                            // The overlay starts hidden and is shown only by the readButtonState
                            // observer.
                            setVisibleOrGone(layout, false)

                            progressLayout = layout
                        }

                    with(magazineViewModel) {
                        isLoading.let {
                            // On each loading update, the follow button's own spinner is turned
                            // off and the fragment's loading state is set to the new value.
                            observe(it) { progress ->
                                episodeBinding?.followButton?.setLoading(false)
                                setLoading(progress)
                            }
                        }

                        // When readButtonState is null, no observer is registered, and the overlay
                        // stays hidden.
                        readButtonState?.let {
                            observe(it) { state ->
                                progressLayout?.let { layout -> setVisibleOrGone(layout, state) }
                            }
                        }
                    }

                    // Uses the header's description as the header text and leaves the third
                    // argument null.
                    setHeaderInfo(it, it.description, null)

                    magazineBinding?.let { magazineBinding ->
                        with(magazineBinding) {
                            episodeBinding?.playButton?.setText(R.string.magazine_series_read_new_button)

                            (it.media as? Media.Image)?.let {
                                // Only image media sets the blurred background and the artwork.
                                // Other Media types leave both unchanged.
                                blurredBackground.setBlurHash(it.blurHash, vibrant = true)
                                artwork.bindMedia(media = it, vibrant = true)
                            }
                        }
                    }
                }
            }
    }

    override fun viewModel(): BaseSeriesViewModel<*> {
        return magazineViewModel
    }

    override fun getIconTintColorRes(): Int {
        return magazineIconRes
    }

    override fun getPlayIconRes(): Int {
        return magasinIconRes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getFloat returns 0 when the bundle or key is missing. Zero is skipped, so a fresh screen
        // applies no offset.
        val lastOffsetPercent = savedInstanceState?.getFloat(ARG_LAST_OFFSET_PERCENT) ?: 0f
        if (lastOffsetPercent != 0f) {
            applyScrollOffset(lastOffsetPercent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both bindings means the fragment no longer references the destroyed views.
        // Later calls see null and skip their view work.
        magazineBinding = null
        episodeBinding  = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the offset so onActivityCreated can reapply it after recreation.
        outState.putFloat(ARG_LAST_OFFSET_PERCENT, currentOffsetPercent)
    }

    override fun applyScrollOffset(percent: Float) {
        currentOffsetPercent = percent
        magazineBinding?.apply {
            // The overlay alpha is 1 at percent 50 and keeps rising as percent grows.
            lightOverlay.alpha = 2 * (percent / 100)

            val artworkLayoutParams = artwork.layoutParams

            val artworkLayoutParamsWithMargins =
                artworkLayoutParams as ViewGroup.MarginLayoutParams

            // The height difference is an Int divided by 2 before the Float percent is applied.
            // For example, background 400, artwork 201 and percent 50 give 199 / 2 = 99, then 99 ×
            // 50 / 100 = 49.5, and toInt gives a top margin of 49.
            var artworkDelta = (blurredBackground.height - artwork.height) / 2 * percent / 100
            artworkLayoutParamsWithMargins.apply {
                setMargins(
                    leftMargin,
                    artworkDelta.toInt(),
                    rightMargin,
                    bottomMargin
                )
            }

            // Assigning the params again makes the artwork lay out with the new top margin.
            artwork.layoutParams = artworkLayoutParamsWithMargins

            // A 12 dp allowance for the header text. It is added to the full offset and subtracted
            // from the compact one.
            val headerTextHeight = 12.dp
            setHeaderOffsets(
                offset = blurredBackground.height + headerTextHeight,
                compactHeaderExtraOffset = blurredBackground.height - requireBinding().transparentToolbar.height - headerTextHeight
            )
        }
    }

    override fun createView(inflater: LayoutInflater, parent: FrameLayout): ConstraintLayout {
        // Passing false to inflate makes it return the header itself, which the cast needs. The
        // header is then added to parent by hand.
        val header =
            inflater.inflate(R.layout.magazine_series_header, parent, false) as ConstraintLayout
        parent.addView(header)

        magazineBinding = MagazineSeriesBinding.bind(header)
        // Both bindings wrap the same header view.
        episodeBinding = EpisodeItemBinding.bind(header)
        return header
    }

    companion object {
        /**
         * The argument key read in the view model initializer.
         */
        private const val MAGAZINE_SERIES_INITIAL_DATA = "magazine_series_initial_data"
        /**
         * The bundle key for the saved scroll percent.
         */
        private const val ARG_LAST_OFFSET_PERCENT = "ARG_LAST_OFFSET_PERCENT"
    }
}
