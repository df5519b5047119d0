package app.injection2;

import android.content.SharedPreferences;

import com.calnovo.analytics.data.repository.CalnovoAnalyticsRepositoryImpl;
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import com.calnovo.core.data.device.DeviceRepository;
import com.calnovo.core.domain.repository.CalnovoLoggerRepository;
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.base.data.db.DatabaseHelper;
import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.base.data.db.DatabaseRepositoryImpl;
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.base.di.ReaderModule_ArticleRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_BookmarkRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_GetDatabaseHelperFactory;
import com.calnovo.sdk.base.di.ReaderModule_GetSdkContentProviderFactory;
import com.calnovo.sdk.base.di.ReaderModule_IssueRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideApiConfigurationFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideArticleInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideBookmarkInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideConfigurationFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideConnectivityRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCoroutineDispatchersFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadIssueRequestFactoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadServiceInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderEngineFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderLauncherFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderListenerInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideFeaturedArticleInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideFileSystemRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlCleanerInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideIssueReaderInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideLanguageIdentifierManagerFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideNotificationRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvidePdfPasswordRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvidePreferencesFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideRetrofitAdapterFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideSearchRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideUserRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoAuthFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoContentFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoEngineFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoLoggerFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoPreferencesFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProviderConfigurationRepositoryFactory;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.notification.NotificationRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;
import com.calnovo.sdk.reader.domain.SdkContentProvider;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.token.data.TokenRepositoryImpl;
import com.calnovo.token.data.remote.AuthInterceptors;
import com.calnovo.token.data.remote.AuthRetrofit;
import com.calnovo.token.domain.TokenInteractor;
import com.calnovo.token.domain.TokenRepository;

import shared.SubcomponentFactory;

import okhttp3.OkHttpClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * Object graph for the reader: each public accessor hands out the value of one provider field.
 * Every provider in the graph is backed by a ProviderSwitch on this instance, so all wiring lives
 * in ProviderSwitch.get.
 */
public final class ReaderComponent extends SdkEntryComponent {
  public final ReaderModule readerModule;

  public final ApplicationContextModule applicationModule;

  /**
   * Set by the field initializer, which runs before the constructor body, so self is already
   * non-null when the constructor passes it to every ProviderSwitch below.
   */
  public final ReaderComponent self = this;

  public final download2.Factory<CalnovoLoggerRepository> calnovoLoggerRepositoryProvider;

  public final download2.Factory<NetworkCache> networkCacheProvider;

  public final download2.Factory<OkHttpClient> provideDefaultHttpClient$readersdk_releaseProvider;

  public final download2.Factory<AuthRetrofit> authRetrofitProvider;

  public final download2.Factory<SharedPreferences> providePreferencesProvider;

  public final download2.Factory<DeviceRepository> deviceRepositoryProvider;

  public final download2.Factory<TokenRepository> bindTokenRepositoryProvider;

  public final download2.Factory<AuthInterceptors> authInterceptorsProvider;

  public final download2.Factory<RetrofitAdapter> provideRetrofitAdapterProvider;

  public final download2.Factory<IssueService> issueRepositoryProvider;

  public final download2.Factory<UserRepository> provideUserRepositoryProvider;

  public final download2.Factory<ReaderConfigurationRepository> providerConfigurationRepositoryProvider;

  public final download2.Factory<DownloadIssueRequestFactory> provideDownloadIssueRequestFactoryProvider;

  public final download2.Factory<ConnectivityRepository> provideConnectivityRepositoryProvider;

  public final download2.Factory<DownloaderLauncher> provideDownloaderLauncherProvider;

  public final download2.Factory<DownloadServiceInteractor> provideDownloadServiceInteractorProvider;

  public final download2.Factory<EncryptedPreferences> provideEncryptedPreferences$readersdk_releaseProvider;

  public final download2.Factory<PdfPasswordRepository> providePdfPasswordRepositoryProvider;

  public final download2.Factory<IssueDownloaderInteractor> provideIssueReaderInteractorProvider;

  public final download2.Factory<DatabaseHelper> getDatabaseHelperProvider;

  public final download2.Factory<DatabaseRepository> bindDatabaseRepositoryProvider;

  public final download2.Factory<FileSystemRepository> provideFileSystemRepositoryProvider;

  public final download2.Factory<SdkContentProvider> getSdkContentProvider;

  public final download2.Factory<CalnovoProEngine> provideCalnovoEngineProvider;

  public final download2.Factory<CalnovoAnalyticsRepository> bindCalnovoAnalyticsRepositoryProvider;

  public final download2.Factory<CalnovoProPreferences> provideCalnovoPreferencesProvider;

  public final download2.Factory<BookmarkService> bookmarkRepositoryProvider;

  public final download2.Factory<BookmarkInteractor> provideBookmarkInteractorProvider;

  public final download2.Factory<CalnovoCoroutineDispatchers> provideCoroutineDispatchersProvider;

  public final download2.Factory<EventManager> eventManagerProvider;

  public final download2.Factory<CalnovoProContent> provideCalnovoContentProvider;

  public final download2.Factory<HtmlRepository> provideHtmlRepositoryProvider;

  public final download2.Factory<HtmlCleanerInteractor> provideHtmlCleanerInteractorProvider;

  public final download2.Factory<ReaderSearchRepository> provideSearchRepositoryProvider;

  public final download2.Factory<CalnovoProReader> provideCalnovoReader$readersdk_releaseProvider;

  public final download2.Factory<CalnovoProAuth> provideCalnovoAuthProvider;

  public final download2.Factory<ArticleReaderInteractor> provideFeaturedArticleInteractorProvider;

  public final download2.Factory<ArticleService> articleRepositoryProvider;

  public final download2.Factory<ArticleInteractor> provideArticleInteractorProvider;

  public final download2.Factory<LanguageIdentifierManager> provideLanguageIdentifierManagerProvider;

  public final download2.Factory<DownloaderEngine> provideDownloaderEngineProvider;

  public final download2.Factory<DownloaderInteractor> provideDownloaderInteractorProvider;

  public final download2.Factory<DownloaderListenerInteractor> provideDownloaderListenerInteractorProvider;

  public final download2.Factory<NotificationRepository> provideNotificationRepositoryProvider;

  /**
   * Neither module is checked for null here. A null readerModule surfaces only when a case uses
   * it, and case 39 calls a method on it directly.
   */
  public ReaderComponent(ApplicationContextModule applicationModule, ReaderModule readerModule) {

    this.readerModule = readerModule;
    this.applicationModule = applicationModule;


    // Each number is a ProviderSwitch case id and must match the case that builds this field's
    // type. For example, networkCacheProvider uses 5 and case 5 builds a NetworkCache. A wrong id
    // is not caught here: the unchecked cast in get() lets the value through, and it fails later
    // with a ClassCastException where the caller uses it. Ids 0 to 43 are each used exactly once.
    // ProviderSwitch reads the owner's fields only inside get(), so the order of these assignments
    // does not matter as long as no get() runs before the constructor returns. A get() run earlier
    // would see null for fields not yet assigned.
    this.calnovoLoggerRepositoryProvider = androidx.compose.foundation.b_2.b(self, 4);
    this.networkCacheProvider = androidx.compose.foundation.b_2.b(self, 5);
    this.provideDefaultHttpClient$readersdk_releaseProvider = androidx.compose.foundation.b_2.b(self, 9);
    this.authRetrofitProvider = androidx.compose.foundation.b_2.b(self, 8);
    this.providePreferencesProvider = androidx.compose.foundation.b_2.b(self, 11);
    this.deviceRepositoryProvider = androidx.compose.foundation.b_2.b(self, 10);
    // Only ids 7, 21 and 27 are wrapped with ScopedFactory.of directly. All the other ids go
    // through b_2.b.
    this.bindTokenRepositoryProvider = download2.ScopedFactory.of(new ProviderSwitch<TokenRepository>(self, 7));
    this.authInterceptorsProvider = androidx.compose.foundation.b_2.b(self, 6);
    this.provideRetrofitAdapterProvider = androidx.compose.foundation.b_2.b(self, 3);
    this.issueRepositoryProvider = androidx.compose.foundation.b_2.b(self, 2);
    this.provideUserRepositoryProvider = androidx.compose.foundation.b_2.b(self, 12);
    this.providerConfigurationRepositoryProvider = androidx.compose.foundation.b_2.b(self, 14);
    this.provideDownloadIssueRequestFactoryProvider = androidx.compose.foundation.b_2.b(self, 13);
    this.provideConnectivityRepositoryProvider = androidx.compose.foundation.b_2.b(self, 16);
    this.provideDownloaderLauncherProvider = androidx.compose.foundation.b_2.b(self, 17);
    this.provideDownloadServiceInteractorProvider = androidx.compose.foundation.b_2.b(self, 15);
    this.provideEncryptedPreferences$readersdk_releaseProvider = androidx.compose.foundation.b_2.b(self, 19);
    this.providePdfPasswordRepositoryProvider = androidx.compose.foundation.b_2.b(self, 18);
    this.provideIssueReaderInteractorProvider = androidx.compose.foundation.b_2.b(self, 1);
    this.getDatabaseHelperProvider = androidx.compose.foundation.b_2.b(self, 22);
    this.bindDatabaseRepositoryProvider = download2.ScopedFactory.of(new ProviderSwitch<DatabaseRepository>(self, 21));
    this.provideFileSystemRepositoryProvider = androidx.compose.foundation.b_2.b(self, 23);
    this.getSdkContentProvider = androidx.compose.foundation.b_2.b(self, 20);
    this.provideCalnovoEngineProvider = androidx.compose.foundation.b_2.b(self, 26);
    this.bindCalnovoAnalyticsRepositoryProvider = download2.ScopedFactory.of(new ProviderSwitch<CalnovoAnalyticsRepository>(self, 27));
    this.provideCalnovoPreferencesProvider = androidx.compose.foundation.b_2.b(self, 25);
    this.bookmarkRepositoryProvider = androidx.compose.foundation.b_2.b(self, 29);
    this.provideBookmarkInteractorProvider = androidx.compose.foundation.b_2.b(self, 28);
    this.provideCoroutineDispatchersProvider = androidx.compose.foundation.b_2.b(self, 30);
    this.eventManagerProvider = androidx.compose.foundation.b_2.b(self, 31);
    this.provideCalnovoContentProvider = androidx.compose.foundation.b_2.b(self, 24);
    this.provideHtmlRepositoryProvider = androidx.compose.foundation.b_2.b(self, 34);
    this.provideHtmlCleanerInteractorProvider = androidx.compose.foundation.b_2.b(self, 33);
    this.provideSearchRepositoryProvider = androidx.compose.foundation.b_2.b(self, 32);
    this.provideCalnovoReader$readersdk_releaseProvider = androidx.compose.foundation.b_2.b(self, 0);
    this.provideCalnovoAuthProvider = androidx.compose.foundation.b_2.b(self, 35);
    this.provideFeaturedArticleInteractorProvider = androidx.compose.foundation.b_2.b(self, 36);
    this.articleRepositoryProvider = androidx.compose.foundation.b_2.b(self, 38);
    this.provideArticleInteractorProvider = androidx.compose.foundation.b_2.b(self, 37);
    this.provideLanguageIdentifierManagerProvider = androidx.compose.foundation.b_2.b(self, 39);
    this.provideDownloaderEngineProvider = androidx.compose.foundation.b_2.b(self, 41);
    this.provideDownloaderInteractorProvider = androidx.compose.foundation.b_2.b(self, 40);
    this.provideDownloaderListenerInteractorProvider = androidx.compose.foundation.b_2.b(self, 42);
    this.provideNotificationRepositoryProvider = androidx.compose.foundation.b_2.b(self, 43);
  }

  /**
   * Every accessor below calls get() on its provider each time it is called. Whether repeated
   * calls return the same object depends on how that provider was built in the constructor.
   */
  @Override
  public final CalnovoProAuth authManager() {
    return provideCalnovoAuthProvider.get();
  }

  @Override
  public final SubcomponentFactory newSubcomponentFactory() {
    // The value is read but not used.
    int code = shared.SharedDefaults.code;
    return SubcomponentFactory.INSTANCE;
  }

  @Override
  public final void release() {}

  /** The application has no members of its own to inject. */
  @Override
  public final void injectApplication() {}

  @Override
  public final CalnovoProContent contentManager() {
    return provideCalnovoContentProvider.get();
  }

  @Override
  public final CalnovoCoroutineDispatchers coroutineDispatchers() {
    return provideCoroutineDispatchersProvider.get();
  }

  /**
   * Returns a new child on every call. Passing self lets the child draw its dependencies from this
   * component's providers.
   */
  @Override
  public final FragmentComponentImpl newFragmentComponent() {
    return new FragmentComponentImpl(self);
  }

  @Override
  public final DatabaseRepository databaseRepository() {
    return bindDatabaseRepositoryProvider.get();
  }

  @Override
  public final CalnovoProEngine engineManager() {
    return provideCalnovoEngineProvider.get();
  }

  @Override
  public final FileSystemRepository fileSystemRepository() {
    return provideFileSystemRepositoryProvider.get();
  }

  @Override
  public final CalnovoProPreferences preferencesManager() {
    return provideCalnovoPreferencesProvider.get();
  }

  @Override
  public final UserRepository userRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public final CalnovoProReader calnovoProReader() {
    return provideCalnovoReader$readersdk_releaseProvider.get();
  }

  /**
   * Like newFragmentComponent, this returns a new instance on every call, tied to this component.
   */
  @Override
  public final PresenterComponentImpl newPresenterComponent() {
    return new PresenterComponentImpl(self);
  }

  /**
   * Builds a new ReaderAnalytics on every call around the analytics repository from id 27. Case 28
   * calls this once for each BookmarkInteractor it builds.
   */
  public static ReaderAnalytics createReaderAnalytics(ReaderComponent component) {

    return new ReaderAnalytics(component.bindCalnovoAnalyticsRepositoryProvider.get());
  }

  /**
   * Single factory class whose id picks which dependency get() builds. The cases call other
   * providers of the same owner, so the ids form a dependency graph that must stay acyclic.
   */
  public static final class ProviderSwitch<T> implements download2.Factory<T> {
    public final ReaderComponent owner;

    public final int id;

    public ProviderSwitch(ReaderComponent owner, int id) {
        this.owner = owner;
        this.id = id;
      }

      /**
       * Builds a value on each call by reading the owner's provider fields at call time. The cast
       * to T is unchecked: the caller's declared type is trusted to match the id.
       */
      @Override
      @SuppressWarnings("unchecked")
      public final T get() {
      switch (id) {
        // The two navigators are created new on each call, each with the application obtained at
        // that moment. Unlike the other inputs, they are not shared through a provider.
        case 0:
          return (T) ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory.provideCalnovoReader$readersdk_release(owner.readerModule, owner.provideIssueReaderInteractorProvider.get(), owner.getSdkContentProvider.get(), owner.provideCalnovoContentProvider.get(), owner.provideSearchRepositoryProvider.get(), new SdkNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule)), new ArticleNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule)));

        case 1:
          return (T) ReaderModule_ProvideIssueReaderInteractorFactory.provideIssueReaderInteractor(owner.readerModule, owner.issueRepositoryProvider.get(), owner.provideUserRepositoryProvider.get(), owner.provideDownloadIssueRequestFactoryProvider.get(), owner.provideDownloadServiceInteractorProvider.get(), owner.providePdfPasswordRepositoryProvider.get());

        // The API configuration is obtained directly from the module on each call rather than
        // through a provider field. The same holds in cases 3, 4, 22 and 28.
        case 2:
          return (T) ReaderModule_IssueRepositoryFactory.issueRepository(owner.readerModule, owner.provideRetrofitAdapterProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(owner.readerModule));

        // This is the root of the HTTP chain. It pulls in 4 (logger), 5 (network cache), 6 (auth
        // interceptors) and 9 (default client). Case 6 in turn needs 7, which needs 8, 9, 10 and
        // 11.
        case 3:
          return (T) ReaderModule_ProvideRetrofitAdapterFactory.provideRetrofitAdapter(owner.readerModule, owner.calnovoLoggerRepositoryProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(owner.readerModule), owner.networkCacheProvider.get(), owner.authInterceptorsProvider.get(), owner.provideDefaultHttpClient$readersdk_releaseProvider.get());

        case 4:
          return (T) ReaderModule_ProvideCalnovoLoggerFactory.provideCalnovoLogger(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(owner.readerModule));

        case 5:
          return (T) new NetworkCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        // The TokenInteractor is created new here and is not reachable through any provider. Only
        // the token repository it wraps comes from id 7.
        case 6:
          return (T) new AuthInterceptors(new TokenInteractor(owner.bindTokenRepositoryProvider.get()));

        case 7:
          return (T) new TokenRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule), owner.authRetrofitProvider.get(), owner.deviceRepositoryProvider.get());

        // Uses the bare default client from id 9, not the adapter from id 3. Going through id 3
        // would loop 3 → 6 → 7 → 8 → 3 and never return.
        case 8:
          return (T) new AuthRetrofit(owner.provideDefaultHttpClient$readersdk_releaseProvider.get(), owner.calnovoLoggerRepositoryProvider.get());

        case 9:
          return (T) ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory.provideDefaultHttpClient$readersdk_release(owner.readerModule);

        // Shares the SharedPreferences from id 11 with case 12. Both cases therefore read the same
        // preferences source that case 11 builds.
        case 10:
          return (T) new DeviceRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule), owner.providePreferencesProvider.get());

        case 11:
          return (T) ReaderModule_ProvidePreferencesFactory.providePreferences(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        // The configuration comes straight from the module on each call, as it does in case 25.
        case 12:
          return (T) ReaderModule_ProvideUserRepositoryFactory.provideUserRepository(owner.readerModule, owner.providePreferencesProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(owner.readerModule));

        case 13:
          return (T) ReaderModule_ProvideDownloadIssueRequestFactoryFactory.provideDownloadIssueRequestFactory(owner.readerModule, owner.providerConfigurationRepositoryProvider.get());

        case 14:
          return (T) ReaderModule_ProviderConfigurationRepositoryFactory.providerConfigurationRepository(owner.readerModule);

        case 15:
          return (T) ReaderModule_ProvideDownloadServiceInteractorFactory.provideDownloadServiceInteractor(owner.readerModule, owner.provideConnectivityRepositoryProvider.get(), owner.provideDownloaderLauncherProvider.get(), owner.providerConfigurationRepositoryProvider.get());

        case 16:
          return (T) ReaderModule_ProvideConnectivityRepositoryFactory.provideConnectivityRepository(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        case 17:
          return (T) ReaderModule_ProvideDownloaderLauncherFactory.provideDownloaderLauncher(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        case 18:
          return (T) ReaderModule_ProvidePdfPasswordRepositoryFactory.providePdfPasswordRepository(owner.readerModule, owner.provideRetrofitAdapterProvider.get(), owner.provideUserRepositoryProvider.get(), owner.provideEncryptedPreferences$readersdk_releaseProvider.get());

        case 19:
          return (T) ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory.provideEncryptedPreferences$readersdk_release(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        // Needs the database repository from id 21, which needs the helper from id 22. The file
        // system repository comes from id 23.
        case 20:
          return (T) ReaderModule_GetSdkContentProviderFactory.getSdkContentProvider(owner.readerModule, owner.bindDatabaseRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get());

        case 21:
          return (T) new DatabaseRepositoryImpl(owner.getDatabaseHelperProvider.get());

        case 22:
          return (T) ReaderModule_GetDatabaseHelperFactory.getDatabaseHelper(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(owner.readerModule));

        case 23:
          return (T) ReaderModule_ProvideFileSystemRepositoryFactory.provideFileSystemRepository(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        // This is the widest node in the graph. It reaches ids 15, 1, 25, 28, 20, 21, 23, 30 and
        // 31. Id 28 also depends on 25, so both paths must resolve to the same kind of
        // CalnovoProPreferences.
        case 24:
          return (T) ReaderModule_ProvideCalnovoContentFactory.provideCalnovoContent(owner.readerModule, owner.provideDownloadServiceInteractorProvider.get(), owner.provideIssueReaderInteractorProvider.get(), owner.provideCalnovoPreferencesProvider.get(), owner.provideBookmarkInteractorProvider.get(), owner.getSdkContentProvider.get(), owner.bindDatabaseRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get(), owner.provideCoroutineDispatchersProvider.get(), owner.eventManagerProvider.get());

        // Depends on the engine from id 26, which depends on the download service interactor from
        // id 15. Neither of those may depend back on id 25, or this case would recurse.
        case 25:
          return (T) ReaderModule_ProvideCalnovoPreferencesFactory.provideCalnovoPreferences(owner.readerModule, owner.provideUserRepositoryProvider.get(), owner.provideConnectivityRepositoryProvider.get(), owner.provideCalnovoEngineProvider.get(), owner.bindCalnovoAnalyticsRepositoryProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(owner.readerModule));

        case 26:
          return (T) ReaderModule_ProvideCalnovoEngineFactory.provideCalnovoEngine(owner.readerModule, owner.provideDownloadServiceInteractorProvider.get());

        case 27:
          return (T) new CalnovoAnalyticsRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        // The last argument is not taken from a provider field. A new ReaderAnalytics is built for
        // each interactor this case creates.
        case 28:
          return (T) ReaderModule_ProvideBookmarkInteractorFactory.provideBookmarkInteractor(owner.readerModule, owner.provideUserRepositoryProvider.get(), owner.bindDatabaseRepositoryProvider.get(), owner.bookmarkRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get(), owner.provideCalnovoPreferencesProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(owner.readerModule), ReaderComponent.createReaderAnalytics(owner));

        case 29:
          return (T) ReaderModule_BookmarkRepositoryFactory.bookmarkRepository(owner.readerModule, owner.provideRetrofitAdapterProvider.get(), owner.provideUserRepositoryProvider.get());

        case 30:
          return (T) ReaderModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(owner.readerModule);

        case 31:
          return (T) new EventManager();

        case 32:
          return (T) ReaderModule_ProvideSearchRepositoryFactory.provideSearchRepository(owner.readerModule, owner.provideHtmlCleanerInteractorProvider.get(), owner.bindDatabaseRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get());

        case 33:
          return (T) ReaderModule_ProvideHtmlCleanerInteractorFactory.provideHtmlCleanerInteractor(owner.readerModule, owner.provideHtmlRepositoryProvider.get());

        case 34:
          return (T) ReaderModule_ProvideHtmlRepositoryFactory.provideHtmlRepository(owner.readerModule);

        case 35:
          return (T) ReaderModule_ProvideCalnovoAuthFactory.provideCalnovoAuth(owner.readerModule, owner.provideUserRepositoryProvider.get(), owner.provideDownloadServiceInteractorProvider.get(), owner.bindCalnovoAnalyticsRepositoryProvider.get(), owner.provideBookmarkInteractorProvider.get(), owner.provideCoroutineDispatchersProvider.get());

        case 36:
          return (T) ReaderModule_ProvideFeaturedArticleInteractorFactory.provideFeaturedArticleInteractor(owner.readerModule, owner.provideUserRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get());

        case 37:
          return (T) ReaderModule_ProvideArticleInteractorFactory.provideArticleInteractor(owner.readerModule, owner.provideUserRepositoryProvider.get(), owner.issueRepositoryProvider.get(), owner.articleRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get());

        case 38:
          return (T) ReaderModule_ArticleRepositoryFactory.articleRepository(owner.readerModule, owner.provideRetrofitAdapterProvider.get());

        // The language identifier is taken straight from the module, not from a provider field, so
        // it is obtained again on every call.
        case 39:
          return (T) ReaderModule_ProvideLanguageIdentifierManagerFactory.provideLanguageIdentifierManager(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule), owner.readerModule.provideLanguageIdentifier());

        case 40:
          return (T) ReaderModule_ProvideDownloaderInteractorFactory.provideDownloaderInteractor(owner.readerModule, owner.bindDatabaseRepositoryProvider.get(), owner.provideDownloaderEngineProvider.get());

        // The engine depends on the search repository from id 32, which needs 33 and 34. Building
        // an engine therefore also builds the HTML cleaner chain.
        case 41:
          return (T) ReaderModule_ProvideDownloaderEngineFactory.provideDownloaderEngine(owner.readerModule, owner.bindDatabaseRepositoryProvider.get(), owner.provideConnectivityRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get(), owner.provideSearchRepositoryProvider.get());

        case 42:
          return (T) ReaderModule_ProvideDownloaderListenerInteractorFactory.provideDownloaderListenerInteractor(owner.readerModule);

        case 43:
          return (T) ReaderModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        // Ids outside 0 to 43 end up here. The constructor never passes such an id.
        default:
          throw new AssertionError(id);
      }
    }
  }
}
