/*
 * Loads the history page from the favourites repository as soon as the view model is built, and
 * again on every service event. Each load maps the request through the base class state mapping
 * and hands the outcome to FetchResultHandler. Construction also records the history title as the
 * last tab title and sends a sub-page view event carrying it. Every fetch subscription is added to
 * the base class disposables, so it is released along with the view model.
 */
package app.history2;

import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;

import app.resources8.StringResources;

import app.ui2.ResourceUtils;

import app.tabs.TabState;

import collection.model.HistoryPage;

import dk.fensanix.core_ui.base.BaseViewModel;

import dk.fensanix.feature_modules.analytics.ModuleAnalytics;

import repository.FavouritesRepository;
import io.reactivex.disposables.Disposable;

import rx.RxExtensions;

public final class HistoryViewModel extends BaseViewModel {
    public final FavouritesRepository repository;

    public final MutableLiveData<HistoryPage> pageState;

    public HistoryViewModel(FavouritesRepository repository) {
        super();
        this.repository = repository;
        // The title is stored before tracking because the analytics event is built from
        // TabState.lastTabTitle.
        TabState.lastTabTitle = ResourceUtils.getString(StringResources.history_title);
        Analytics.track(new ModuleAnalytics.Event.ViewedSubPage(TabState.lastTabTitle));
        this.pageState = new MutableLiveData<>();
        Disposable subscription = RxExtensions.subscribe(this.mapToState(RxExtensions.withSchedulers(this.repository.getHistoryPage())), new FetchResultHandler(this));
        this.getDisposables().add(subscription);
    }

    @Override
    public final void onServiceEvent() {
        this.setState(BaseViewModel.ScreenState.Ready.INSTANCE);
        Disposable subscription = RxExtensions.subscribe(this.mapToState(RxExtensions.withSchedulers(this.repository.getHistoryPage())), new FetchResultHandler(this));
        this.getDisposables().add(subscription);
    }
}
