/*
 * Binds one podcast or video episode into a search filter list row, choosing sizes, visible views
 * and click handling by episode kind. For podcasts it looks up a progress handler by the
 * accessory's progress id and subscribes to its state stream, which EpisodeStateHandler applies to
 * the play button. The live subscription is disposed whenever the row is rebound or recycled, so a
 * reused view stops getting states from an earlier episode.
 */
package app.search.filter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import viewbinding.ItemSearchFilterEpisodeBinding
import dk.fensanix.shared_entities.domain.modules.Accessory
import search.page.ActionModel
import app.ui2.dpToPx
import app.ui2.getString as resourceString
import app.ui2.setInvisibleOrGone
import app.ui2.setVisible
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener
import kotlin.NoWhenBranchMatchedException
import search.EpisodeSubscriber
import search.header.HeaderCallback
import rx.applySchedulers as retainObservable
import rx.subscribeSafely as subscribeNext
import io.reactivex.disposables.CompositeDisposable
import logging.Logger2
import feature.profile.actions.ProgressHandler
import io.reactivex.disposables.Disposable
import app.resources17.R
import app.decor.BindingItem

class PodcastEpisodeSearchItem(
    private val episodeItem: ActionModel.Episode,
    private val callback: HeaderCallback,
    controllerProvider: EpisodeSubscriber?,
    private val disposables: CompositeDisposable,
) : BindingItem<Any?, ItemSearchFilterEpisodeBinding>(episodeItem) {

    private var subscription: Disposable? = null
    /**
     * Kept only as a lookup from progress id to handler; when it is null, podcast rows never get
     * click handling or state updates.
     */
    private val controllerProvider: ((String) -> ProgressHandler?)? = controllerProvider
    override val bindingInitialization: (View) -> ItemSearchFilterEpisodeBinding =
        ItemSearchFilterEpisodeBinding::bind
    override val layoutId: Int
        get() = R.layout.item_search_filter_episode

    override fun bindViews(binding: ItemSearchFilterEpisodeBinding) {
        // Drops any stream from an earlier bind before this binding may start a new one.
        subscription?.dispose()
        subscription = null

        val isAudio = episodeItem is ActionModel.Episode.Podcast

        val width: Int
        val height: Int
        val ratio: String

        val buttonView: View = binding.playProgress
        val coverView: View = binding.videoPlayIcon

        // Each branch must assign width, height and ratio; the block after the branches applies
        // them to the media view.
        if (isAudio) {
            width = dpToPx(55)
            height = dpToPx(55)
            ratio = resourceString(R.string.aspect_ratio_1_by_1)

            coverView.setInvisibleOrGone(false)
            // Listeners are cleared in both branches because the views are reused across rows of
            // either kind.
            coverView.setOnClickListener(null)

            buttonView.setVisible()
            buttonView.setOnClickListener(null)

            val accessory = (episodeItem as? ActionModel.Episode.Podcast)?.accessory
            val progress = accessory as? Accessory.PlayerProgress

            // A missing or unexpected accessory, or a missing handler below, is only logged: the
            // row still binds text and media, but the button gets no click handler and no state
            // updates.
            if (progress == null) {
                Logger2.log(
                    IllegalStateException("Unexpected type of accessory in podcast episode search item")
                )
            } else {
                val controller = controllerProvider?.invoke(progress.progressId)

                if (controller == null) {
                    Logger2.log(
                        IllegalStateException(
                            "Podcast episode controller is null for podcast episode ${progress.progressId}"
                        )
                    )
                } else {
                    setFastClickListener({ controller.callback(progress.progressId) }, buttonView)

                    // Also added to the shared disposables, so clearing that container ends the
                    // stream even if the row is never recycled.
                    subscription = controller.progressStream
                        .retainObservable()
                        .subscribeNext(EpisodeStateHandler(binding))
                        .also { disposables.add(it) }
                }
            }
        } else {
            // Any episode that is neither a podcast nor a video throws here.
            if (episodeItem !is ActionModel.Episode.Video) throw NoWhenBranchMatchedException()

            width = dpToPx(78)
            // A zero height is match-constraint in ConstraintLayout, so the ratio string sets the
            // height from the 78dp width; a 16:9 value would give 78 × 9 / 16 ≈ 44dp.
            height = dpToPx(0)
            ratio = resourceString(R.string.aspect_ratio_16_by_9)

            buttonView.setInvisibleOrGone(true)
            buttonView.setOnClickListener(null)

            coverView.setVisible()

            val listener: (View) -> Unit = {
                callback.onEpisodeVideoClick(episodeItem.id)
            }
            coverView.setOnClickListener(
                SlowClickListener(listener)
            )
        }

        binding.media.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.width = width
                this.height = height
                this.dimensionRatio = ratio
            }
            setMedia(episodeItem.media)
        }
        binding.title.text = episodeItem.title
        binding.subtitle.text = episodeItem.subtitle
        binding.description.text = episodeItem.description

        setFastClickListener({ callback.onEpisodeItemClick(episodeItem.id) }, binding.root)
    }

    override fun onRecycled() {
        super.onRecycled()
        subscription?.dispose()
        subscription = null
    }
}
