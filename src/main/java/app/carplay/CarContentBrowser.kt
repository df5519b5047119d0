/*
 * Holds the shared state for serving car media-browser content: the service context, the callbacks
 * to the car session, lazily injected Koin services and a CompositeDisposable that the handlers
 * add their subscriptions to. The handler classes in this package receive this object, read its
 * repositories, convert descriptions with toMediaItem and report failures through deliverMessage.
 * actionMessage maps paywall and device-limit actions to the text the car shows for them.
 */
package app.carplay

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import login.LoginState
import app.resources3.StringResources
import app.session.AuthService2
import app.ui2.ResourceUtils
import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import dk.fensanix.shared_entities.domain.Action
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.java.KoinJavaComponent
import podcast.domain.PodcastCatalog
import podcast.domain.PodcastRepository

class CarContentBrowser(context: PodcastService, callbacks: Callbacks) {

    val context: Context = context
    val callbacks: Callbacks = callbacks
    /**
     * Koin resolves each of these on the first .value access rather than at construction.
     */
    val sessionLazy: Lazy<AuthService2> = KoinJavaComponent.inject(AuthService2::class.java)
    val podcastRepoLazy: Lazy<PodcastRepository> = KoinJavaComponent.inject(PodcastRepository::class.java)
    val pelteZoLazy: Lazy<PodcastCatalog> = KoinJavaComponent.inject(PodcastCatalog::class.java)
    /**
     * PlaybackAccessHandler adds its catalog load here, so clearing or disposing this composite
     * cancels every pending load added to it.
     */
    val jobs: CompositeDisposable = CompositeDisposable()

    var subscription: Disposable? = null

    interface Callbacks {
        fun onReady()
        fun onMessage(str: String)
    }

    fun deliverMessage(str: String) {
        // Only a logged-in session receives the given text; any other login state is shown the
        // paywall title instead, so failure texts reach logged-in users only.
        if (sessionLazy.value.preferences == LoginState.LOGGED_IN) {
            callbacks.onMessage(str)
        } else {
            callbacks.onMessage(ResourceUtils.getString(StringResources.carplay_paywall_title))
        }
    }

    // The item flags are taken from the content style stored in the extras.
    fun toMediaItem(p: MediaDescriptionCompat): MediaBrowserCompat.MediaItem {
        // The fallback of 1 applies only when the description has no extras at all; the value
        // becomes the MediaItem flags, where 1 is browsable and 2 playable.
        val itemContentStyle: Int = p.extras?.getInt("CONTENT_STYLE") ?: 1
        return MediaBrowserCompat.MediaItem(p, itemContentStyle)
    }

    companion object {
        /**
         * Returns text only for the two wall actions and null for every other action, including a
         * null one; handlers store the result under CUSTOM_MESSAGE.
         */
        fun actionMessage(action: Action?): String? {
            return when (action) {
                is Action.Paywall -> ResourceUtils.getString(StringResources.carplay_paywall_title)
                is Action.DeviceLimitWall -> ResourceUtils.getString(StringResources.account_active_devices_modal_title)
                else -> null
            }
        }
    }
}
