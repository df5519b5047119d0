package auth2;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.p_2;

import reviews.ReviewEvent;

import io.reactivex.Observable;
import streams.EventStream;

import io.reactivex.Completable;

/**
 * observeLoggedIn emits Boolean values. startFlow needs a FragmentActivity and returns an
 * Completable.
 */
public interface AuthNavigator {
    EventStream getEvents();

    Observable handleReview(ReviewEvent event);

    Completable loadResource(String resource);

    p_2<Boolean> observeLoggedIn();

    Completable startFlow(FragmentActivity activity);
}
