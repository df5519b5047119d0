package auth2;

import androidx.fragment.app.FragmentActivity;

import app.review.model.ReviewEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * observeLoggedIn emits Boolean values. startFlow needs a FragmentActivity and completes when the
 * flow is over.
 */
public interface AuthNavigator {
    Single<ReviewEvent> getEvents();

    Completable buildRequest(ReviewEvent event);

    Completable loadResource(String resource);

    Observable<Boolean> observeLoggedIn();

    Completable startFlow(FragmentActivity activity);
}
