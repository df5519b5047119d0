/*
 * Fills the five injected fields of an HtmlReaderActivity. injectMembers resolves each provider
 * once. It sets the three base reader fields through BaseReaderActivity_MembersInjector's static
 * setters, then the article analytics through BaseHtmlReaderActivity_MembersInjector's setter.
 * Only the main presenter is set by this class's own setter. Field assignment stays in one place
 * per class level, so a change to a base field's injection reaches this activity too.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

/**
 * Injects the members of the base reader activities plus the main presenter of the HTML reader.
 *
 * @see BaseReaderActivity_MembersInjector
 * @see BaseHtmlReaderActivity_MembersInjector
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlReaderActivity_MembersInjector implements MembersInjector<HtmlReaderActivity> {
  // Five providers, one per field, listed in the order injectMembers resolves them.
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ArticleAnalytics> articleAnalyticsProvider;

  private final Provider<HtmlReaderContract.Presenter> mainPresenterProvider;

  public HtmlReaderActivity_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<HtmlReaderContract.Presenter> mainPresenterProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.articleAnalyticsProvider = articleAnalyticsProvider;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<HtmlReaderActivity> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<HtmlReaderContract.Presenter> mainPresenterProvider) {
    return new HtmlReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider, userRepositoryProvider, articleAnalyticsProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(HtmlReaderActivity instance) {
    // Base reader fields first, reusing the base injector's setters instead of writing the fields
    // here.
    BaseReaderActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, readerAnalyticsProvider.get());
    BaseReaderActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The article analytics field belongs to BaseHtmlReaderActivity, so its own injector's setter
    // is reused.
    BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(instance, articleAnalyticsProvider.get());
    // The presenter is resolved and set last. A fresh or shared presenter depends on how the
    // HtmlReaderContract.Presenter binding is scoped.
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  // Writes mainPresenter directly without a null check, so the field has to stay visible from this
  // package.
  public static void injectMainPresenter(HtmlReaderActivity instance,
      HtmlReaderContract.Presenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
