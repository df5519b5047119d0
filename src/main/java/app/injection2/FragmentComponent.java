/*
 * Supplies the dependencies of several fragments for a Hilt fragment component. Each inject method
 * fills one fragment's fields with a presenter, and most of them also set the shared event
 * manager. The cover image, story ad, text tools and thank-you presenters and views come from
 * SwitchingProvider instances keyed by an integer id. Those providers read the fragment and the
 * other provider fields off this component only when get() is called. No provider here is wrapped
 * in a cache, so every get() runs the switch again. The story view presenter is built inline, and
 * view-model factories come from the parent activity component.
 */
package app.injection2;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment;
import com.calnovo.sdk.coverimage.di.CoverImageModule_Companion_ProvideReadAdViewFactory;
import com.calnovo.sdk.coverimage.domain.CoverImageInteractor;
import com.calnovo.sdk.coverimage.presentation.CoverImageContract;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment_MembersInjector;
import com.calnovo.sdk.coverimage.presentation.CoverImagePresenter;
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics;
import com.calnovo.sdk.story.di.StoryAdModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.story.di.StoryModule;
import com.calnovo.sdk.story.di.StoryModule_ProvideViewFactory;
import com.calnovo.sdk.story.domain.StoryAdViewInteractor;
import com.calnovo.sdk.story.domain.analytics.StoryViewAnalytics;
import com.calnovo.sdk.story.presentation.StoryAdViewContract;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment_MembersInjector;
import com.calnovo.sdk.story.presentation.StoryAdViewPresenter;
import com.calnovo.sdk.story.presentation.StoryViewFragment;
import com.calnovo.sdk.story.presentation.StoryViewFragment_MembersInjector;
import com.calnovo.sdk.story.presentation.StoryViewPresenter;
import com.calnovo.sdk.texttools.di.TextToolsDialogModule_Companion_BindViewFactory;
import com.calnovo.sdk.texttools.presentation.TextToolsContract;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment_MembersInjector;
import com.calnovo.sdk.texttools.presentation.TextToolsPresenter;
import com.calnovo.sdk.thankyouforreading.di.ThankYouForReadingModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment_MembersInjector;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingPresenter;

@SuppressWarnings("unchecked")
public final class FragmentComponent extends FragmentComponentBase {

  /**
   * Outer graph whose provider fields supply the repositories, interactors, dispatchers and event
   * manager used below.
   */
  public final ReaderComponent component;
  /**
   * Enclosing activity component, used only for createStoryViewInteractor and the view-model
   * factory.
   */
  public final ActivityComponent parentModule;

  /**
   * Every view factory below is handed this instance, so a component serves the single fragment it
   * was built with.
   */
  public final Fragment fragment;
  public final StoryModule storyModule;
  /**
   * Each view and presenter pair uses ids that differ by one: the presenter takes the even id and
   * its view the next odd id, for example 0 and 1 for cover image.
   */
  public final Provider<CoverImageContract.View> coverImageView;
  public final Provider<CoverImageContract.ViewActions> coverImagePresenter;
  public final Provider<StoryAdViewContract.View> storyAdViewView;
  public final Provider<StoryAdViewContract.ViewActions> storyAdViewPresenter;
  public final Provider<TextToolsContract.View> textToolsView;
  public final Provider<TextToolsContract.ViewActions> textToolsPresenter;
  public final Provider<ThankYouForReadingContract.View> thankYouView;
  public final Provider<ThankYouForReadingContract.ViewActions> thankYouPresenter;

  public FragmentComponent(
      ReaderComponent readerComponent,
      SingletonComponent singletonComponent,
      ActivityComponent parentModuleParam,
      StoryModule storyModuleParam,
      Fragment fragmentParam) {

    component = readerComponent;
    parentModule = parentModuleParam;

    this.fragment = fragmentParam;
    this.storyModule = storyModuleParam;

    // The presenter providers read the view fields lazily at get() time, so all eight fields must
    // be assigned before any inject method runs; the constructor finishes them all before it
    // returns.
    this.coverImageView =
        (new SwitchingProvider<>(readerComponent, this, 1));
    this.coverImagePresenter =
        (new SwitchingProvider<>(readerComponent, this, 0));
    this.storyAdViewView =
        (new SwitchingProvider<>(readerComponent, this, 3));
    this.storyAdViewPresenter =
        (new SwitchingProvider<>(readerComponent, this, 2));
    this.textToolsView =
        (new SwitchingProvider<>(readerComponent, this, 5));
    this.textToolsPresenter =
        (new SwitchingProvider<>(readerComponent, this, 4));
    this.thankYouView =
        (new SwitchingProvider<>(readerComponent, this, 7));
    this.thankYouPresenter =
        (new SwitchingProvider<>(readerComponent, this, 6));
  }

  @Override
  public final void injectStoryAdViewFragment(StoryAdViewFragment storyadviewfragment) {
    StoryAdViewFragment_MembersInjector.injectPresenter(storyadviewfragment, storyAdViewPresenter.get());
    // The event manager comes straight from the outer graph rather than through a
    // SwitchingProvider.
    StoryAdViewFragment_MembersInjector.injectEventManager(storyadviewfragment, component.eventManagerProvider.get());
  }

  @Override
  public final void injectCoverImageFragment(CoverImageFragment coverimagefragment) {
    // Example: coverImagePresenter is id 0. Its case builds a CoverImageInteractor and calls
    // coverImageView.get(), which is id 1 and asks the cover image module for a view from the
    // stored fragment. Injecting twice yields two distinct presenters.
    CoverImageFragment_MembersInjector.injectPresenter(coverimagefragment, coverImagePresenter.get());
    CoverImageFragment_MembersInjector.injectEventManager(coverimagefragment, component.eventManagerProvider.get());
  }

  @Override
  public final void injectTextToolsDialogFragment(TextToolsDialogFragment texttoolsdialogfragment) {
    // The text tools dialog receives only a presenter; no event manager is injected.
    TextToolsDialogFragment_MembersInjector.injectPresenter(texttoolsdialogfragment, textToolsPresenter.get());
  }

  @Override
  public final void injectStoryViewFragment(StoryViewFragment storyviewfragment) {
    // Built inline rather than through a SwitchingProvider. The view comes from the story module
    // and the stored fragment, the interactor from the activity component, and a fresh
    // SdkNavigator and StoryViewAnalytics are created on each call.
    StoryViewFragment_MembersInjector.injectPresenter(storyviewfragment, new StoryViewPresenter(
        StoryModule_ProvideViewFactory.provideView(storyModule, fragment), parentModule.createStoryViewInteractor(), new SdkNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationModule)), component.provideFileSystemRepositoryProvider.get(), component.provideCoroutineDispatchersProvider.get(), component.provideArticleInteractorProvider.get(), component.provideUserRepositoryProvider.get(), new StoryViewAnalytics(component.bindCalnovoAnalyticsRepositoryProvider.get())));
    StoryViewFragment_MembersInjector.injectEventManager(storyviewfragment, component.eventManagerProvider.get());
    // This is a new instance on each call, separate from the StoryViewAnalytics given to the
    // presenter, though both read bindCalnovoAnalyticsRepositoryProvider.
    StoryViewFragment_MembersInjector.injectMeteredPaywallAnalytics(storyviewfragment, new MeteredPaywallAnalytics(component.bindCalnovoAnalyticsRepositoryProvider.get()));
  }

  @Override
  public final void injectBookmarkPdfPageDialogFragment(
      BookmarkPdfPageDialogFragment bookmarkpdfpagedialogfragment) {
    // Nothing to inject.
  }

  @Override
  public final void injectThankYouForReadingFragment(
      ThankYouForReadingFragment thankyouforreadingfragment) {
    ThankYouForReadingFragment_MembersInjector.injectPresenter(thankyouforreadingfragment, thankYouPresenter.get());
    // Like the other presenter fields, thankYouPresenter is uncached, so each call constructs a
    // new presenter and interactor.
    ThankYouForReadingFragment_MembersInjector.injectEventManager(thankyouforreadingfragment, component.eventManagerProvider.get());
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates so these fragments use the view-model factories set up by their host activity.
    return parentModule.getHiltInternalFactoryFactory();
  }

  /**
   * Dispatches on id to build one of the eight bindings. It keeps references to both graphs
   * instead of copies of their providers, so it reads whatever their fields hold when get() runs.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final ReaderComponent component;

    public final FragmentComponent fragmentComponent;

    /**
     * Only 0 through 7 have a case; any other value reaches the default branch.
     */
    public final int id;

    public SwitchingProvider(ReaderComponent component, FragmentComponent fragmentComponent, int id) {
      this.component = component;
      this.fragmentComponent = fragmentComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Presenter cases read their view through the component's view field rather than calling the
      // view case directly. That way the view goes through the same field as every
      // other user of that field.
      switch (id) {
        case 0:
        // com.calnovo.sdk.coverimage.presentation.CoverImagePresenter
        return (T) new CoverImagePresenter(new CoverImageInteractor(component.provideUserRepositoryProvider.get()), fragmentComponent.coverImageView.get());

        case 1:
        // com.calnovo.sdk.coverimage.presentation.CoverImageContract.View
        return (T) CoverImageModule_Companion_ProvideReadAdViewFactory.provideReadAdView(fragmentComponent.fragment);

        // The interactor combines the database, file system and user repositories, and the
        // coroutine dispatchers come last.
        case 2:
        // com.calnovo.sdk.story.presentation.StoryAdViewPresenter
        return (T) new StoryAdViewPresenter(new StoryAdViewInteractor(component.bindDatabaseRepositoryProvider.get(), component.provideFileSystemRepositoryProvider.get(), component.provideUserRepositoryProvider.get()), fragmentComponent.storyAdViewView.get(), component.provideCoroutineDispatchersProvider.get());

        case 3:
        // com.calnovo.sdk.story.presentation.StoryAdViewContract.View
        return (T) StoryAdModule_Companion_ProvideViewFactory.provideView(fragmentComponent.fragment);

        case 4:
        // com.calnovo.sdk.texttools.presentation.TextToolsPresenter
        return (T) new TextToolsPresenter(fragmentComponent.textToolsView.get());

        case 5:
        // com.calnovo.sdk.texttools.presentation.TextToolsContract.View
        return (T) TextToolsDialogModule_Companion_BindViewFactory.bindView(fragmentComponent.fragment);

        // Argument order differs from the cover and story ad presenters: the view comes first,
        // then an interactor over the database repository, then preferences, user repository and
        // dispatchers.
        case 6:
        // com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingPresenter
        return (T) new ThankYouForReadingPresenter(fragmentComponent.thankYouView.get(), new ThankYouForReadingInteractor(component.bindDatabaseRepositoryProvider.get()), component.provideCalnovoPreferencesProvider.get(), component.provideUserRepositoryProvider.get(), component.provideCoroutineDispatchersProvider.get());

        case 7:
        // com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract.View
        return (T) ThankYouForReadingModule_Companion_ProvideViewFactory.provideView(fragmentComponent.fragment);

        default:
        // Throwing instead of returning null makes an unknown id fail at the first get(), with the
        // id carried in the error.
        throw new AssertionError(id);
      }
    }
  }
}
