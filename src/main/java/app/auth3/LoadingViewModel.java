/*
 * View model that holds a password reset API, a loading flag as live data and one Rx subscription
 * slot. When it is cleared, it disposes that subscription and then lets the base class clear its
 * own state.
 */
package app.auth3;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.account.PasswordResetApi;

import disposables.Disposables;

import dk.fensanix.core_ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Starts in the Ready screen state (the reset button takes taps; Loading is the request running)
 * with isLoading false.
 */
@StabilityInferred(parameters = 0)
public final class LoadingViewModel extends BaseViewModel {
    public final PasswordResetApi repository;
    public final MutableLiveData<Boolean> isLoading;
    /**
     * Assigned outside this class and may still be null when the model is cleared, so onCleared
     * checks for null.
     */
    public Disposable subscription;

    public LoadingViewModel(PasswordResetApi repository) {
        this.repository = repository;
        this.isLoading = new MutableLiveData<>(false);
        this.setState(BaseViewModel.ScreenState.Ready.INSTANCE);
    }

    @Override
    public final void onCleared() {
        if (this.subscription != null) {
            Disposables.dispose(this.subscription);
        }

        // Runs after the subscription is disposed, so the base class clean-up comes last.
        super.onCleared();
    }
}
