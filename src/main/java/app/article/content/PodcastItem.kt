/*
 * Represents a podcast entry: it measures its height from the description text and fixed
 * dimensions, binds its texts and media, and tracks playback progress of its episode. Each bind
 * creates a progress subscription that lives both in this item and in the shared
 * CompositeDisposable passed in by the owner. Any previous subscription is removed and disposed
 * before a new one is made, and again when the item is recycled, so a reused row never keeps
 * updating from an old episode. The player repository is resolved from the global Koin container
 * when the item is constructed.
 */
package app.article.content

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentPodcastBinding
import app.article2.ContentItem2
import podcast.domain.PlayerRepository
import rx.applySchedulers
import rx.subscribeSafely as disposable
import actions.ActionDispatcher
import android.view.View
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer
import app.ui2.isHighDensity
import app.ui2.setVisible
import app.ui3.setFastClickListener
import feature.profile.actions.ActionUrlHandler
import feature.profile.actions.ProgressHandler
import org.koin.core.context.GlobalContext

class PodcastItem(
    override val content: ContentItem2.Podcast,
    private val width: Int,
    private val disposables: CompositeDisposable
) : ContentItem(content) {
    /**
     * Holds the subscription from the latest bind, so it can be pulled out of the shared composite
     * and disposed later.
     */
    private var playSubscription: Disposable? = null
    override val layoutId: Int
        get() = R.layout.content_podcast

    override val bindingInitialization = ContentPodcastBinding::bind

    override fun onRecycled() {
        super.onRecycled()
        // CompositeDisposable.delete removes the entry without disposing it, so dispose is called
        // separately afterwards.
        playSubscription?.let { disposables.delete(it) }
        playSubscription?.dispose()
        playSubscription = null
    }

    // resolved from the globally started Koin application
    private val component = run {
        // Construction fails with an IllegalStateException if no Koin application has been
        // started.
        val appContainer = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        appContainer.get<PlayerRepository>()
    }

    override fun measureHeight(): Int {
        // The description margin end is counted three times, and the start margin and accent
        // decoration width are also taken from the row width.
        val padding = ResourceUtils.getDimensionPixelSize(R.dimen.content_podcast_descriptionView_marginEnd) * 3
        val currentWidth =
            width - padding - ResourceUtils.getDimensionPixelSize(R.dimen.content_podcast_marginStart) - ResourceUtils.getDimensionPixelSize(
                R.dimen.content_podcast_accentDecoration_width
            )
        val height =
            TextMeasurer.measureHeightWithPadding(
                content.description,
                R.style.TextSmall,
                currentWidth,
                2,
                ResourceUtils.getDimension(R.dimen.TextSmall_lineSpacingExtra),
                0,
                ResourceUtils.getDimensionPixelSize(R.dimen.content_podcast_descriptionView_paddingBottom),
                0, 0, 0
            )

        // The description height is stacked with the media top margin, the media size and the
        // description top margin.
        val size =
            height + ResourceUtils.getDimensionPixelSize(R.dimen.content_podcast_mediaView_marginTop) + ResourceUtils.getDimensionPixelSize(
                R.dimen.content_podcast_mediaView_size
            ) + ResourceUtils.getDimensionPixelSize(R.dimen.content_podcast_descriptionView_marginTop)

        return size
    }

    override fun bindViews(binding: ViewBinding) {
        val b = (binding as ContentPodcastBinding)

        // reset subscription
        playSubscription?.let { disposables.delete(it) }
        playSubscription?.dispose()
        playSubscription = null

        b.mediaView.clipToOutline = false
        b.root.clipToOutline = false

        b.mediaView.bind(content.media)
        b.titleView.let {
            it.text = content.title
            // High-density screens allow a two-line title, others only one line.
            it.setMaxLines(
                if (b.root.context.isHighDensity) 2 else 1
            )
        }
        b.subtitleView.text = content.subtitle
        b.durationView.text = content.approxDuration
        b.descriptionView.text = content.description

        setFastClickListener(View.OnClickListener { content.action?.let { action -> ActionDispatcher.dispatch(action) } }, b.root)

        val subscriptions = disposables
        val episodeId = content.episodeId
        val progressFeature = component.observeProgress(episodeId)
        // The handler combines the progress stream with an ActionUrlHandler that shares the same
        // composite and episode id, and the play listener uses it.
        val controller = ProgressHandler(
            progressFeature,
            ActionUrlHandler(component, content.action, subscriptions, episodeId)
        )
        setFastClickListener(PlayClickListener(this, controller, episodeId), b.playProgress)

        // Each emitted progress state is pushed to the play control, which is made visible only
        // once a value arrives.
        val subscription = progressFeature.applySchedulers().disposable {
            b.playProgress.setState(it)
            b.playProgress.setVisible()
        }
        playSubscription = subscription
        // Adding the subscription to the composite means it also ends when the owner clears or
        // disposes the composite.
        disposables.add(subscription)
    }
}
