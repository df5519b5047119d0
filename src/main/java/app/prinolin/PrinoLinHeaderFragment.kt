/*
 * Shows the header of an article series by inflating a layout with a blurred media background, a
 * header and a light overlay, then filling it from the PrinoLinHeader passed to bind. createView
 * must run before bind and applyScrollOffset, because it sets mediaBinding and episodeBinding, and
 * both methods skip their work while those are null. The view model comes from Koin with the
 * series URL argument. Its loading state drives the loading indicator, and its progress drives the
 * overlay fade and the header paddings.
 */
package app.prinolin

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import app.articles.PrinoLinMockHandler
import app.resources15.DrawableIds
import app.resources18.ColorIds
import app.resources18.LayoutIds
import app.resources15.StringResources
import app.resources15.ViewIds
import app.screen.Screen
import app.testing.MockServerSetup
import app.ui4.SeriesFragment
import app.ui.bindings.MediaItemBinding
import app.ui2.ResourceUtils
import app.ui4.BaseSeriesViewModel
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.shared_entities.domain.Media
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.EpisodeItemBinding

class PrinoLinHeaderFragment : SeriesFragment() {

    companion object {
        const val DEFAULT_OFFSET = 0

        // The article series responder joins the mock server once, when this page is first used.
        init {
            MockServerSetup.responders.add(PrinoLinMockHandler)
        }
    }

    private val prinoLinViewModel by viewModel<PrinoLinViewModel> {
        // A missing arguments bundle or a missing series_url key passes an empty string to the
        // view model as its URL.
        parametersOf(arguments?.getString("series_url") ?: "")
    }

    override fun getPlayIconRes(): Int = DrawableIds.icon_article
    override fun getIconTintColorRes(): Int = ColorIds.icon_article

    /**
     * Stays null until createView runs, so bind and applyScrollOffset leave the media views
     * untouched before then.
     */
    var mediaBinding: MediaItemBinding? = null

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): ConstraintLayout {
        val view = inflater.inflate(LayoutIds.article_series_header, layout, false)
        layout.addView(view)
        // Each required lookup throws a NullPointerException naming the missing resource, so a
        // layout without one of these views fails at creation rather than later.
        val container = ViewBindings.findChildViewById<MediaView>(view, ViewIds.blurredBackground) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIds.blurredBackground)))
        val headerView = ViewBindings.findChildViewById<View>(view, ViewIds.header) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIds.header)))
        // Binding the included header fails early if its views are missing
        EpisodeItemBinding.bind(headerView)
        val lightOverlay = ViewBindings.findChildViewById<View>(view, ViewIds.lightOverlay) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIds.lightOverlay)))
        // The cast requires the inflated root of article_series_header to be a ConstraintLayout,
        // otherwise it throws ClassCastException.
        mediaBinding = MediaItemBinding(view as ConstraintLayout, container, lightOverlay)
        // Unlike the header-only check above, episodeBinding is bound against the whole root view
        // and kept for bind to use.
        episodeBinding = EpisodeItemBinding.bind(view)
        return view
    }

    override fun viewModel(): BaseSeriesViewModel<*> = prinoLinViewModel

    override fun bind(screen: Screen) {
        val series = screen as PrinoLinHeader
        // Every emission first clears the follow button's own spinner, then sets the screen
        // loading state; a null emission throws because of the non-null assertion.
        observe(prinoLinViewModel.isLoading) {
            episodeBinding?.followButton?.setLoading(false)
            setLoading(it!!)
        }
        applyScrollOffset(prinoLinViewModel.progress)
        setHeaderInfo(series, series.description, series.producedBy)
        // Only Media.Image is shown in the media view; any other media kind leaves it unset,
        // though the read-latest label is still applied.
        mediaBinding?.let { binding ->
            episodeBinding?.playButton?.setText(StringResources.article_series_read_latest)
            (series.media as? Media.Image)?.let { binding.mediaView.setMedia(it, true) }
        }
    }

    override fun applyScrollOffset(offset: Float) {
        // The overlay alpha is offset/50, capped at 0.7, so offset 20 gives 0.4 and offset 50
        // gives 0.7. Text padding is the media height plus 8dp. Link padding is the media height
        // minus the toolbar height and 8dp.
        mediaBinding?.also { binding ->
            val updateOffset: () -> Unit = {
                binding.overlay.alpha = ((offset / 100) * 2).coerceAtMost(0.7f)
                val margin = ResourceUtils.dp(8)
                val endTextPadding = binding.mediaView.height + margin
                val linkPadding = binding.mediaView.height - requireBinding().transparentToolbar.height - margin
                setHeaderOffsets(endTextPadding, linkPadding)
            }

            // The heights used above are only valid once layout has finished, so a view that is
            // not laid out, or still has a layout pending, defers the update to its next layout
            // change.
            if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                updateOffset()
            } else {
                binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removing the listener first makes each deferral run the update once,
                        // instead of reapplying this captured offset on every later layout.
                        v.removeOnLayoutChangeListener(this)
                        updateOffset()
                    }
                })
            }
        }
    }
}
