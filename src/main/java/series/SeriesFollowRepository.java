/*
 * Follow data source for series that passes follow and unfollow requests, keyed by slug, to the
 * series network service and returns its Completable unchanged.
 */
package series;

import dk.fensanix.feature_series.data.network.SeriesService;

import following.FollowDataSource;

public final class SeriesFollowRepository implements FollowDataSource {
    public final SeriesService service;

    public SeriesFollowRepository(SeriesService service) {
        this.service = service;
    }

    @Override
    public io.reactivex.Completable followContent(String slug) {
        return service.followContent(slug);
    }

    @Override
    public io.reactivex.Completable unfollowContent(String slug) {
        return service.unfollowContent(slug);
    }
}
