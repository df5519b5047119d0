/*
 * Supplies the view models of one view-model scope. getHiltViewModelMap maps three view-model
 * class names to providers. Each provider switches on an id to construct its view model from
 * ReaderComponent's providers and, for the PDF reader, the scope's SavedStateHandle. No view model
 * here uses assisted injection, so that map is empty.
 */
package app.injection2;

import androidx.lifecycle.SavedStateHandle;

import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.reader.domain.PdfReaderInteractor;
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

public final class ViewModelInjector extends FragmentComponentBaseLegacy {
  public final ReaderComponent componentImpl;

  public final SavedStateHandle savedStateHandle;

  public ViewModelInjector(ReaderComponent componentImpl, SingletonComponent module,
      SavedStateHandle componentImplParam) {
    this.componentImpl = componentImpl;
    this.savedStateHandle = componentImplParam;
    // Ids 0 to 2 must match the cases in ViewModelSwitchingProvider.get(). These providers are not
    // wrapped in DoubleCheck, and each get() constructs a new view model.
    this.howToNavigateViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, this, 0);
    this.pdfReaderViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, this, 1);
    this.unlockArticleCardViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, this, 2);
  }

  /**
   * Each provider builds a new HowToNavigateViewModel on every get. Any reuse of the instance is
   * left to the caller.
   */
  public final ViewModelSwitchingProvider<HowToNavigateViewModel> howToNavigateViewModelProvider;

  public final ViewModelSwitchingProvider<PdfReaderViewModel> pdfReaderViewModelProvider;

  public final ViewModelSwitchingProvider<UnlockArticleCardViewModel> unlockArticleCardViewModelProvider;

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys are fully qualified class-name strings. LazyClassKeyMap resolves Class lookups against
    // these names. Renaming or moving a view-model class without updating its string would leave
    // that class unmapped. newMapBuilder(3) sizes the builder for exactly these three entries.
    return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(3)
        .put("com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel", (Provider) howToNavigateViewModelProvider)
        .put("com.calnovo.sdk.reader.presentation.PdfReaderViewModel", (Provider) pdfReaderViewModelProvider)
        .put("com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel", (Provider) unlockArticleCardViewModelProvider)
        .build());
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Empty because none of the three view models takes assisted parameters; all are built through
    // the providers above.
    return Collections.emptyMap();
  }

  public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
    public final ReaderComponent componentImpl;

    public final ViewModelInjector viewModelInjector;

    public final int id;

    /**
     * The componentImpl passed here is the injector's own componentImpl. In get, componentImpl and
     * viewModelInjector.componentImpl therefore refer to the same component.
     */
    public ViewModelSwitchingProvider(ReaderComponent componentImpl, ViewModelInjector viewModelInjector,
        int id) {
      this.componentImpl = componentImpl;
      this.viewModelInjector = viewModelInjector;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel 
        // Builds the view model from the application and a new ReaderCustomizationInteractor. That
        // interactor is backed by the user and configuration repositories.
        return (T) new HowToNavigateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationModule), new ReaderCustomizationInteractor(viewModelInjector.componentImpl.provideUserRepositoryProvider.get(), viewModelInjector.componentImpl.providerConfigurationRepositoryProvider.get()));

        case 1: // com.calnovo.sdk.reader.presentation.PdfReaderViewModel 
        // The only case that uses the SavedStateHandle supplied when the scope was built. It also
        // builds a new PdfReaderInteractor from the database, file-system and bookmark providers,
        // and a new SdkNavigator bound to the application.
        return (T) new PdfReaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationModule), viewModelInjector.savedStateHandle, new PdfReaderInteractor(viewModelInjector.componentImpl.bindDatabaseRepositoryProvider.get(), viewModelInjector.componentImpl.provideFileSystemRepositoryProvider.get(), viewModelInjector.componentImpl.provideBookmarkInteractorProvider.get()), componentImpl.provideUserRepositoryProvider.get(), componentImpl.providePdfPasswordRepositoryProvider.get(), new SdkNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationModule)), ReaderComponent.createReaderAnalytics((componentImpl)), componentImpl.eventManagerProvider.get(), componentImpl.provideCalnovoPreferencesProvider.get(), componentImpl.provideCoroutineDispatchersProvider.get());

        case 2: // com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel 
        // Needs only the preferences provider. A new instance is created on each get.
        return (T) new UnlockArticleCardViewModel(componentImpl.provideCalnovoPreferencesProvider.get());

        // Ids other than 0, 1 and 2 throw an AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
