package com.calnovo.sdk.story.presentation;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.story.domain.StoryAdViewInteractor;

import ga.b_2;

/**
 * Builds a StoryAdViewPresenter from interactor, view and dispatcher providers.
 */
public final class StoryAdViewPresenter_Factory implements b_2 {
    private final qr.a_2<StoryAdViewInteractor> interactorProvider;
    private final qr.a_2<StoryAdViewContract.View> viewProvider;
    private final qr.a_2<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider;

    public StoryAdViewPresenter_Factory(qr.a_2<StoryAdViewInteractor> interactorProvider, qr.a_2<StoryAdViewContract.View> viewProvider, qr.a_2<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
        this.calnovoCoroutineDispatchersProvider = calnovoCoroutineDispatchersProvider;
    }

    public static StoryAdViewPresenter_Factory create(qr.a_2<StoryAdViewInteractor> interactorProvider, qr.a_2<StoryAdViewContract.View> viewProvider, qr.a_2<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
        return new StoryAdViewPresenter_Factory(interactorProvider, viewProvider, calnovoCoroutineDispatchersProvider);
    }

    /**
     * Lets a caller that already holds the three dependencies build a presenter without providers.
     */
    public static StoryAdViewPresenter newInstance(StoryAdViewInteractor storyAdViewInteractor, StoryAdViewContract.View view, CalnovoCoroutineDispatchers calnovoCoroutineDispatchers) {
        return new StoryAdViewPresenter(storyAdViewInteractor, view, calnovoCoroutineDispatchers);
    }

    @Override
    public StoryAdViewPresenter get() {
        // Every call constructs a new presenter and asks each provider once. Arguments follow the
        // constructor order: interactor, view, dispatchers.
        return newInstance(this.interactorProvider.get(), this.viewProvider.get(), this.calnovoCoroutineDispatchersProvider.get());
    }
}
