/*
 * Tests ActionDispatcher with a Koin handler that records each action and dispatches it again
 * wrapped in an ActionEvent, and a NavigatorHost on ActionBus that records each destination.
 * tearDown empties the bus's navigators and pending destinations, since that shared state would
 * otherwise reach the next test.
 */
package actions

import app.actions.ActionHandler
import bus.ActionBus
import dk.fensanix.shared_entities.domain.Action
import navigation.NavDestination
import navigationhost.NavigatorHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Actions go to the Koin-bound handler; what the handler hands back goes to the navigators. */
class ActionDispatcherTest {

    private val handled = mutableListOf<Action>()
    private val navigated = mutableListOf<NavDestination>()

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                single<ActionHandler> {
                    ActionHandler { action ->
                        handled += action
                        // The test expects exactly one handled action, so dispatching this
                        // ActionEvent must reach the navigator without coming back to this
                        // handler.
                        ActionDispatcher.dispatch(ActionEvent(action))
                    }
                }
            })
        }
        ActionBus.navigators += object : NavigatorHost {
            override fun navigateTo(destination: NavDestination) {
                navigated += destination
            }

            override fun navigateBack() = Unit
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        ActionBus.navigators.clear()
        ActionBus.pendingDestinations.clear()
    }

    @Test
    fun actionReachesTheRegisteredHandlerAndItsEventTheNavigator() {
        val article = Action.Article(id = "42", url = "https://example.test/a/42")

        ActionDispatcher.dispatch(article)

        assertEquals(listOf<Action>(article), handled)
        assertEquals(listOf<NavDestination>(ActionEvent(article)), navigated)
    }

    @Test
    fun extensionDispatchesThenRunsTheCallback() {
        val article = Action.Article(id = "7", url = "https://example.test/a/7")
        val order = mutableListOf<String>()

        // The callback reads handled.size, so the expected one proves it runs only after the
        // dispatch went through the handler.
        article.dispatch { order += "callback after ${handled.size} handled" }

        assertEquals(listOf("callback after 1 handled"), order)
    }
}
