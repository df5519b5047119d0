/*
 * Wires the downloader service. injectDownloaderService gives it a presenter, a network change
 * receiver and the event manager. Both providers are wrapped in DoubleCheck, so each object is
 * built once per component and then reused. The presenter (id 0) asks for the service actions (id
 * 1), so it and any later caller share one actions object built from the stored service.
 */
package app.injection2;

import android.app.Service;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.downloader.di.DownloaderServiceModule_Companion_ProvideActionsFactory;
import com.calnovo.sdk.downloader.domain.DownloadEventsInteractor;
import com.calnovo.sdk.downloader.presentation.DownloaderService;
import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract;
import com.calnovo.sdk.downloader.presentation.DownloaderServicePresenter;
import com.calnovo.sdk.downloader.presentation.DownloaderService_MembersInjector;

@SuppressWarnings("unchecked")
public final class ServiceComponent extends ServiceComponentBase {

  public final ReaderComponent component;

  /**
   * The service passed to the actions factory when id 1 is first requested.
   */
  public final Service service;
  public final Provider<DownloaderServiceContract.ServiceActions> serviceActions;
  public final Provider<DownloaderServiceContract.UserActionsListener> userActionsListener;

  public ServiceComponent(
      ReaderComponent readerComponent,
      Service serviceParam) {

    component = readerComponent;

    this.service = serviceParam;

    // DoubleCheck keeps the first result, so repeated get() calls on either field return the same
    // ServiceActions or presenter.
    this.serviceActions =
        DoubleCheck.provider(new SwitchingProvider<>(readerComponent, this, 1));
    this.userActionsListener =
        DoubleCheck.provider(new SwitchingProvider<>(readerComponent, this, 0));
  }

  @Override
  public final void injectDownloaderService(
      DownloaderService downloaderService) {
    DownloaderService_MembersInjector.injectPresenter(downloaderService, userActionsListener.get());
    // A new receiver is created on every call, unlike the cached presenter.
    DownloaderService_MembersInjector.injectNetworkChangeReceiver(downloaderService, new NetworkChangeReceiver(component.provideDownloadServiceInteractorProvider.get(), component.provideBookmarkInteractorProvider.get(), component.provideCoroutineDispatchersProvider.get()));
    DownloaderService_MembersInjector.injectEventManager(downloaderService, component.eventManagerProvider.get());
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final ReaderComponent component;

    public final ServiceComponent serviceComponent;

    public final int id;

    public SwitchingProvider(ReaderComponent component, ServiceComponent serviceComponent, int id) {
      this.component = component;
      this.serviceComponent = serviceComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        // serviceComponent.component is the same ReaderComponent as component, because the
        // constructor passes readerComponent to both.
        case 0:
        // com.calnovo.sdk.downloader.presentation.DownloaderServicePresenter
        return (T) new DownloaderServicePresenter(serviceComponent.serviceActions.get(), component.provideDownloaderInteractorProvider.get(), component.provideDownloaderListenerInteractorProvider.get(), new DownloadEventsInteractor(serviceComponent.component.eventManagerProvider.get()), component.provideNotificationRepositoryProvider.get(), component.provideCalnovoPreferencesProvider.get());

        case 1:
        // com.calnovo.sdk.downloader.presentation.DownloaderServiceContract.ServiceActions
        return (T) DownloaderServiceModule_Companion_ProvideActionsFactory.provideActions(serviceComponent.service);

        default:
        // Only ids 0 and 1 are handled here.
        throw new AssertionError(id);
      }
    }
  }
}
