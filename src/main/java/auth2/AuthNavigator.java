package auth2;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.p_2;

import reviews.ReviewEvent;

import streams.EpisodeStream;
import streams.EventStream;

import tasks.Operation;

/**
 * observeLoggedIn emits Boolean values. startFlow needs a FragmentActivity and returns an
 * Operation.
 */
public interface AuthNavigator {
    EventStream getEvents();

    EpisodeStream handleReview(ReviewEvent event);

    Operation loadResource(String resource);

    p_2<Boolean> observeLoggedIn();

    Operation startFlow(FragmentActivity activity);
}
