/*
 * View model that holds an EmailApi, a DeviceSource and a BrandsView, tracks a login-start event
 * on construction, and exposes isBusy LiveData starting at false along with an initially empty
 * result LiveData.
 */
package app.startup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;

import app.account.BrandsView;

import app.account.EmailApi;

import app.analytics3.AnalyticsEvent;

import devicelimit2.DeviceSource;

import dk.fensanix.core_ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class AccountViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> isBusy;
    public final EmailApi repository;
    public final MutableLiveData<Unit> result;
    /**
     * Public and never assigned in this class; onCleared disposes whatever subscription it holds
     * at that moment, if any.
     */
    public Disposable disposable;
    public final DeviceSource tokenStore;
    public final BrandsView settings;

    public AccountViewModel(EmailApi fetchUserUseCase, DeviceSource deviceTokenStore, BrandsView brandsState) {
        this.repository = fetchUserUseCase;
        this.tokenStore = deviceTokenStore;
        this.settings = brandsState;
        Analytics.track(AnalyticsEvent.LoginStartEvent.instance);
        this.isBusy = new MutableLiveData<>(Boolean.FALSE);
        this.result = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        // Copied to a local so the null check and the dispose call use the same reference.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // The held subscription is disposed before the base class cleanup runs.
        super.onCleared();
    }
}
