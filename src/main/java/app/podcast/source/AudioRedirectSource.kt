package app.podcast.source

import io.reactivex.Single

/**
 * Resolves an episode's audio URL to the URL its redirects end at.
 */
interface AudioRedirectSource {
    fun getRedirectUrl(url: String): Single<String>
}
