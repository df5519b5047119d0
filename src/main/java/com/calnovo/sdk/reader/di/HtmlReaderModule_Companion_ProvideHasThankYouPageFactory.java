/*
 * Exposes the flag from HtmlReaderModule.Companion.provideHasThankYouPage as a Factory<Boolean>,
 * using one shared factory held by a lazily loaded holder class.
 */
package com.calnovo.sdk.reader.di;

import dagger.internal.Factory;

public final class HtmlReaderModule_Companion_ProvideHasThankYouPageFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to satisfy Factory<Boolean>. A primitive cannot be null,
    // so unlike the other providers no null check is applied.
    return provideHasThankYouPage();
  }

  public static HtmlReaderModule_Companion_ProvideHasThankYouPageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideHasThankYouPage() {
    return HtmlReaderModule.Companion.provideHasThankYouPage();
  }

  public static final class InstanceHolder {
    private static final HtmlReaderModule_Companion_ProvideHasThankYouPageFactory INSTANCE = new HtmlReaderModule_Companion_ProvideHasThankYouPageFactory();

    private InstanceHolder() {
    }
  }
}
