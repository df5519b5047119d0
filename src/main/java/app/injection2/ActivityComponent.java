/*
 * Builds and holds the objects one reader activity needs and injects them into that activity. The
 * constructor creates one SwitchingProvider per binding and wraps most of them in DoubleCheck, so
 * each of those objects is made at most once per component, on the first get.
 * SwitchingProvider.get builds the object for its id from the app-wide providers in singletonImpl
 * and from this component's activity, module and other cached providers. The inject methods copy
 * from those providers into activity fields. The builder methods pass singletonImpl and
 * activityRetainedImpl on to the view-model, view and fragment components.
 */
package app.injection2;

import android.app.Activity;


import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.article.di.ArticleReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity_MembersInjector;
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.gallery.presentation.GalleryActivity;
import com.calnovo.sdk.gallery.presentation.GalleryActivity_MembersInjector;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.sdk.reader.di.BaseReaderModule;
import com.calnovo.sdk.reader.di.BaseReaderModule_ProvideIssueInformationFactory;
import com.calnovo.sdk.reader.di.HtmlReaderModule;
import com.calnovo.sdk.reader.di.HtmlReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.reader.domain.HtmlReaderInteractor;
import com.calnovo.sdk.reader.presentation.BaseHtmlReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.BaseReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.HtmlReaderContract;
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter;
import com.calnovo.sdk.reader.presentation.PdfReaderActivity;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.sdk.reader.presentation.WebViewReaderActivity;
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor;
import com.calnovo.sdk.story.domain.StoryPlainContentsManager;
import com.calnovo.sdk.story.domain.StoryViewInteractor;
import com.calnovo.sdk.story.presentation.StoryViewItemCreator;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractorResourceManager;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

public final class ActivityComponent extends ReaderActivityComponent {
    /**
     * Passed to child builders so that they hold this component as their activity-level parent.
     */
    public final ActivityComponent self = this;
    /**
     * The reader component that supplies the app-wide providers used by the inject methods and by
     * every SwitchingProvider case.
     */
    public final ReaderComponent singletonImpl;
    /**
     * Only passed on, to the view-model, view and fragment builders.
     */
    public final SingletonComponent activityRetainedImpl;
    /**
     * Source for the views of cases 1, 4 and 8, the story id of case 6 and the issue information
     * of case 3.
     */
    public final Activity activity;
    /**
     * Passed with the activity to the issue-information factory in case 3; each
     * ActivityRetainedCBuilder.build() supplies a new module.
     */
    public final BaseReaderModule baseReaderModule;
    /**
     * Cached id 1: the ArticleReaderContract.View taken from the activity, which case 0 hands to
     * the article presenter.
     */
    public final Provider<ArticleReaderContract.View> articleReaderPresenterProvider;
    /**
     * Cached id 0: the article reader presenter that injectArticleReaderActivity injects.
     */
    public final Provider<ArticleReaderContract.Presenter> articleReaderPresenterMainProvider;
    /**
     * Id 3 without DoubleCheck, so each get builds new issue information; case 2 passes this
     * provider itself, not a value, to the HTML presenter.
     */
    public final SwitchingProvider storyViewSwitch;
    /**
     * Cached id 4: the HTML reader view taken from the activity.
     */
    public final Provider<HtmlReaderContract.View> htmlReaderViewProvider;
    /**
     * Cached id 5: the thank-you-page flag, which case 2 unboxes.
     */
    public final Provider<Boolean> hasThankYouPageProvider;
    /**
     * Cached id 6: the story id, read from the activity on the first get and then kept for the
     * life of the component.
     */
    public final Provider<Integer> storyIdProvider;
    /**
     * Cached id 2: the HTML reader presenter, built from ids 3 to 6 plus app-wide providers.
     */
    public final Provider<HtmlReaderContract.Presenter> htmlReaderPresenterProvider;
    /**
     * Cached id 8: the article player view taken from the activity.
     */
    public final Provider<ArticlePlayerContract.View> articlePlayerViewProvider;
    /**
     * Cached id 9: the article player resource manager, made from the Application.
     */
    public final Provider<ArticlePlayerResourceManager> articlePlayerResourceManagerProvider;
    /**
     * Cached id 7: the article player presenter that injectArticlePlayerActivity injects; it is
     * typed as ViewActions.
     */
    public final Provider<ArticlePlayerContract.ViewActions> articlePlayerPresenterProvider;

    public ActivityComponent(ReaderComponent singletonCImpl, SingletonComponent activityRetainedCBuilder, BaseReaderModule baseReaderModuleProvider, Activity activity) {
        this.singletonImpl = singletonCImpl;
        this.activityRetainedImpl = activityRetainedCBuilder;
        this.activity = activity;
        this.baseReaderModule = baseReaderModuleProvider;
        // Each SwitchingProvider reads this component's fields only when get is called. So case 0
        // can use articleReaderPresenterProvider and case 2 can use storyViewSwitch whichever
        // field is assigned first, as long as nothing calls get before the constructor returns.
        this.articleReaderPresenterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 1));
        this.articleReaderPresenterMainProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 0));
        this.storyViewSwitch = new SwitchingProvider(singletonCImpl, this, 3);
        this.htmlReaderViewProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 4));
        this.hasThankYouPageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 5));
        this.storyIdProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 6));
        this.htmlReaderPresenterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 2));
        this.articlePlayerViewProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 8));
        this.articlePlayerResourceManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 9));
        this.articlePlayerPresenterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, this, 7));
    }

    /**
     * Builds a new interactor on each call from the reader component's HTML cleaner and search
     * repository, a new StoryViewInteractor and a new StoryPlainContentsManager. Case 7 calls it
     * whenever it builds an article player presenter.
     */
    public static StoryPlainContentsInteractor createStoryPlainContentsInteractor(ActivityComponent componentImpl) {
        ReaderComponent comp = componentImpl.singletonImpl;
        return new StoryPlainContentsInteractor(comp.provideHtmlCleanerInteractorProvider.get(), comp.provideSearchRepositoryProvider.get(), componentImpl.createStoryViewInteractor(), new StoryPlainContentsManager());
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the three view-model keys with a new view-model component builder; both are made
        // anew on each call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Makes a new key map on every call; the keys name the HowToNavigate, PdfReader and
        // UnlockArticleCard view models.
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(3).put(HowToNavigateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).build());
    }

    @Override
    public final ComponentBuilderImpl getViewModelComponentBuilder() {
        // Each call returns a new builder that holds the reader and retained components but not
        // this activity component.
        return new ComponentBuilderImpl(this.singletonImpl, this.activityRetainedImpl);
    }

    @Override
    public final ReaderComponentHolder viewComponentBuilder() {
        // Each call returns a new holder of all three components, this one included.
        return new ReaderComponentHolder(this.singletonImpl, this.activityRetainedImpl, this.self);
    }

    @Override
    public final FragmentCBuilder fragmentComponentBuilder() {
        // A new fragment builder on every call; its fragment field stays unset until fragment(...).
        return new FragmentCBuilder(this.singletonImpl, this.activityRetainedImpl, this.self);
    }

    /**
     * Not cached: each call builds a new StoryViewInteractor over the database, user and
     * file-system repositories.
     */
    public final StoryViewInteractor createStoryViewInteractor() {
        ReaderComponent comp = this.singletonImpl;
        return new StoryViewInteractor(comp.bindDatabaseRepositoryProvider.get(), comp.provideUserRepositoryProvider.get(), comp.provideFileSystemRepositoryProvider.get());
    }

    @Override
    public final void injectArticlePlayerActivity(ArticlePlayerActivity instance) {
        // The presenter comes from the cached id 7 provider, so injecting twice through one
        // component gives the same presenter both times.
        ArticlePlayerActivity_MembersInjector.injectPresenter(instance, this.articlePlayerPresenterProvider.get());
    }

    /**
     * Fills the base reader fields first, then the HTML reader analytics, then the article
     * presenter. The ArticleAnalytics object is new on every injection, while the presenter is the
     * cached id 0 one.
     */
    @Override
    public final void injectArticleReaderActivity(ArticleReaderActivity instance) {
        ReaderComponent comp = this.singletonImpl;
        BaseReaderActivity_MembersInjector.injectEventManager(instance, comp.eventManagerProvider.get());
        BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, ReaderComponent.createReaderAnalytics(comp));
        BaseReaderActivity_MembersInjector.injectUserRepository(instance, comp.provideUserRepositoryProvider.get());
        ArticleAnalytics analytics = new ArticleAnalytics(comp.bindCalnovoAnalyticsRepositoryProvider.get());
        BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(instance, analytics);
        ArticleReaderActivity_MembersInjector.injectMainPresenter(instance, this.articleReaderPresenterMainProvider.get());
    }

    @Override
    public final void injectGalleryActivity(GalleryActivity instance) {
        // The preferences come straight from the reader component; this component caches nothing
        // for this injection.
        GalleryActivity_MembersInjector.injectSharedPreferences(instance, this.singletonImpl.providePreferencesProvider.get());
    }

    /**
     * Leaves the activity's fields untouched.
     */
    @Override
    public final void injectHowToNavigateActivity(HowToNavigateActivity instance) {
    }

    /**
     * Same steps as injectArticleReaderActivity, except that the main presenter is the cached id 2
     * HTML reader presenter.
     */
    @Override
    public final void injectHtmlReaderActivity(HtmlReaderActivity instance) {
        ReaderComponent comp = this.singletonImpl;
        BaseReaderActivity_MembersInjector.injectEventManager(instance, comp.eventManagerProvider.get());
        BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, ReaderComponent.createReaderAnalytics(comp));
        BaseReaderActivity_MembersInjector.injectUserRepository(instance, comp.provideUserRepositoryProvider.get());
        ArticleAnalytics analytics = new ArticleAnalytics(comp.bindCalnovoAnalyticsRepositoryProvider.get());
        BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(instance, analytics);
        HtmlReaderActivity_MembersInjector.injectMainPresenter(instance, this.htmlReaderPresenterProvider.get());
    }

    /**
     * Fills only the three base reader fields; PDF reader activities get no analytics object or
     * presenter here.
     */
    @Override
    public final void injectPdfReaderActivity(PdfReaderActivity instance) {
        ReaderComponent comp = this.singletonImpl;
        BaseReaderActivity_MembersInjector.injectEventManager(instance, comp.eventManagerProvider.get());
        BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, ReaderComponent.createReaderAnalytics(comp));
        BaseReaderActivity_MembersInjector.injectUserRepository(instance, comp.provideUserRepositoryProvider.get());
    }

    /**
     * Leaves the activity's fields untouched.
     */
    @Override
    public final void injectWebViewReaderActivity(WebViewReaderActivity instance) {
    }

    /**
     * One Provider class serves every binding of this component, and switchId picks what get
     * builds. It keeps no value itself, so caching comes only from the DoubleCheck wrappers in the
     * constructor; storyViewSwitch (id 3) has no such wrapper.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ReaderComponent singletonImpl;
        public final ActivityComponent activityImpl;
        public final int switchId;

        public SwitchingProvider(ReaderComponent singletonImpl, ActivityComponent activityImpl, int id) {
            this.singletonImpl = singletonImpl;
            this.activityImpl = activityImpl;
            this.switchId = id;
        }

        @Override
        public final T get() {
            ActivityComponent activityImpl = this.activityImpl;
            ReaderComponent singletonImpl = this.singletonImpl;
            int switchId = this.switchId;
            switch (switchId) {
                // Builds the article reader presenter from the cached view of id 1, a new
                // ArticleNavigator over the Application, a new ArticleAnalytics, and the app-wide
                // interactors, dispatchers, network cache, user repository and preferences.
                case 0:
                    ArticleReaderPresenter presenter = new ArticleReaderPresenter((ArticleReaderContract.View) activityImpl.articleReaderPresenterProvider.get(), singletonImpl.provideFeaturedArticleInteractorProvider.get(), new ArticleNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule)), singletonImpl.provideArticleInteractorProvider.get(), new ArticleAnalytics(activityImpl.singletonImpl.bindCalnovoAnalyticsRepositoryProvider.get()), singletonImpl.provideCoroutineDispatchersProvider.get(), singletonImpl.networkCacheProvider.get(), singletonImpl.provideUserRepositoryProvider.get(), singletonImpl.provideCalnovoPreferencesProvider.get());
                    return (T) presenter;
                case 1:
                    // Derives the article reader view from the activity.
                    return (T) ArticleReaderModule_Companion_ProvideViewFactory.provideView((Activity) activityImpl.activity);
                case 2:
                    // Passes storyViewSwitch as a Provider so that the presenter can request issue
                    // information itself; each such request builds a new object. The flag and
                    // story id are unboxed from the cached ids 5 and 6, and an SdkNavigator and an
                    // ArticleNavigator are both created over the Application.
                    HtmlReaderPresenter presenter2 = new HtmlReaderPresenter(activityImpl.storyViewSwitch, (HtmlReaderContract.View) activityImpl.htmlReaderViewProvider.get(), new HtmlReaderInteractor(activityImpl.singletonImpl.bindDatabaseRepositoryProvider.get(), activityImpl.singletonImpl.provideUserRepositoryProvider.get(), activityImpl.singletonImpl.providerConfigurationRepositoryProvider.get()), singletonImpl.provideBookmarkInteractorProvider.get(), new SdkNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule)), new ArticleNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule)), singletonImpl.provideCalnovoEngineProvider.get(), ((Boolean) activityImpl.hasThankYouPageProvider.get()).booleanValue(), ((Integer) activityImpl.storyIdProvider.get()).intValue(), singletonImpl.bindCalnovoAnalyticsRepositoryProvider.get(), singletonImpl.provideUserRepositoryProvider.get(), new StoryViewItemCreator(activityImpl.singletonImpl.provideFileSystemRepositoryProvider.get()), singletonImpl.provideCoroutineDispatchersProvider.get(), ReaderComponent.createReaderAnalytics(singletonImpl));
                    return (T) presenter2;
                case 3:
                    // Builds issue information from the module and the activity; the result is not
                    // cached, because storyViewSwitch has no DoubleCheck.
                    return (T) BaseReaderModule_ProvideIssueInformationFactory.provideIssueInformation(activityImpl.baseReaderModule, (Activity) activityImpl.activity);
                case 4:
                    return (T) HtmlReaderModule_Companion_ProvideViewFactory.provideView((Activity) activityImpl.activity);
                case 5:
                    // Takes no input from the activity; the flag is boxed here and cached by
                    // hasThankYouPageProvider.
                    return (T) Boolean.valueOf(HtmlReaderModule.Companion.provideHasThankYouPage());
                case 6:
                    // Reads the story id from the activity and boxes it; case 2 unboxes it again.
                    return (T) Integer.valueOf(HtmlReaderModule.Companion.provideStoryId((Activity) activityImpl.activity));
                case 7:
                    // Builds the article player presenter from the cached view and resource
                    // manager of ids 8 and 9. It also uses a new TTSInteractor over a new
                    // TTSInteractorResourceManager and the language identifier manager, and a new
                    // StoryPlainContentsInteractor.
                    ArticlePlayerPresenter presenter3 = new ArticlePlayerPresenter((ArticlePlayerContract.View) activityImpl.articlePlayerViewProvider.get(), new TTSInteractor(new TTSInteractorResourceManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityImpl.singletonImpl.applicationModule)), activityImpl.singletonImpl.provideLanguageIdentifierManagerProvider.get()), singletonImpl.provideCoroutineDispatchersProvider.get(), (ArticlePlayerResourceManager) activityImpl.articlePlayerResourceManagerProvider.get(), ActivityComponent.createStoryPlainContentsInteractor(activityImpl), singletonImpl.provideUserRepositoryProvider.get());
                    return (T) presenter3;
                case 8:
                    // Derives the article player view from the activity.
                    return (T) TtsModule_Companion_ProvideViewFactory.provideView((Activity) activityImpl.activity);
                case 9:
                    // Makes the resource manager from the Application alone, not from the
                    // activity.
                    return (T) TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory.provideArticlePlayerResourceManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationModule));
                default:
                    // An id outside 0 to 9 fails at get time, not at construction: a
                    // SwitchingProvider made with id 10 throws an AssertionError carrying 10 on
                    // its first get.
                    throw new AssertionError(switchId);
            }
        }
    }
}
