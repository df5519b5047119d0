package subscription;

import androidx.lifecycle.MutableLiveData;

import app.paywall.SubscriptionApi;

import dk.fensanix.core_ui.base.BaseViewModel;
import dk.fensanix.feature_subscription.domain.entity.Purchaser;

public final class ScreenViewModel extends BaseViewModel {
  /**
   * The data source is public and final, fixed once by the constructor.
   */
  public final SubscriptionApi dataSource;

  /**
   * The purchaser fetched when the subscription screen opened; null until it arrives.
   */
  public final MutableLiveData<Purchaser> purchaser = new MutableLiveData<>();

  public ScreenViewModel(SubscriptionApi dataSource) {
    this.dataSource = dataSource;
  }
}
