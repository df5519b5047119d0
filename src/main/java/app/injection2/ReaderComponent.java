/*
 * Wires the reader SDK's application-wide object graph by hand, in the shape Dagger and Hilt use:
 * the constructor fills 44 provider fields, one per binding, each a DoubleCheck around a
 * ProviderSwitch that holds a numeric id. Nothing is built at construction time. The first get()
 * on a field runs the matching switch case, which builds the object by pulling its own
 * dependencies through the other fields, so whole dependency chains resolve on demand and each
 * result is cached. The overridden accessors, such as calnovoProReader() or contentManager(), are
 * thin entry points that call get() on one field. The builder methods hand this component to
 * child-component builders.
 */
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

import okhttp3.OkHttpClient;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * Acts as the single root of the graph. Its modules and provider fields are public so
 * ProviderSwitch, and the builders it passes itself to, can read them directly. Every cached
 * binding lives in this instance's fields, so a second ReaderComponent would build a second,
 * separate set of shared objects.
 */
public final class ReaderComponent extends SdkEntryComponent {
  /**
   * Passed as the first argument to most ReaderModule_* factory calls in ProviderSwitch, and used
   * directly in case 39. This class decides when each binding is made and with which arguments.
   */
  public final ReaderModule readerModule;

  /**
   * Source of the Application object. Each case that needs a context calls
   * ApplicationContextModule_ProvideApplicationFactory.provideApplication on it again rather than
   * keeping the Application in a field.
   */
  public final ApplicationContextModule applicationModule;

  /**
   * Assigned by its initializer before the constructor body runs, so every ProviderSwitch created
   * there already gets a non-null owner. It refers to the same object as this.
   */
  public final ReaderComponent self = this;

  /**
   * Each Provider field is assigned once in the constructor and then read by ProviderSwitch cases
   * and the accessors. After its first build, get() returns that same instance every time.
   */
  public final Provider<CalnovoLoggerRepository> calnovoLoggerRepositoryProvider;

  public final Provider<NetworkCache> networkCacheProvider;

  public final Provider<OkHttpClient> provideDefaultHttpClient$readersdk_releaseProvider;

  public final Provider<AuthRetrofit> authRetrofitProvider;

  public final Provider<SharedPreferences> providePreferencesProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Declared as the TokenRepository interface but filled by id 7 with a TokenRepositoryImpl; the
   * cast in ProviderSwitch lets the concrete class fill the interface-typed field.
   */
  public final Provider<TokenRepository> bindTokenRepositoryProvider;

  public final Provider<AuthInterceptors> authInterceptorsProvider;

  public final Provider<RetrofitAdapter> provideRetrofitAdapterProvider;

  /**
   * Field names do not always match their types. This one yields an IssueService,
   * provideIssueReaderInteractorProvider yields an IssueDownloaderInteractor, and
   * bookmarkRepositoryProvider yields a BookmarkService. When wiring a case, go by the declared
   * type, not the name.
   */
  public final Provider<IssueService> issueRepositoryProvider;

  public final Provider<UserRepository> provideUserRepositoryProvider;

  public final Provider<ReaderConfigurationRepository> providerConfigurationRepositoryProvider;

  public final Provider<DownloadIssueRequestFactory> provideDownloadIssueRequestFactoryProvider;

  public final Provider<ConnectivityRepository> provideConnectivityRepositoryProvider;

  public final Provider<DownloaderLauncher> provideDownloaderLauncherProvider;

  public final Provider<DownloadServiceInteractor> provideDownloadServiceInteractorProvider;

  public final Provider<EncryptedPreferences> provideEncryptedPreferences$readersdk_releaseProvider;

  public final Provider<PdfPasswordRepository> providePdfPasswordRepositoryProvider;

  public final Provider<IssueDownloaderInteractor> provideIssueReaderInteractorProvider;

  public final Provider<DatabaseHelper> getDatabaseHelperProvider;

  /**
   * Read by ids 20, 24, 28, 32, 40 and 41 and by databaseRepository(), so all of them share one
   * DatabaseRepositoryImpl over one DatabaseHelper.
   */
  public final Provider<DatabaseRepository> bindDatabaseRepositoryProvider;

  public final Provider<FileSystemRepository> provideFileSystemRepositoryProvider;

  public final Provider<SdkContentProvider> getSdkContentProvider;

  public final Provider<CalnovoProEngine> provideCalnovoEngineProvider;

  public final Provider<CalnovoAnalyticsRepository> bindCalnovoAnalyticsRepositoryProvider;

  public final Provider<CalnovoProPreferences> provideCalnovoPreferencesProvider;

  public final Provider<BookmarkService> bookmarkRepositoryProvider;

  public final Provider<BookmarkInteractor> provideBookmarkInteractorProvider;

  public final Provider<CalnovoCoroutineDispatchers> provideCoroutineDispatchersProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<CalnovoProContent> provideCalnovoContentProvider;

  public final Provider<HtmlRepository> provideHtmlRepositoryProvider;

  public final Provider<HtmlCleanerInteractor> provideHtmlCleanerInteractorProvider;

  public final Provider<ReaderSearchRepository> provideSearchRepositoryProvider;

  public final Provider<CalnovoProReader> provideCalnovoReader$readersdk_releaseProvider;

  public final Provider<CalnovoProAuth> provideCalnovoAuthProvider;

  public final Provider<ArticleReaderInteractor> provideFeaturedArticleInteractorProvider;

  public final Provider<ArticleService> articleRepositoryProvider;

  public final Provider<ArticleInteractor> provideArticleInteractorProvider;

  public final Provider<LanguageIdentifierManager> provideLanguageIdentifierManagerProvider;

  public final Provider<DownloaderEngine> provideDownloaderEngineProvider;

  public final Provider<DownloaderInteractor> provideDownloaderInteractorProvider;

  public final Provider<DownloaderListenerInteractor> provideDownloaderListenerInteractorProvider;

  public final Provider<NotificationRepository> provideNotificationRepositoryProvider;

  /**
   * Only stores the modules and creates the provider wrappers. No binding's object is built here,
   * so all construction, and any exception it throws, happens on the first get() of the field
   * concerned.
   */
  public ReaderComponent(ApplicationContextModule applicationModule, ReaderModule readerModule) {

    this.readerModule = readerModule;
    this.applicationModule = applicationModule;


    // Assignment order puts dependencies before their dependents; for example, id 9 comes before
    // id 8, which needs it. A ProviderSwitch reads the owner's fields only inside get(), so the
    // order would matter only if some get() ran before the constructor finished, where it would
    // meet a null field.
    this.calnovoLoggerRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 4));
    // DoubleCheck caches the first result under a lock, so two threads asking at once still get
    // one instance. If a case re-enters its own provider and gets a different object back,
    // DoubleCheck throws IllegalStateException rather than keeping two.
    this.networkCacheProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 5));
    this.provideDefaultHttpClient$readersdk_releaseProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 9));
    this.authRetrofitProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 8));
    this.providePreferencesProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 11));
    this.deviceRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 10));
    // Every id is wrapped with DoubleCheck, so each binding is built once and shared: one
    // EventManager, one database helper, one downloader launcher for the whole application.
    this.bindTokenRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<TokenRepository>(self, 7));
    // The interceptors (id 6) need the token repository (id 7) assigned just above, and the
    // retrofit adapter (id 3) below needs these interceptors.
    this.authInterceptorsProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 6));
    this.provideRetrofitAdapterProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 3));
    this.issueRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 2));
    this.provideUserRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 12));
    this.providerConfigurationRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 14));
    this.provideDownloadIssueRequestFactoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 13));
    this.provideConnectivityRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 16));
    this.provideDownloaderLauncherProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 17));
    this.provideDownloadServiceInteractorProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 15));
    this.provideEncryptedPreferences$readersdk_releaseProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 19));
    this.providePdfPasswordRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 18));
    this.provideIssueReaderInteractorProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 1));
    this.getDatabaseHelperProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 22));
    this.bindDatabaseRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<DatabaseRepository>(self, 21));
    this.provideFileSystemRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 23));
    this.getSdkContentProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 20));
    this.provideCalnovoEngineProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 26));
    this.bindCalnovoAnalyticsRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<CalnovoAnalyticsRepository>(self, 27));
    this.provideCalnovoPreferencesProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 25));
    this.bookmarkRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 29));
    this.provideBookmarkInteractorProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 28));
    this.provideCoroutineDispatchersProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 30));
    this.eventManagerProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 31));
    this.provideCalnovoContentProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 24));
    this.provideHtmlRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 34));
    this.provideHtmlCleanerInteractorProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 33));
    this.provideSearchRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 32));
    // Id 0 is the reader entry point. Its case pulls ids 1, 20, 24 and 32, so its first get()
    // builds a large part of the graph, which is why it is assigned after all of them.
    this.provideCalnovoReader$readersdk_releaseProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 0));
    this.provideCalnovoAuthProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 35));
    this.provideFeaturedArticleInteractorProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 36));
    this.articleRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 38));
    this.provideArticleInteractorProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 37));
    this.provideLanguageIdentifierManagerProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 39));
    this.provideDownloaderEngineProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 41));
    this.provideDownloaderInteractorProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 40));
    this.provideDownloaderListenerInteractorProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 42));
    this.provideNotificationRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<>(self, 43));
  }

  @Override
  public final CalnovoProAuth authManager() {
    // The first call builds the CalnovoProAuth through id 35, together with the user, download
    // service, analytics, bookmark and dispatcher bindings it needs. Later calls return the cached
    // object.
    return provideCalnovoAuthProvider.get();
  }

  /** No flag disables the fix, so Hilt fragments keep returning a null context once detached. */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  public final void release() {}

  /** The application has no members of its own to inject. */
  @Override
  public final void injectApplication() {}

  @Override
  public final CalnovoProContent contentManager() {
    // Triggers id 24, the widest case. The first call here can build the download, issue,
    // preferences, bookmark, database, file system, dispatcher and event bindings in one pass.
    return provideCalnovoContentProvider.get();
  }

  @Override
  public final CalnovoCoroutineDispatchers coroutineDispatchers() {
    return provideCoroutineDispatchersProvider.get();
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
    // Id 12 reads the same SharedPreferences as DeviceRepository (id 10), because both go through
    // providePreferencesProvider (id 11).
    return provideUserRepositoryProvider.get();
  }

  @Override
  public final CalnovoProReader calnovoProReader() {
    // Worked trace on a cold component: id 0 asks id 1, which asks id 2, which asks id 3. Id 3
    // needs 4, 5, 6 and 9; id 6 needs 7; id 7 needs 8 and 10; id 10 needs 11. Every object built
    // on that path is then reused by any later call that reaches it.
    return provideCalnovoReader$readersdk_releaseProvider.get();
  }

  /**
   * Returns a new builder on every call, tied to this component; each service it builds a
   * component for gets its own ServiceComponent.
   */
  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ViewCBuilder(this);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // Passes self, the same object as this. Each call returns a fresh builder.
    return new ServiceCBuilder(self);
  }

  /**
   * Builds a new ReaderAnalytics on each call instead of caching it. It is static and takes the
   * component explicitly so case 28 can call it with owner.
   */
  public static ReaderAnalytics createReaderAnalytics(ReaderComponent component) {

    // Only the analytics repository inside is shared, because it comes from the cached id 27
    // provider.
    return new ReaderAnalytics(component.bindCalnovoAnalyticsRepositoryProvider.get());
  }

  /**
   * Stands in for every binding by id: one class dispatches on id at get() time instead of one
   * provider class per binding. It keeps no cache of its own. Sharing comes only from the
   * DoubleCheck wrapper the constructor adds; a bare ProviderSwitch would build a new object on
   * each get().
   */
  public static final class ProviderSwitch<T> implements Provider<T> {
    public final ReaderComponent owner;

    /**
     * Valid values are 0 to 43. Each appears in exactly one constructor line and selects one case
     * below.
     */
    public final int id;

    public ProviderSwitch(ReaderComponent owner, int id) {
        this.owner = owner;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public final T get() {
      // The cast to T is unchecked. If an id is paired with a field of the wrong type, nothing
      // fails here; a ClassCastException appears where that field's value is used.
      switch (id) {
        case 0:
          // The two navigators are new objects made in this call from the Application, not cached
          // bindings. Because id 0 is cached, they are made only once.
          return (T) ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory.provideCalnovoReader$readersdk_release(owner.readerModule, owner.provideIssueReaderInteractorProvider.get(), owner.getSdkContentProvider.get(), owner.provideCalnovoContentProvider.get(), owner.provideSearchRepositoryProvider.get(), new SdkNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule)), new ArticleNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule)));

        case 1:
          // Pulls five shared bindings. Through ids 15 and 18 it also brings in connectivity, the
          // downloader launcher, the configuration repository, encrypted preferences and the
          // retrofit adapter.
          return (T) ReaderModule_ProvideIssueReaderInteractorFactory.provideIssueReaderInteractor(owner.readerModule, owner.issueRepositoryProvider.get(), owner.provideUserRepositoryProvider.get(), owner.provideDownloadIssueRequestFactoryProvider.get(), owner.provideDownloadServiceInteractorProvider.get(), owner.providePdfPasswordRepositoryProvider.get());

        case 2:
          // provideApiConfiguration is called directly, not through a cached provider, so each
          // case that needs it asks the module again. Ids 2, 3, 4, 22 and 28 all do so.
          return (T) ReaderModule_IssueRepositoryFactory.issueRepository(owner.readerModule, owner.provideRetrofitAdapterProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(owner.readerModule));

        case 3:
          // Ids 2, 18, 29 and 38 all take this one adapter, so they share its logger, network
          // cache, auth interceptors and HTTP client.
          return (T) ReaderModule_ProvideRetrofitAdapterFactory.provideRetrofitAdapter(owner.readerModule, owner.calnovoLoggerRepositoryProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(owner.readerModule), owner.networkCacheProvider.get(), owner.authInterceptorsProvider.get(), owner.provideDefaultHttpClient$readersdk_releaseProvider.get());

        case 4:
          return (T) ReaderModule_ProvideCalnovoLoggerFactory.provideCalnovoLogger(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(owner.readerModule));

        case 5:
          // Built with a plain constructor from the Application, without going through the module.
          // Id 3 is its only reader in the shown cases.
          return (T) new NetworkCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        case 6:
          // The TokenInteractor is created here and not cached on its own. It wraps the cached
          // TokenRepository from id 7, so the repository is shared while the interactor belongs to
          // these interceptors.
          return (T) new AuthInterceptors(new TokenInteractor(owner.bindTokenRepositoryProvider.get()));

        case 7:
          // Goes through AuthRetrofit (id 8), which uses the same cached HTTP client (id 9) as the
          // main adapter in id 3.
          return (T) new TokenRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule), owner.authRetrofitProvider.get(), owner.deviceRepositoryProvider.get());

        case 8:
          return (T) new AuthRetrofit(owner.provideDefaultHttpClient$readersdk_releaseProvider.get(), owner.calnovoLoggerRepositoryProvider.get());

        case 9:
          return (T) ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory.provideDefaultHttpClient$readersdk_release(owner.readerModule);

        case 10:
          return (T) new DeviceRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule), owner.providePreferencesProvider.get());

        case 11:
          return (T) ReaderModule_ProvidePreferencesFactory.providePreferences(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        case 12:
          // provideConfiguration, like provideApiConfiguration, is not cached; ids 12 and 25 each
          // call it on the module.
          return (T) ReaderModule_ProvideUserRepositoryFactory.provideUserRepository(owner.readerModule, owner.providePreferencesProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(owner.readerModule));

        case 13:
          return (T) ReaderModule_ProvideDownloadIssueRequestFactoryFactory.provideDownloadIssueRequestFactory(owner.readerModule, owner.providerConfigurationRepositoryProvider.get());

        case 14:
          return (T) ReaderModule_ProviderConfigurationRepositoryFactory.providerConfigurationRepository(owner.readerModule);

        case 15:
          // Id 14 is reached here and again through id 13, yet it is built once because its field
          // is cached.
          return (T) ReaderModule_ProvideDownloadServiceInteractorFactory.provideDownloadServiceInteractor(owner.readerModule, owner.provideConnectivityRepositoryProvider.get(), owner.provideDownloaderLauncherProvider.get(), owner.providerConfigurationRepositoryProvider.get());

        case 16:
          return (T) ReaderModule_ProvideConnectivityRepositoryFactory.provideConnectivityRepository(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        case 17:
          return (T) ReaderModule_ProvideDownloaderLauncherFactory.provideDownloaderLauncher(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        case 18:
          return (T) ReaderModule_ProvidePdfPasswordRepositoryFactory.providePdfPasswordRepository(owner.readerModule, owner.provideRetrofitAdapterProvider.get(), owner.provideUserRepositoryProvider.get(), owner.provideEncryptedPreferences$readersdk_releaseProvider.get());

        case 19:
          return (T) ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory.provideEncryptedPreferences$readersdk_release(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        case 20:
          // The content provider and the search repository (id 32) read the same database
          // repository and file system repository.
          return (T) ReaderModule_GetSdkContentProviderFactory.getSdkContentProvider(owner.readerModule, owner.bindDatabaseRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get());

        case 21:
          // Built directly rather than through the module, binding DatabaseRepository to
          // DatabaseRepositoryImpl. The DatabaseHelper it wraps comes from id 22.
          return (T) new DatabaseRepositoryImpl(owner.getDatabaseHelperProvider.get());

        case 22:
          // Made from the Application and the API configuration; as the only DatabaseHelper
          // binding, everything that reaches the database through id 21 ends up on this one
          // helper.
          return (T) ReaderModule_GetDatabaseHelperFactory.getDatabaseHelper(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(owner.readerModule));

        case 23:
          return (T) ReaderModule_ProvideFileSystemRepositoryFactory.provideFileSystemRepository(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        // This is the widest node in the graph. It reaches ids 15, 1, 25, 28, 20, 21, 23, 30 and
        // 31. Id 28 also depends on 25, so both paths must resolve to the same kind of
        // CalnovoProPreferences.
        case 24:
          return (T) ReaderModule_ProvideCalnovoContentFactory.provideCalnovoContent(owner.readerModule, owner.provideDownloadServiceInteractorProvider.get(), owner.provideIssueReaderInteractorProvider.get(), owner.provideCalnovoPreferencesProvider.get(), owner.provideBookmarkInteractorProvider.get(), owner.getSdkContentProvider.get(), owner.bindDatabaseRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get(), owner.provideCoroutineDispatchersProvider.get(), owner.eventManagerProvider.get());

        case 25:
          // Needs the engine (id 26), which itself needs the download service interactor (id 15).
          // A first call here therefore also builds the connectivity repository, downloader
          // launcher and configuration repository.
          return (T) ReaderModule_ProvideCalnovoPreferencesFactory.provideCalnovoPreferences(owner.readerModule, owner.provideUserRepositoryProvider.get(), owner.provideConnectivityRepositoryProvider.get(), owner.provideCalnovoEngineProvider.get(), owner.bindCalnovoAnalyticsRepositoryProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(owner.readerModule));

        case 26:
          return (T) ReaderModule_ProvideCalnovoEngineFactory.provideCalnovoEngine(owner.readerModule, owner.provideDownloadServiceInteractorProvider.get());

        case 27:
          return (T) new CalnovoAnalyticsRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        case 28:
          // The ReaderAnalytics argument is created by createReaderAnalytics at this point.
          // Because id 28 is cached, the bookmark interactor keeps the one it received. Bookmarks
          // reach the network through id 29, which needs the retrofit adapter.
          return (T) ReaderModule_ProvideBookmarkInteractorFactory.provideBookmarkInteractor(owner.readerModule, owner.provideUserRepositoryProvider.get(), owner.bindDatabaseRepositoryProvider.get(), owner.bookmarkRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get(), owner.provideCalnovoPreferencesProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(owner.readerModule), ReaderComponent.createReaderAnalytics(owner));

        case 29:
          return (T) ReaderModule_BookmarkRepositoryFactory.bookmarkRepository(owner.readerModule, owner.provideRetrofitAdapterProvider.get(), owner.provideUserRepositoryProvider.get());

        case 30:
          return (T) ReaderModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(owner.readerModule);

        case 31:
          // Has no dependencies. Id 24 is the only case that reads this field; it gets the cached
          // instance.
          return (T) new EventManager();

        case 32:
          // HTML cleaning chains id 32 to 33 to 34. Id 41 also asks for id 32, so the downloader
          // engine and the reader share one search repository.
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
          // Shares the issue service (id 2) with the issue downloader interactor and uses its own
          // article service (id 38) over the same retrofit adapter.
          return (T) ReaderModule_ProvideArticleInteractorFactory.provideArticleInteractor(owner.readerModule, owner.provideUserRepositoryProvider.get(), owner.issueRepositoryProvider.get(), owner.articleRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get());

        case 38:
          return (T) ReaderModule_ArticleRepositoryFactory.articleRepository(owner.readerModule, owner.provideRetrofitAdapterProvider.get());

        case 39:
          // The language identifier comes straight from the module's provideLanguageIdentifier(),
          // with no factory or cache of its own. It is requested only once because id 39 is
          // cached.
          return (T) ReaderModule_ProvideLanguageIdentifierManagerFactory.provideLanguageIdentifierManager(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule), owner.readerModule.provideLanguageIdentifier());

        case 40:
          return (T) ReaderModule_ProvideDownloaderInteractorFactory.provideDownloaderInteractor(owner.readerModule, owner.bindDatabaseRepositoryProvider.get(), owner.provideDownloaderEngineProvider.get());

        case 41:
          // Pulls ids 21, 16, 23 and 32. Id 40 then wraps this engine together with the same
          // database repository.
          return (T) ReaderModule_ProvideDownloaderEngineFactory.provideDownloaderEngine(owner.readerModule, owner.bindDatabaseRepositoryProvider.get(), owner.provideConnectivityRepositoryProvider.get(), owner.provideFileSystemRepositoryProvider.get(), owner.provideSearchRepositoryProvider.get());

        case 42:
          // Takes nothing but the module.
          return (T) ReaderModule_ProvideDownloaderListenerInteractorFactory.provideDownloaderListenerInteractor(owner.readerModule);

        case 43:
          return (T) ReaderModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(owner.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationModule));

        default:
          // Reached only for an id outside 0 to 43. The constructor creates exactly those ids, so
          // a new binding needs both a new case here and its own constructor line.
          throw new AssertionError(id);
      }
    }
  }
}
