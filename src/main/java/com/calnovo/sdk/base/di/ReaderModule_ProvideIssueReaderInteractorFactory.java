/*
 * Assembles an IssueDownloaderInteractor from ReaderModule and five collaborators: the issue
 * service, the user repository, the download issue request factory, the download service
 * interactor and the PDF password repository. The constructor and create only store the providers.
 * get resolves all five in declaration order and passes them to the static
 * provideIssueReaderInteractor, which calls the module and throws on a null result. The factory
 * and the module method use the IssueReader name while the produced type is
 * IssueDownloaderInteractor, so searches by type and by method name find different words.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideIssueReaderInteractorFactory implements Factory<IssueDownloaderInteractor> {
  private final ReaderModule module;

  private final Provider<IssueService> issueServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider;

  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  private final Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider;

  public ReaderModule_ProvideIssueReaderInteractorFactory(ReaderModule module,
      Provider<IssueService> issueServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider) {
    this.module = module;
    this.issueServiceProvider = issueServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadIssueRequestFactoryProvider = downloadIssueRequestFactoryProvider;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
    this.pdfPasswordRepositoryProvider = pdfPasswordRepositoryProvider;
  }

  @Override
  public IssueDownloaderInteractor get() {
    // All five providers are called left to right before the module method. If any of them throws,
    // the module is never called and no interactor is built.
    return provideIssueReaderInteractor(module, issueServiceProvider.get(), userRepositoryProvider.get(), downloadIssueRequestFactoryProvider.get(), downloadServiceInteractorProvider.get(), pdfPasswordRepositoryProvider.get());
  }

  public static ReaderModule_ProvideIssueReaderInteractorFactory create(ReaderModule module,
      Provider<IssueService> issueServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider) {
    // create and the constructor do the same thing and neither checks the providers, so a null
    // provider only shows up as a NullPointerException on the first get.
    return new ReaderModule_ProvideIssueReaderInteractorFactory(module, issueServiceProvider, userRepositoryProvider, downloadIssueRequestFactoryProvider, downloadServiceInteractorProvider, pdfPasswordRepositoryProvider);
  }

  public static IssueDownloaderInteractor provideIssueReaderInteractor(ReaderModule instance,
      IssueService issueService, UserRepository userRepository,
      DownloadIssueRequestFactory downloadIssueRequestFactory,
      DownloadServiceInteractor downloadServiceInteractor,
      PdfPasswordRepository pdfPasswordRepository) {
    // The module's result is checked for null here, so get cannot return null.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueReaderInteractor(issueService, userRepository, downloadIssueRequestFactory, downloadServiceInteractor, pdfPasswordRepository));
  }
}
