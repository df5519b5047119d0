package dk.fensanix.allerplay

import android.app.Application
import android.os.Build
import android.webkit.WebView

import actions.actionModule
import analytics.Analytics
import app.analytics.ApplicationInitializer
import api.ApiClient
import app.base.FunctionConsumer
import app.injection2.HiltApplicationBase
import device.limit.mock.MockDeviceDispatcher
import app.testing.MockServerSetup
import app.util3.LogTree
import application.appModule
import appreview.appReviewModule
import article.articleModule
import prinolin.prinoLinModule
import audio.audioModule
import auth.authModule
import bookmark.bookmarkModule
import ralderix.ralderixModule
import cache.cacheModule
import core.coreModule
import datasources.databaseModule
import datasources.networkModule
import favourites.favouritesModule
import interests.interestsModule
import keypoint.keyPointModule
import killswitch.killSwitchModuleKoin
import librarycache.libraryCacheModule
import magazine.magazineModule
import messagewall.messageWallModule
import more.moreModule
import newsletter.newsletterModule
import onboarding.onboardingModule
import paywall.paywallModule
import perspective.perspectiveModule
import photo.photoModule
import podcast.podcastModule
import profile.profileModule
import referral.referralModule
import repository.dataModule
import review.reviewModule
import search.searchModule
import series.seriesModule
import session.sessionModule
import startup.Startup
import subscription.subscriptionModuleKoin
import viewmodels.viewModelModule
import widget.widgetModule

import dk.fensanix.feature_modules.di.featureModulesSharedModule
import dk.brarono.shapeplus.core.ShapePlus
import dk.brarono.shapeplus.killswitch.IKillSwitchCallback
import dk.brarono.shapeplus.killswitch.KillSwitch

import java.util.concurrent.TimeUnit

class AllerPlayApp : HiltApplicationBase() {

    override fun onCreate() {
        super.onCreate()

        // Plant the log tree
        val forest = rw.a_2.a
        val tree: rw.a_2.b_2 = LogTree()
        // Planting the forest into itself would make every log call loop back into it.
        if (tree === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = rw.a_2.b
        synchronized(trees) {
            trees.add(tree)
            // Rebuilt inside the lock, so c matches b after every add.
            rw.a_2.c = trees.toArray(arrayOfNulls<rw.a_2.b_2>(0))
        }

        ir.a_2.a = FunctionConsumer(ErrorLogger, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = getProcessName()
            // Processes cannot share a WebView data directory, so each secondary process gets its
            // own suffix. The main process keeps the default.
            if (packageName != processName) { // check if not primary process
                WebView.setDataDirectorySuffix(processName)
            }
        }
        g6.e_2.f(this)

        // Declares the Android context and loads all feature modules
        val koinDeclaration: (xv.b_2) -> Unit = { koinApplication ->
            val koin = koinApplication.a
            val logger = koin.c
            if (logger.c(dw.b_2.INFO)) {
                // The message is built only when INFO logging is enabled.
                koin.c.d(dw.b_2.INFO, "[init] declare Android Context")
            }
            xv.a_2.b(koin, listOf(a5.k0_2.i(sv.b_2(this@AllerPlayApp))), false, 6)
            zv.a_2.a.b(
                listOf(
                    actionModule,
                    networkModule,
                    databaseModule,
                    dataModule,
                    podcastModule,
                    viewModelModule,
                    featureModulesSharedModule,
                    messageWallModule,
                    newsletterModule,
                    cacheModule,
                    appModule,
                    reviewModule,
                    widgetModule,
                    sessionModule,
                    articleModule,
                    prinoLinModule,
                    searchModule,
                    authModule,
                    profileModule,
                    onboardingModule,
                    perspectiveModule,
                    ralderixModule,
                    moreModule,
                    paywallModule,
                    bookmarkModule,
                    keyPointModule,
                    killSwitchModuleKoin,
                    interestsModule,
                    subscriptionModuleKoin,
                    audioModule,
                    seriesModule,
                    favouritesModule,
                    referralModule,
                    photoModule,
                    appReviewModule,
                    libraryCacheModule,
                    magazineModule,
                    coreModule
                ),
                false
            )
        }
        // Held under the global lock, so only one application can start; a second start in the
        // same process throws.
        synchronized(zv.a_2.a) {
            val koinApplication = xv.b_2()
            if (zv.a_2.b != null) {
                throw bw.d_2("A Koin Application has already been started")
            }
            zv.a_2.b = koinApplication.a
            koinDeclaration(koinApplication)
            koinApplication.a.a()
        }

        // This and the lookups below depend on the modules loaded above, so they must stay after
        // the start block.
        val apiClient = es.a_2.u(this).a(null, ApiClient::class, null) as ApiClient
        // Branch name and key for the current environment
        val publicId: Pair<String, String> = when (apiClient.environment().ordinal) {
            0 -> "test" to "SHAPEPLUS_TEST_KEY_PLACEHOLDER"
            1 -> "aller" to "SHAPEPLUS_PRODUCTION_KEY_PLACEHOLDER"
            else -> throw NoWhenBranchMatchedException()
        }
        ShapePlus.Manager.initialize(
            this,
            ShapePlus.Configuration(
                publicId.first,
                publicId.second,
                false,
                true
            )
        )

        KillSwitch.Manager.apply {
            registerCallback(
                es.a_2.u(this@AllerPlayApp).a(null, IKillSwitchCallback::class, null) as IKillSwitchCallback
            )
            // The kill switch is checked every 60 seconds.
            setInterval(60L to TimeUnit.SECONDS)
            subscribeToAppLifecycle()
        }

        registerActivityLifecycleCallbacks(
            es.a_2.u(this).a(null, Application.ActivityLifecycleCallbacks::class, null)
                as Application.ActivityLifecycleCallbacks
        )
        Startup.initialize(this)

        Analytics.tracker.init(this)
        // Only listeners that implement ApplicationInitializer receive the application; others are
        // skipped.
        Analytics.listeners.forEach { (it as? ApplicationInitializer)?.initialize(this) }
        // Added after all other setup. ModuleOpener adds its page dispatcher to the same list.
        MockServerSetup.responders.add(MockDeviceDispatcher.instance)
    }
}
