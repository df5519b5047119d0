/*
 * Resolves an audio URL to the one finally requested: the redirect service's response is mapped to
 * the URL of its underlying HTTP request.
 */
package app.podcast.mapping

import app.podcast.source.AudioRedirectSource
import dk.fensanix.feature_podcast_core.data.network.AudioRedirectService
import io.reactivex.Single

class AudioRedirectRepository(
    private val audioRedirectService: AudioRedirectService
) : AudioRedirectSource {
    override fun getRedirectUrl(url: String): Single<String> {
        return audioRedirectService.getRedirectUrl(url).map(ResponseUrlMapper::invoke)
    }
}
