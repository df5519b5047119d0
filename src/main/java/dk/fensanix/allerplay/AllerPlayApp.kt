/*
 * Sets up the app process at launch: logging, Rx error handling, WebView data separation,
 * Firebase, the Koin container with the feature modules, the ShapePlus SDK keyed to the API
 * environment, the kill switch, activity lifecycle callbacks, analytics listeners and mock server
 * responders. Every step after startKoin takes its objects from Koin through get, so those steps
 * must stay after that block. Application.onCreate runs once in each process of the app, including
 * secondary ones.
 */
package dk.fensanix.allerplay

import android.app.Application
import android.os.Build
import android.webkit.WebView

import analytics.Analytics
import app.analytics.ApplicationInitializer
import app.analytics.ExtendableSessionListener
import api.ApiClient
import app.injection2.HiltApplicationBase
import device.limit.mock.MockDeviceDispatcher
import app.mock.MockAuthDispatcher
import app.testing.MockServerSetup
import app.util3.CrashlyticsTree
import app.di4.appModule
import app.di.modules.DiModules
import app.appreview.di.appReviewModule
import modules.articleModule
import feature.prinolin.di.PrinoLinModule
import app.di.definitions.authModule
import app.ralderix.di.RaldeRixModule
import app.modules.cacheModule
import app.di.coreModule
import app.di2.databaseModule
import app.di2.networkModule
import favourite.injection.FavouriteModule
import app.injection.KillSwitchModule
import app.magazine.di.magazineModule
import dk.fensanix.allerplay.di.paywallModule
import perspective2.PerspectiveModules
import podcast.injection.PodcastModule
import dalnolia.ProfileModules
import profile.di.ProfileModuleHolder
import app.di3.DataModules
import app.di6.DataModule
import search.di.SearchModules
import series.di.seriesModule
import app.session.di.sessionModule
import subscription.ui.subscriptionModule
import viewmodel.ViewModelModules
import di.actions.ActionModule
import app.collection.di.collectionModule
import app.contentview.di.ContentViewModule
import app.modulepage.di.modulePageModule

import dk.fensanix.feature_modules.di.featureModulesSharedModule
import dk.fensanix.core_ui.di.coreUiModule
import dk.brarono.shapeplus.core.ShapePlus
import dk.brarono.shapeplus.killswitch.IKillSwitchCallback
import dk.brarono.shapeplus.killswitch.KillSwitch

import com.google.firebase.FirebaseApp
import io.reactivex.plugins.RxJavaPlugins
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

import java.util.concurrent.TimeUnit

class AllerPlayApp : HiltApplicationBase() {

    override fun onCreate() {
        super.onCreate()

        // Plant the log tree
        Timber.plant(CrashlyticsTree())

        // RxJava errors that reach the global hook, such as ones raised after a stream is
        // disposed, go to ErrorLogger and are only logged, instead of reaching the thread's
        // uncaught exception handler.
        RxJavaPlugins.setErrorHandler { ErrorLogger(it) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = getProcessName()
            // From Android P on, two processes cannot share one WebView data directory, so any
            // process whose name differs from the package name gets its own suffix. The main
            // process keeps the default directory.
            if (packageName != processName) { // check if not primary process
                WebView.setDataDirectorySuffix(processName)
            }
        }
        FirebaseApp.initializeApp(this)

        // Declares the Android context and loads all feature modules. A second start in the same
        // process throws.
        startKoin {
            androidContext(this@AllerPlayApp)
            // Each get call below resolves against these modules. If a needed type is not declared
            // in any of them, Koin throws at that get call during startup.
            modules(
                listOf(
                    ActionModule.actionModule,
                    networkModule,
                    databaseModule,
                    DataModules.dataModule,
                    DataModule,
                    PodcastModule.podcastModule,
                    ViewModelModules.viewModelModule,
                    featureModulesSharedModule,
                    cacheModule,
                    appModule,
                    DiModules.appModule,
                    sessionModule,
                    articleModule,
                    PrinoLinModule.prinoLinModule,
                    SearchModules.searchModule,
                    authModule,
                    ProfileModules.profileModule,
                    ProfileModuleHolder.profileModule,
                    PerspectiveModules.perspectiveModule,
                    RaldeRixModule.raldeRixModule,
                    paywallModule,
                    KillSwitchModule.killSwitchModule,
                    subscriptionModule,
                    seriesModule,
                    FavouriteModule.favouriteModule,
                    appReviewModule,
                    magazineModule,
                    coreModule,
                    coreUiModule,
                    collectionModule,
                    ContentViewModule.contentViewModule,
                    modulePageModule
                )
            )
        }

        // The environment is chosen by ordinal. Ordinal 0 gives the test branch name and key, and
        // 1 gives the production ones. Any other ordinal throws and stops startup.
        val apiClient = get<ApiClient>()
        // Branch name and key for the current environment
        val publicId: Pair<String, String> = when (apiClient.environment.ordinal) {
            0 -> "test" to "SHAPEPLUS_TEST_KEY_PLACEHOLDER"
            1 -> "aller" to "SHAPEPLUS_PRODUCTION_KEY_PLACEHOLDER"
            else -> throw NoWhenBranchMatchedException()
        }
        // ShapePlus is started only after the environment is known, because its branch name and
        // key come from that choice.
        ShapePlus.Manager.initialize(
            this,
            ShapePlus.Configuration(
                publicId.first,
                publicId.second,
                false,
                true
            )
        )

        // The callback bound in Koin is registered first. setInterval takes a value and unit pair,
        // here 60 seconds, and subscribeToAppLifecycle links the checks to the app's lifecycle.
        KillSwitch.Manager.apply {
            registerCallback(
                this@AllerPlayApp.get<IKillSwitchCallback>()
            )
            setInterval(60L to TimeUnit.SECONDS)
            subscribeToAppLifecycle()
        }

        // Whatever implementation Koin binds here sees every activity that is created from this
        // point on.
        registerActivityLifecycleCallbacks(
            get<Application.ActivityLifecycleCallbacks>()
        )
        // Startup.initialize(this): startup.Startup is defined nowhere and nothing tells what it
        // starts. It is not AndroidX App Startup (AppInitializer takes an Initializer class, and
        // the app has none), so the call waits for that class.

        Analytics.tracker.init(this)
        // The analytics sink of cacheModule receives the tracked events.
        Analytics.listeners.add(get<ExtendableSessionListener>())
        // Listeners that also implement ApplicationInitializer are initialized with the app, and
        // the safe cast skips all others. This runs after the session listener is added, so that
        // listener is included if it implements the interface.
        Analytics.listeners.forEach { (it as? ApplicationInitializer)?.initialize(this) }
        // Added after all other setup; the accounts answer from the start too (a reader still logged
        // in from an earlier run). ModuleOpener adds its page dispatcher to the same list.
        MockServerSetup.responders.add(MockDeviceDispatcher)
        // Both dispatchers are appended to the shared responder list, the device one before the
        // auth one.
        MockServerSetup.responders.add(MockAuthDispatcher)
    }
}
