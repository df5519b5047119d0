package app.ui4;

import androidx.lifecycle.MutableLiveData;

import app.binding2.InitialState;

import app.binding2.Series;

import app.data.SeriesRepository;

import auth2.AuthNavigator;

import com.google.android.gms.internal.measurement.z0_2;

import dk.fensanix.core_ui.base.BaseViewModel;

import rr.i_2;

import rx.RxExtensions;

/**
 * Subclasses supply the request through createRequest and the starting state through
 * createInitialState.
 */
public abstract class BaseSeriesViewModel extends BaseViewModel {
    public final i_2 vmProvider;
    public final i_2 settingsProvider;
    public final MutableLiveData<Series> stateLiveData;
    public final MutableLiveData<Boolean> isLoading;
    public uq.g_2 disposable;
    public float progress;

    public BaseSeriesViewModel() {
        super();
        this.stateLiveData = new MutableLiveData<>();
        this.vmProvider = z0_2.d(SeriesRepository.class);
        this.settingsProvider = z0_2.d(AuthNavigator.class);
        this.isLoading = new MutableLiveData<Boolean>(false);
    }

    // Starts loading when there is no state yet or no running subscription.
    public final MutableLiveData<Series> getState() {
        Series currentState = this.stateLiveData.getValue();
        // Once state exists and a subscription was made, repeat calls return the same LiveData
        // without starting a new request.
        if (currentState == null || this.disposable == null) {
            uq.g_2 subscription = RxExtensions.subscribe(this.mapToState(RxExtensions.withSchedulers(this.createRequest())), new SeriesLoadedHandler(this));
            this.disposable = subscription;
        }
        return this.stateLiveData;
    }

    public void onRetry() {
    }

    @Override
    public final void onServiceEvent() {
        // Unlike getState, this always starts a new request and overwrites disposable.
        uq.g_2 subscription = RxExtensions.subscribe(this.mapToState(RxExtensions.withSchedulers(this.createRequest())), new SeriesLoadedHandler(this));
        this.disposable = subscription;
    }

    public abstract ar.m_2 createRequest();

    public abstract InitialState createInitialState();

    @Override
    public void onCleared() {
        // The base class is cleared first. Then only the most recently stored subscription is
        // disposed, if there is one.
        super.onCleared();
        uq.g_2 subscription = this.disposable;
        if (subscription != null) {
            rq.c.f(subscription);
        }
    }
}
