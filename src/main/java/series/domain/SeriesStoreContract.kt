package series.domain

import following.FollowDataSource

/**
 * The series store: follows and unfollows series.
 */
interface SeriesStoreContract : FollowDataSource
