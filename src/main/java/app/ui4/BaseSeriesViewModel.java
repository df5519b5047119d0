/*
 * Base view model for series screens: subclasses supply createRequest, and getSeriesState or a
 * service event subscribes to it through the base state mapping, with LoadErrorHandler and
 * SeriesLoadedHandler receiving the outcome. The latest subscription is kept in disposable, which
 * decides whether getSeriesState starts a new load and is disposed when the view model is cleared.
 * FollowDataSource and AuthNavigator are injected lazily through Koin.
 */
package app.ui4;

import androidx.lifecycle.MutableLiveData;

import app.binding2.InitialState;

import app.binding2.Series;

import auth2.AuthNavigator;

import dk.fensanix.core_ui.base.BaseViewModel;

import following.FollowDataSource;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import rx.RxExtensions;
import rx.RxSubscribe;

public abstract class BaseSeriesViewModel<T extends InitialState> extends BaseViewModel {
    public final Lazy<FollowDataSource> vmProvider;
    public final Lazy<AuthNavigator> settingsProvider;
    public final MutableLiveData<Series> stateLiveData;
    public final MutableLiveData<Boolean> isLoading;
    public Disposable disposable;
    public float progress;

    public BaseSeriesViewModel() {
        super();
        this.stateLiveData = new MutableLiveData<>();
        // inject returns a Lazy, so each dependency is resolved on first access rather than at
        // construction.
        this.vmProvider = KoinJavaComponent.inject(FollowDataSource.class);
        this.settingsProvider = KoinJavaComponent.inject(AuthNavigator.class);
        this.isLoading = new MutableLiveData<Boolean>(false);
    }

    // Starts loading when there is no state yet or no running subscription.
    public final MutableLiveData<Series> getSeriesState() {
        Series currentState = this.stateLiveData.getValue();
        // Example: the first call has disposable null and loads; a later call returns the same
        // LiveData without reloading if a load is still running, or if it has ended with state
        // already set.
        if (this.disposable == null || (currentState == null && this.disposable.isDisposed())) {
            Disposable subscription = RxSubscribe.subscribeSafely(this.mapToState(RxExtensions.withSchedulers(this.createRequest())), new LoadErrorHandler(this), new SeriesLoadedHandler(this));
            this.disposable = subscription;
        }
        return this.stateLiveData;
    }

    // isLoading is true from the subscription until the source succeeds or fails.
    public final <R> Single<R> withLoading(Single<R> source) {
        // doFinally also resets isLoading when the subscriber disposes; setValue requires both
        // callbacks to run on the main thread.
        return source
                .doOnSubscribe(disposable -> this.isLoading.setValue(true))
                .doFinally(() -> this.isLoading.setValue(false));
    }

    public void onRetry() {
    }

    @Override
    public final void onServiceEvent() {
        // Always starts a new load whatever the current state, and the new subscription replaces
        // the stored one.
        Disposable subscription = RxSubscribe.subscribeSafely(this.mapToState(RxExtensions.withSchedulers(this.createRequest())), new LoadErrorHandler(this), new SeriesLoadedHandler(this));
        this.disposable = subscription;
    }

    public abstract Single<Series> createRequest();

    public abstract T createInitialState();

    @Override
    public void onCleared() {
        // Base cleanup runs first; then the stored subscription, if any, is disposed.
        super.onCleared();
        Disposable subscription = this.disposable;
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
