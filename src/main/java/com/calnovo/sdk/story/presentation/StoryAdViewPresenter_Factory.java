/*
 * Builds StoryAdViewPresenter objects from three Providers: the interactor, the view contract and
 * the coroutine dispatchers. create and the constructor store the providers. get resolves each one
 * afresh and passes the results to newInstance, which calls the presenter's constructor.
 * newInstance can also be called directly by code that already has the three objects.
 */
package com.calnovo.sdk.story.presentation;

import javax.inject.Provider;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.story.domain.StoryAdViewInteractor;

import dagger.internal.Factory;

public final class StoryAdViewPresenter_Factory implements Factory<StoryAdViewPresenter> {
    private final Provider<StoryAdViewInteractor> interactorProvider;
    private final Provider<StoryAdViewContract.View> viewProvider;
    private final Provider<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider;

    /**
     * Interactor, view, dispatchers: the same order as newInstance and the presenter constructor,
     * and all three types differ, so a swap fails to compile.
     */
    public StoryAdViewPresenter_Factory(Provider<StoryAdViewInteractor> interactorProvider, Provider<StoryAdViewContract.View> viewProvider, Provider<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
        this.calnovoCoroutineDispatchersProvider = calnovoCoroutineDispatchersProvider;
    }

    public static StoryAdViewPresenter_Factory create(Provider<StoryAdViewInteractor> interactorProvider, Provider<StoryAdViewContract.View> viewProvider, Provider<CalnovoCoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
        return new StoryAdViewPresenter_Factory(interactorProvider, viewProvider, calnovoCoroutineDispatchersProvider);
    }

    public static StoryAdViewPresenter newInstance(StoryAdViewInteractor storyAdViewInteractor, StoryAdViewContract.View view, CalnovoCoroutineDispatchers calnovoCoroutineDispatchers) {
        // No caching happens here; each call yields a distinct presenter.
        return new StoryAdViewPresenter(storyAdViewInteractor, view, calnovoCoroutineDispatchers);
    }

    @Override
    public StoryAdViewPresenter get() {
        // Arguments are evaluated left to right, so the providers are queried in interactor, view,
        // dispatchers order; if any of them throws, no presenter is built.
        return newInstance(this.interactorProvider.get(), this.viewProvider.get(), this.calnovoCoroutineDispatchersProvider.get());
    }
}
