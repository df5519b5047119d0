package following

import io.reactivex.Completable

/**
 * Follows and unfollows a series; the slug is the series' follow URL.
 */
interface FollowDataSource {
    fun followContent(slug: String): Completable

    fun unfollowContent(slug: String): Completable
}
