/*
 * Produces IssueInformation by calling provideIssueInformation on a BaseReaderModule object,
 * passing the Activity taken from the provider. The module instance must be supplied at
 * construction and is kept in a field next to the provider. The companion-based factories, by
 * contrast, call static companion methods.
 */
package com.calnovo.sdk.reader.di;

import android.app.Activity;

import com.calnovo.sdk.base.domain.model.IssueInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseReaderModule_ProvideIssueInformationFactory implements Factory<IssueInformation> {
  private final BaseReaderModule module;

  private final Provider<Activity> activityProvider;

  public BaseReaderModule_ProvideIssueInformationFactory(BaseReaderModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IssueInformation get() {
    // The activity is fetched on every call, so each get() asks the module again rather than
    // reusing an earlier result.
    return provideIssueInformation(module, activityProvider.get());
  }

  public static BaseReaderModule_ProvideIssueInformationFactory create(BaseReaderModule module,
      Provider<Activity> activityProvider) {
    return new BaseReaderModule_ProvideIssueInformationFactory(module, activityProvider);
  }

  public static IssueInformation provideIssueInformation(BaseReaderModule instance,
      Activity activity) {
    // Throws if the module method returns null, so nothing receiving IssueInformation through this
    // factory gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueInformation(activity));
  }
}
