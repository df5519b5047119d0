package dk.fensanix.allerplay.start

import android.app.Application
import api.ApiClient
import app.di4.appModule
import app.injection.KillSwitchModule
import app.killswitch.KillSwitchTracker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import di.actions.ActionModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.brarono.shapeplus.killswitch.IKillSwitchCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start as AllerPlayApp.onCreate does it: Koin started with the app's modules, then the three
 * lookups the application makes right after (the API environment picks the ShapePlus branch; the
 * kill-switch callback and the activity callbacks are registered).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun koinStartGivesWhatTheApplicationLooksUp() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(listOf(appModule, KillSwitchModule.killSwitchModule))
        }
        val koin = GlobalContext.get()

        // EnvironmentConfig is always the production environment: the "aller" ShapePlus branch.
        assertEquals(ApiClient.Environment.PROD, koin.get<ApiClient>().environment)
        // One kill-switch tracker answers both registrations.
        assertSame(KillSwitchTracker, koin.get<IKillSwitchCallback>())
        assertSame(KillSwitchTracker, koin.get<Application.ActivityLifecycleCallbacks>())
    }

    @Test
    fun actionAdapterReadsAnUnknownActionLabelAsNoAction() {
        startKoin { modules(ActionModule.actionModule) }
        val factory = GlobalContext.get().get<JsonAdapter.Factory>(named("action_adapter"))
        // As in the app's Moshi (AdapterRegistryDefinition): the Kotlin reflection factory comes last.
        val adapter = Moshi.Builder().add(factory).addLast(KotlinJsonAdapterFactory()).build()
            .adapter(ActionDto::class.java)

        assertNull(adapter.fromJson("""{"type":"notAnAction","url":"https://example.com"}""")!!.unwrap())
    }
}
