/*
 * View model for the signup screen, built from an account API, a device source and a brands view,
 * all kept in public fields. It exposes three LiveData holders: a validity snapshot for each
 * input, a loading flag and a Unit-valued UI-state signal. Each construction tracks one
 * signup-started analytics event. Loading then starts as false, while validity and UI state start
 * without a value.
 */
package signup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.account.AccountApi;
import app.account.BrandsView;
import app.analytics3.AnalyticsEvent;

import kotlin.Unit;

import devicelimit2.DeviceSource;

import dk.fensanix.core_ui.base.BaseViewModel;

import analytics.Analytics;

@StabilityInferred(parameters = 0)
public final class SignupViewModel extends BaseViewModel {
    public final AccountApi authRepository;
    /**
     * Created with no initial value, so getValue returns null until a snapshot is set.
     */
    public final MutableLiveData<SignupFieldsValidity> fieldsValidity;
    public final MutableLiveData<Boolean> isLoading;
    public final DeviceSource analytics;
    public final BrandsView signupUseCase;
    /**
     * Unit carries no data, so an emission here only signals that something happened.
     */
    public final MutableLiveData<Unit> uiState;

    @StabilityInferred(parameters = 1)
    public static final class SignupFieldsValidity {
        public final boolean nameValid;
        public final boolean emailValid;
        public final boolean passwordValid;
        public final boolean termsAccepted;

        public SignupFieldsValidity(boolean nameValid, boolean emailValid, boolean passwordValid, boolean termsAccepted) {
            this.nameValid = nameValid;
            this.emailValid = emailValid;
            this.passwordValid = passwordValid;
            this.termsAccepted = termsAccepted;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignupFieldsValidity)) {
                return false;
            }
            SignupFieldsValidity signupFieldsValidity = (SignupFieldsValidity) obj;
            return this.nameValid == signupFieldsValidity.nameValid && this.emailValid == signupFieldsValidity.emailValid && this.passwordValid == signupFieldsValidity.passwordValid && this.termsAccepted == signupFieldsValidity.termsAccepted;
        }

        public final int hashCode() {
            // Uses 31-based hashing in the order name, email, password, terms. With every flag
            // false, each Boolean hash is 1237, giving 1237, then 39584, then 1228341, and finally
            // 38079808.
            return Boolean.hashCode(this.termsAccepted) + (Boolean.hashCode(this.passwordValid) + (Boolean.hashCode(this.emailValid) + Boolean.hashCode(this.nameValid) * 31) * 31) * 31;
        }

        public final String toString() {
            return "SignupFieldsValidity(nameValid=" + this.nameValid + ", emailValid=" + this.emailValid
                    + ", passwordValid=" + this.passwordValid + ", termsAccepted=" + this.termsAccepted + ")";
        }
    }

    public SignupViewModel(AccountApi authRepository, DeviceSource analytics, BrandsView signupUseCase) {
        this.authRepository = authRepository;
        this.analytics = analytics;
        this.signupUseCase = signupUseCase;
        // Tracking happens in the constructor, so every new instance records another
        // signup-started event.
        Analytics.track(AnalyticsEvent.SignupStartedEvent.instance);
        this.fieldsValidity = new MutableLiveData<>();
        this.uiState = new MutableLiveData<>();
        // Only isLoading gets a starting value, so its observers see false at once.
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
    }
}
