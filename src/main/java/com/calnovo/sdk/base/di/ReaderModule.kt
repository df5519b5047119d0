/*
 * Wires the SDK's object graph by hand. Each provider takes its collaborators as arguments and
 * returns a newly built implementation, so the caller decides the construction order and which
 * instances are shared. Three values come from CalnovoPro static state: the API configuration, the
 * configuration and the language identifier. Each must be set before the providers that read it.
 * Every network service gets its CalnovoApi from one RetrofitAdapter, which is built from the
 * logger, API configuration, cache, auth interceptors and an OkHttp client. The download chain
 * starts with DownloadServiceInteractor, then runs through EngineManager, PreferencesManager and
 * BookmarkInteractor up to the content, auth and reader managers.
 */
package com.calnovo.sdk.base.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.core.data.logger.CalnovoLoggerRepositoryImpl
import com.calnovo.core.domain.repository.CalnovoLoggerRepository
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.sdk.AuthManager
import com.calnovo.sdk.EngineManager
import com.calnovo.sdk.PreferencesManager
import com.calnovo.sdk.ReaderManager
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProAuth
import com.calnovo.sdk.CalnovoProContent
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.CalnovoProReader
import com.calnovo.sdk.article.data.ArticleServiceImpl
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.ArticleReaderInteractor
import com.calnovo.sdk.article.domain.ArticleService
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.base.data.api.NetworkCache
import com.calnovo.sdk.base.data.api.RetrofitAdapter
import com.calnovo.sdk.base.data.api.CalnovoApi
import com.calnovo.sdk.base.data.connectivity.ConnectivityRepositoryImpl
import com.calnovo.sdk.base.data.db.DatabaseHelper
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.bookmarks.data.network.BookmarkServiceImpl
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.bookmarks.domain.BookmarkService
import com.calnovo.sdk.configuration.data.UserRepositoryImpl
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.content.ContentManager
import com.calnovo.sdk.content.SdkContentProviderImpl
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.DownloaderEngine
import com.calnovo.sdk.downloader.data.network.IssueServiceImpl
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory
import com.calnovo.sdk.downloader.domain.DownloaderInteractor
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor
import com.calnovo.sdk.downloader.domain.IssueService
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher
import com.calnovo.sdk.downloader.presentation.DownloaderLauncherImpl
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.filesystem.FileSystemRepositoryImpl
import com.calnovo.sdk.notification.NotificationRepository
import com.calnovo.sdk.notification.NotificationRepositoryImpl
import com.calnovo.sdk.pdfpassword.data.PdfPasswordRepositoryImpl
import com.calnovo.sdk.pdfpassword.data.local.EncryptedPreferencesImpl
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import com.calnovo.sdk.reader.data.ReaderConfigurationRepositoryImpl
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.HtmlRepository
import com.calnovo.sdk.reader.domain.HtmlRepositoryImpl
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
import com.calnovo.sdk.reader.domain.ReaderSearchRepository
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl
import com.calnovo.sdk.reader.domain.SdkContentProvider
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.token.data.remote.AuthInterceptors
import lifecycle.resources.LifecycleCloseable
import okhttp3.OkHttpClient

/**
 * Plain factory with no caching: apart from the CalnovoPro getters, every call builds a new object,
 * so any sharing of instances has to come from the caller.
 */
internal class ReaderModule {

  /**
   * Top of the graph: ReaderManager needs a CalnovoProContent, so provideCalnovoContent and
   * everything beneath it must already have run. ContentManager also takes an
   * IssueDownloaderInteractor and an SdkContentProvider, and DownloaderEngine takes a
   * ReaderSearchRepository, so pass the same instances here if these objects are meant to share
   * them.
   */
  internal fun provideCalnovoReader(
      issueDownloaderInteractor: IssueDownloaderInteractor,
      sdkContentProvider: SdkContentProvider,
      contentManager: CalnovoProContent,
      searchRepository: ReaderSearchRepository,
      sdkNavigator: SdkNavigator,
      articleNavigator: ArticleNavigator
  ): CalnovoProReader {
    return ReaderManager(
        issueDownloaderInteractor,
        sdkContentProvider,
        contentManager,
        searchRepository,
        sdkNavigator,
        articleNavigator
    )
  }

  /**
   * Combines the database and file system repositories into the SdkContentProvider that both
   * ContentManager and ReaderManager take.
   */
  fun getSdkContentProvider(
      databaseRepository: DatabaseRepository,
      fileSystemRepository: FileSystemRepository
  ): SdkContentProvider {
    return SdkContentProviderImpl(
        databaseRepository,
        fileSystemRepository
    )
  }

  /**
   * The logger is keyed by projectId from the API configuration, so provideApiConfiguration must
   * succeed first; the resulting logger is one of RetrofitAdapter's inputs.
   */
  fun provideCalnovoLogger(
      app: Application,
      apiConfiguration: CalnovoApiConfiguration
  ): CalnovoLoggerRepository {
    return CalnovoLoggerRepositoryImpl(
        app,
        apiConfiguration.projectId
    )
  }

  /**
   * Android caches SharedPreferences per file name within a process, so repeated calls with this
   * name yield the same object even though this module caches nothing; MODE_PRIVATE keeps the file
   * to this app.
   */
  fun providePreferences(application: Application): SharedPreferences {
    return application.getSharedPreferences("calnovo_sdk_prefs", Context.MODE_PRIVATE)
  }

  /**
   * Kept apart from the plain SharedPreferences above; in this module its only consumer is the PDF
   * password repository.
   */
  internal fun provideEncryptedPreferences(application: Application): EncryptedPreferences =
      EncryptedPreferencesImpl(application)

  /**
   * UserRepository sits under most interactors here (article, bookmark, issue, PDF password,
   * preferences and auth), so the configuration it takes has to be available early.
   */
  fun provideUserRepository(
      sharedPreferences: SharedPreferences,
      calnovoConfiguration: CalnovoConfiguration
  ): UserRepository = UserRepositoryImpl(
      sharedPreferences,
      calnovoConfiguration
  )

  /**
   * DownloaderEngine takes the search repository as well as storage and connectivity, so
   * provideSearchRepository and its HTML cleaner chain must run before it.
   */
  fun provideDownloaderEngine(
      repository: DatabaseRepository,
      connectivityRepository: ConnectivityRepository,
      fileSystemRepository: FileSystemRepository,
      searchRepository: ReaderSearchRepository
  ): DownloaderEngine = DownloaderEngine(
      repository,
      connectivityRepository,
      fileSystemRepository,
      searchRepository
  )

  /**
   * Parameters are declared repository-first but passed to the constructor engine-first; keep that
   * positional order in mind if either signature changes.
   */
  fun provideDownloaderInteractor(
      repository: DatabaseRepository,
      engine: DownloaderEngine
  ): DownloaderInteractor = DownloaderInteractor(
      engine,
      repository
  )

  fun provideDownloaderListenerInteractor(): DownloaderListenerInteractor =
      DownloaderListenerInteractor()

  /**
   * Base of the download chain: it needs only connectivity, the launcher and reader configuration,
   * and its result feeds the engine, content, auth and issue downloader providers.
   */
  fun provideDownloadServiceInteractor(
      connectivityRepository: ConnectivityRepository,
      downloaderLauncher: DownloaderLauncher,
      readerConfigurationRepository: ReaderConfigurationRepository
  ): DownloadServiceInteractor = DownloadServiceInteractor(
      connectivityRepository,
      downloaderLauncher,
      readerConfigurationRepository
  )

  /**
   * Returns whatever CalnovoPro.languageIdentifier holds at call time, which may be null; nothing
   * in this module sets it.
   */
  fun provideLanguageIdentifier(): LifecycleCloseable? = CalnovoPro.languageIdentifier

  /**
   * The identifier defaults to null, so callers that omit it get a manager built with null; pass
   * provideLanguageIdentifier() to hand over the globally set value.
   */
  fun provideLanguageIdentifierManager(
      app: Application,
      languageIdentifier: LifecycleCloseable? = null
  ): LanguageIdentifierManager = LanguageIdentifierManager(
      app,
      languageIdentifier
  )

  /**
   * Throws NullPointerException unless CalnovoPro.apiConfiguration was set before the first provider
   * that depends on it runs (logger, database helper, Retrofit adapter, issue and bookmark
   * wiring).
   */
  fun provideApiConfiguration(): CalnovoApiConfiguration =
      CalnovoPro.apiConfiguration!!

  /**
   * Throws NullPointerException unless CalnovoPro.configuration was set first; UserRepository and
   * PreferencesManager both depend on it.
   */
  fun provideConfiguration(): CalnovoConfiguration =
      CalnovoPro.configuration!!

  /**
   * Unlike ArticleReaderInteractor, this one takes IssueService and ArticleService, so it depends
   * on the RetrofitAdapter chain and therefore on the API configuration.
   */
  fun provideArticleInteractor(
      userRepository: UserRepository,
      issueService: IssueService,
      articleService: ArticleService,
      fileSystemRepository: FileSystemRepository
  ) = ArticleInteractor(
      userRepository,
      issueService,
      articleService,
      fileSystemRepository
  )

  /**
   * Builds ArticleReaderInteractor from user and file system state only, with no network service
   * among its inputs.
   */
  fun provideFeaturedArticleInteractor(
      userRepository: UserRepository,
      fileSystemRepository: FileSystemRepository
  ) = ArticleReaderInteractor(
      userRepository,
      fileSystemRepository
  )

  /**
   * Constructor arguments differ from the parameter order: readerAnalytics goes before the project
   * id, which is taken from apiConfiguration.projectId rather than passing the configuration
   * whole. Needs CalnovoProPreferences, so it comes after provideCalnovoPreferences.
   */
  fun provideBookmarkInteractor(
      userRepository: UserRepository,
      databaseRepository: DatabaseRepository,
      bookmarkService: BookmarkService,
      fileSystemRepository: FileSystemRepository,
      calnovoPreferencesManager: CalnovoProPreferences,
      apiConfiguration: CalnovoApiConfiguration,
      readerAnalytics: ReaderAnalytics
  ) = BookmarkInteractor(
      userRepository,
      databaseRepository,
      bookmarkService,
      fileSystemRepository,
      calnovoPreferencesManager,
      readerAnalytics,
      apiConfiguration.projectId
  )

  /**
   * Joins the issue service, download request factory, download service interactor and PDF
   * password repository; both ContentManager and ReaderManager take the result.
   */
  fun provideIssueReaderInteractor(
      issueService: IssueService,
      userRepository: UserRepository,
      downloadIssueRequestFactory: DownloadIssueRequestFactory,
      downloadServiceInteractor: DownloadServiceInteractor,
      pdfPasswordRepository: PdfPasswordRepository
  ) = IssueDownloaderInteractor(
      issueService,
      userRepository,
      downloadIssueRequestFactory,
      downloadServiceInteractor,
      pdfPasswordRepository
  )

  /**
   * Uses OkHttp's default builder with nothing added; RetrofitAdapter receives this client next to
   * the auth interceptors and network cache as separate arguments.
   */
  internal fun provideDefaultHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

  /**
   * Uses the reader configuration; DownloadServiceInteractor takes one too, so the caller decides
   * whether both see the same instance.
   */
  fun provideDownloadIssueRequestFactory(readerConfigurationRepository: ReaderConfigurationRepository) =
      DownloadIssueRequestFactory(readerConfigurationRepository)

  fun provideDownloaderLauncher(app: Application): DownloaderLauncher =
      DownloaderLauncherImpl(app)

  fun provideFileSystemRepository(application: Application): FileSystemRepository {
    return FileSystemRepositoryImpl(application)
  }

  fun provideNotificationRepository(application: Application): NotificationRepository {
    return NotificationRepositoryImpl(application)
  }

  /**
   * Needs no Application or other input, unlike the connectivity, file system and notification
   * repositories.
   */
  fun providerConfigurationRepository(): ReaderConfigurationRepository {
    return ReaderConfigurationRepositoryImpl()
  }

  /**
   * Arguments reach ContentManager in a different order from the parameter list:
   * databaseRepository moves before preferences, and bookmarkInteractor moves after
   * fileSystemRepository. Since they are positional, check the constructor before reordering.
   * Requires the bookmark interactor, and with it the preferences and engine, to exist beforehand.
   */
  fun provideCalnovoContent(
      downloadServiceInteractor: DownloadServiceInteractor,
      issueDownloaderInteractor: IssueDownloaderInteractor,
      preferences: CalnovoProPreferences,
      bookmarkInteractor: BookmarkInteractor,
      sdkContentProvider: SdkContentProvider,
      databaseRepository: DatabaseRepository,
      fileSystemRepository: FileSystemRepository,
      coroutineDispatchers: CalnovoCoroutineDispatchers,
      eventManager: EventManager
  ): CalnovoProContent {
    return ContentManager(
        downloadServiceInteractor,
        issueDownloaderInteractor,
        databaseRepository,
        preferences,
        sdkContentProvider,
        fileSystemRepository,
        bookmarkInteractor,
        coroutineDispatchers,
        eventManager
    )
  }

  /**
   * Needs a CalnovoProEngine, and BookmarkInteractor in turn needs these preferences, so the engine
   * must be built before preferences, and preferences before the bookmark interactor, content and
   * auth managers.
   */
  fun provideCalnovoPreferences(
      userRepository: UserRepository,
      connectivityRepository: ConnectivityRepository,
      calnovoProEngine: CalnovoProEngine,
      calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
      configuration: CalnovoConfiguration
  ): CalnovoProPreferences {
    return PreferencesManager(
        userRepository,
        connectivityRepository,
        configuration,
        calnovoProEngine,
        calnovoAnalyticsRepository
    )
  }

  /**
   * Like the content manager, needs BookmarkInteractor and DownloadServiceInteractor, so it can
   * only be built after the engine, preferences and bookmark interactor.
   */
  fun provideCalnovoAuth(
      userRepository: UserRepository,
      downloadServiceInteractor: DownloadServiceInteractor,
      calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
      bookmarkInteractor: BookmarkInteractor,
      coroutineDispatchers: CalnovoCoroutineDispatchers
  ): CalnovoProAuth {
    return AuthManager(
        userRepository,
        downloadServiceInteractor,
        calnovoAnalyticsRepository,
        bookmarkInteractor,
        coroutineDispatchers
    )
  }

  /**
   * Depends only on DownloadServiceInteractor, making it the first step above the download base
   * and the input that PreferencesManager needs.
   */
  fun provideCalnovoEngine(downloadServiceInteractor: DownloadServiceInteractor): CalnovoProEngine {
    return EngineManager(downloadServiceInteractor)
  }

  /**
   * End of the HtmlRepository to HtmlCleanerInteractor chain; DownloaderEngine and ReaderManager
   * both take the result.
   */
  fun provideSearchRepository(
      htmlCleaner: HtmlCleanerInteractor,
      databaseRepository: DatabaseRepository,
      fileSystemRepository: FileSystemRepository
  ): ReaderSearchRepository {
    return ReaderSearchRepositoryImpl(
        htmlCleaner,
        databaseRepository,
        fileSystemRepository
    )
  }

  fun provideHtmlRepository(): HtmlRepository {
    return HtmlRepositoryImpl()
  }

  /**
   * Wraps the HtmlRepository from provideHtmlRepository, which itself has no dependencies.
   */
  fun provideHtmlCleanerInteractor(html: HtmlRepository): HtmlCleanerInteractor {
    return HtmlCleanerInteractor(html)
  }

  /**
   * The same dispatchers type is passed to both ContentManager and AuthManager.
   */
  fun provideCoroutineDispatchers(): CalnovoCoroutineDispatchers {
    return CalnovoCoroutineDispatchers()
  }

  fun provideConnectivityRepository(application: Application): ConnectivityRepository {
    return ConnectivityRepositoryImpl(application)
  }

  /**
   * Each service asks the adapter for CalnovoApi on its own; article, bookmark, issue and PDF
   * password services all go through the same adapter.
   */
  fun articleRepository(retrofitAdapter: RetrofitAdapter): ArticleService {
    return ArticleServiceImpl(retrofitAdapter.createApi(CalnovoApi::class.java))
  }

  /**
   * Unlike the article service, this also takes UserRepository along with its own CalnovoApi
   * instance.
   */
  fun bookmarkRepository(
      retrofitAdapter: RetrofitAdapter,
      userRepository: UserRepository
  ): BookmarkService {
    return BookmarkServiceImpl(
        retrofitAdapter.createApi(CalnovoApi::class.java),
        userRepository
    )
  }

  /**
   * Scoped by projectId like the logger and bookmarks, so it too needs provideApiConfiguration to
   * succeed first.
   */
  fun getDatabaseHelper(
      application: Application,
      apiConfiguration: CalnovoApiConfiguration
  ): DatabaseHelper {
    return DatabaseHelper(
        application,
        apiConfiguration.projectId
    )
  }

  fun issueRepository(
      retrofitAdapter: RetrofitAdapter,
      apiConfiguration: CalnovoApiConfiguration
  ): IssueService {
    // Issues are scoped by applicationId, while the logger, database helper and bookmarks use
    // projectId; both come from the same CalnovoApiConfiguration.
    return IssueServiceImpl(
        retrofitAdapter.createApi(CalnovoApi::class.java),
        apiConfiguration.applicationId
    )
  }

  /**
   * Combines the network API with user data and encrypted local storage; IssueDownloaderInteractor
   * takes the result.
   */
  fun providePdfPasswordRepository(
      retrofitAdapter: RetrofitAdapter,
      userRepository: UserRepository,
      encryptedPreferences: EncryptedPreferences
  ): PdfPasswordRepository {
    return PdfPasswordRepositoryImpl(
        retrofitAdapter.createApi(CalnovoApi::class.java),
        userRepository,
        encryptedPreferences
    )
  }

  /**
   * Every CalnovoApi in this module comes from the adapter built here, so it must exist before any
   * service provider; it in turn needs the logger, which needs the API configuration. The
   * constructor takes apiConfiguration first, ahead of the logger, unlike the parameter order.
   */
  fun provideRetrofitAdapter(
      calnovoLoggerRepository: CalnovoLoggerRepository,
      apiConfiguration: CalnovoApiConfiguration,
      networkCache: NetworkCache,
      authInterceptors: AuthInterceptors,
      okHttpClient: OkHttpClient
  ) =
      RetrofitAdapter(
          apiConfiguration,
          calnovoLoggerRepository,
          networkCache,
          authInterceptors,
          okHttpClient
      )
}
