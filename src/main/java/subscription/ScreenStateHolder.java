/*
 * Holds two event streams: one carries a Product, the other carries navigation values.
 */
package subscription;

import app.paywall.model.Product;

import events.LiveEvent;

import rr.a0_2;

public final class ScreenStateHolder {
  public final LiveEvent<Product> loadingState = new LiveEvent<>();

  public final LiveEvent<a0_2> navigation = new LiveEvent<>();
}
