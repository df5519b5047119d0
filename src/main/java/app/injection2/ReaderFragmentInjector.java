/*
 * Supplies the reader fragment's dependencies. ReaderWebView and TocLayout are the two objects it
 * injects. Shared services come from the application-level ReaderComponent, activity-scoped pieces
 * come from contextModule, and the fragment's View is given to the view factories. TOC objects are
 * built through one id-switched ComponentProvider wrapped in DoubleCheck, so each TOC binding is
 * created once per injector.
 */
package app.injection2;

import android.view.View;

import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory;
import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.reader.presentation.WebViewReaderPresenter;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView_MembersInjector;
import com.calnovo.sdk.toc.di.TocModule_Companion_ProvideView$readersdk_releaseFactory;
import com.calnovo.sdk.toc.domain.TocInteractor;
import com.calnovo.sdk.toc.domain.mapper.TocMapper;
import com.calnovo.sdk.toc.presentation.TocContract;
import com.calnovo.sdk.toc.presentation.TocLayout;
import com.calnovo.sdk.toc.presentation.TocLayout_MembersInjector;
import com.calnovo.sdk.toc.presentation.TocPresenter;
import com.calnovo.sdk.wiki.domain.WikiInteractor;
import com.calnovo.sdk.wiki.domain.WikiResourceManager;

import javax.inject.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;

public final class ReaderFragmentInjector extends ReaderViewComponent {
  public final ReaderComponent componentImpl;

  public final ActivityComponent contextModule;

  /**
   * The fragment's root view. Both the web-view and the TOC provideView factories read it, so it
   * must be set before any provider or inject method runs.
   */
  public final View view;

  public ReaderFragmentInjector(ReaderComponent componentImpl, SingletonComponent coreModule,
      ActivityComponent contextModule, View fragmentViewModule) {
    this.componentImpl = componentImpl;
    this.contextModule = contextModule;
    this.view = fragmentViewModule;
    // DoubleCheck memoises the provider. The first get builds the TOC view through id 1, and every
    // later get returns that same object.
    this.tocViewProvider = DoubleCheck.provider(new ComponentProvider<TocContract.View>(componentImpl, this, 1));
    // Id 0 builds the TocPresenter. Its get reads tocViewProvider lazily, so this works as long as
    // no get runs before the constructor finishes.
    this.tocActionsProvider = DoubleCheck.provider(new ComponentProvider<TocContract.ViewActions>(componentImpl, this, 0));
  }

  public final Provider<TocContract.View> tocViewProvider;

  public final Provider<TocContract.ViewActions> tocActionsProvider;

  @Override
  public void injectReaderWebView(ReaderWebView readerWebView) {
    // Each call builds a fresh WebViewReaderPresenter and WikiInteractor. The cleaner, language
    // identifier and dispatchers come from componentImpl's providers, and the resource manager is
    // built from the activity held in contextModule.
    ReaderWebView_MembersInjector.injectPresenter(readerWebView, new WebViewReaderPresenter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationModule), WebViewReaderModule_Companion_ProvideViewFactory.provideView(view), new WikiInteractor(new WikiResourceManager()), componentImpl.provideHtmlCleanerInteractorProvider.get(), componentImpl.provideLanguageIdentifierManagerProvider.get(), WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory.provideReaderWebViewResourceManager(contextModule.activity), componentImpl.provideCoroutineDispatchersProvider.get()));
  }

  @Override
  public void injectTocLayout(TocLayout tocLayout) {
    // tocActionsProvider is memoised, so every TocLayout injected through this injector gets the
    // same TocPresenter. The analytics object on the next line is built anew on each call.
    TocLayout_MembersInjector.injectPresenter(tocLayout, tocActionsProvider.get());
    TocLayout_MembersInjector.injectReaderAnalytics(tocLayout, ReaderComponent.createReaderAnalytics((componentImpl)));
  }

  /**
   * One Provider class for both TOC bindings. It builds a different object depending on id.
   */
  public static final class ComponentProvider<T> implements Provider<T> {
    /**
     * Selects which binding to build from the id given at construction. Ids 0 and 1 are the only
     * valid values.
     */
    public final ReaderComponent componentImpl;

    public final ReaderFragmentInjector readerFragmentInjector;

    public final int id;

    public ComponentProvider(ReaderComponent componentImpl,
        ReaderFragmentInjector readerFragmentInjector, int id) {
      this.componentImpl = componentImpl;
      this.readerFragmentInjector = readerFragmentInjector;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.calnovo.sdk.toc.presentation.TocContract.ViewActions 
        // Builds the presenter from the memoised TOC view, so the presenter and any injected
        // TocLayout share one view. Its TocInteractor combines the database repository, a new
        // TocMapper and a contents interactor created from the activity component.
        return (T) new TocPresenter(readerFragmentInjector.tocViewProvider.get(), new TocInteractor(componentImpl.bindDatabaseRepositoryProvider.get(), new TocMapper(), ActivityComponent.createStoryPlainContentsInteractor(readerFragmentInjector.contextModule)), componentImpl.provideCoroutineDispatchersProvider.get(), ReaderComponent.createReaderAnalytics((componentImpl)));

        case 1: // com.calnovo.sdk.toc.presentation.TocContract.View 
        return (T) TocModule_Companion_ProvideView$readersdk_releaseFactory.provideView$readersdk_release(readerFragmentInjector.view);

        // Any other id, such as 2, throws an AssertionError naming the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
