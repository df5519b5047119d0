package subscription;

import app.paywall.SubscriptionApi;

import dk.fensanix.core_ui.base.BaseViewModel;

public final class ScreenViewModel extends BaseViewModel {
  /**
   * The data source is public and final, fixed once by the constructor.
   */
  public final SubscriptionApi dataSource;

  public ScreenViewModel(SubscriptionApi dataSource) {
    this.dataSource = dataSource;
  }
}
