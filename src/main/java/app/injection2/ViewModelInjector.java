package app.injection2;

import androidx.lifecycle.SavedStateHandle;

import appcontext.ContextProvider;

import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.reader.domain.PdfReaderInteractor;
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;

import download2.Factory;
import maps.FrozenMap;
import preconditions.EntryPreconditions;

/**
 * Supplies the reader view models keyed by class name. Each one is built on demand by a
 * ViewModelSwitchingProvider.
 */
public final class ViewModelInjector extends ReaderViewModelComponent {
  public final ReaderComponent componentImpl;

  public final SavedStateHandle savedStateHandle;

  public ViewModelInjector(ReaderComponent componentImpl, SingletonComponent module,
      SavedStateHandle componentImplParam) {
    this.componentImpl = componentImpl;
    this.savedStateHandle = componentImplParam;
    // Ids 0 to 2 must match the cases in ViewModelSwitchingProvider.get(). These providers are not
    // wrapped in CachingFactory, and each get() constructs a new view model.
    this.howToNavigateViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, this, 0);
    this.pdfReaderViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, this, 1);
    this.unlockArticleCardViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, this, 2);
  }

  public final ViewModelSwitchingProvider<HowToNavigateViewModel> howToNavigateViewModelProvider;

  public final ViewModelSwitchingProvider<PdfReaderViewModel> pdfReaderViewModelProvider;

  public final ViewModelSwitchingProvider<UnlockArticleCardViewModel> unlockArticleCardViewModelProvider;

  @Override
  public FrozenMap viewModelProviders() {
    // Alternating keys (view model class names) and their providers
    Object[] entries = new Object[6];
    // Keys are fully qualified class names. Each must name the type that the paired provider
    // builds.
    entries[0] = "com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel";
    entries[1] = howToNavigateViewModelProvider;
    entries[2] = "com.calnovo.sdk.reader.presentation.PdfReaderViewModel";
    entries[3] = pdfReaderViewModelProvider;
    entries[4] = "com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel";
    entries[5] = unlockArticleCardViewModelProvider;
    EntryPreconditions.checkEntry("com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel", howToNavigateViewModelProvider);
    EntryPreconditions.checkEntry("com.calnovo.sdk.reader.presentation.PdfReaderViewModel", pdfReaderViewModelProvider);
    EntryPreconditions.checkEntry("com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel", unlockArticleCardViewModelProvider);
    // 3 is the number of key/provider pairs, half of the 6 array slots. Adding a view model means
    // two more slots and raising this count by one.
    return FrozenMap.create(3, entries, null);
  }

  @Override
  public FrozenMap assistedViewModelProviders() {
    // No view models here need assisted construction.
    return FrozenMap.EMPTY;
  }

  /**
   * Builds one of the three view models, selected by id. The unchecked cast relies on T matching
   * that id.
   */
  public static final class ViewModelSwitchingProvider<T> implements Factory<T> {
    public final ReaderComponent componentImpl;

    public final ViewModelInjector viewModelInjector;

    public final int id;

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
        return (T) new HowToNavigateViewModel(ContextProvider.provide(componentImpl.applicationModule), new ReaderCustomizationInteractor(viewModelInjector.componentImpl.userRepositoryProvider.get(), viewModelInjector.componentImpl.configurationRepositoryProvider.get()));

        case 1: // com.calnovo.sdk.reader.presentation.PdfReaderViewModel 
        // Only PdfReaderViewModel receives the SavedStateHandle captured when this injector was
        // created.
        return (T) new PdfReaderViewModel(ContextProvider.provide(componentImpl.applicationModule), viewModelInjector.savedStateHandle, new PdfReaderInteractor(viewModelInjector.componentImpl.databaseRepositoryProvider.get(), viewModelInjector.componentImpl.fileSystemRepositoryProvider.get(), viewModelInjector.componentImpl.bookmarkInteractorProvider.get()), componentImpl.userRepositoryProvider.get(), componentImpl.pdfPasswordRepositoryProvider.get(), new SdkNavigator(ContextProvider.provide(componentImpl.applicationModule)), ReaderComponent.createReaderAnalytics((componentImpl)), componentImpl.eventManagerProvider.get(), componentImpl.preferencesManagerProvider.get(), componentImpl.coroutineDispatchersProvider.get());

        case 2: // com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel 
        return (T) new UnlockArticleCardViewModel(componentImpl.preferencesManagerProvider.get());

        // Only ids 0 to 2 are valid.
        default: throw new AssertionError(id);
      }
    }
  }
}
