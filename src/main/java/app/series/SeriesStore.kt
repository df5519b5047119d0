package app.series

import following.FollowDataSource
import series.domain.SeriesStoreContract

/**
 * The series store the app holds once: follow and unfollow go to the series repository.
 */
class SeriesStore(private val repository: FollowDataSource) : SeriesStoreContract, FollowDataSource by repository
