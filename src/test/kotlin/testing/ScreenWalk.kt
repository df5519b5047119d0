// Steps of a reader's walk from the start (AppStartRule): finding, tapping and filling shown views,
// the login through the profile tab, the explore banner and a perspective page's rows.
package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.decor.ContentListAdapter
import app.model2.PerspectiveContent
import app.perspective5.PerspectiveDetailsFragment
import app.session.AuthService2
import app.session.SessionStore
import dk.brarono.shpmodulekit_ui.ModuleView
import dk.fensanix.allerplay.R
import dk.fensanix.feature_auth.ui.AuthActivity
import dk.fensanix.shared_entities.domain.AllerTab
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext

/** The shown view of [id] on the screen on top (a hidden screen may hold one of the same id). */
@Suppress("UNCHECKED_CAST")
fun <T : View> AppStartRule.view(id: Int, root: View = top.window.decorView): T? {
    fun find(v: View): View? = v.takeIf { it.id == id && it.isShown }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(root) as T?
}

/** What the screen on top reads out: its shown texts and those of its Compose content. */
fun AppStartRule.screenTexts(root: View = top.window.decorView): List<String> {
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let(texts::add)
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it)) } }
    }
    walk(root)
    return texts + root.composeNodes().flatMap { it.labels() }
}

/** Taps the shown view [id] (under [root]) as a finger does, once its screen has bound it (rows take the tap on an inner view). */
fun AppStartRule.tap(id: Int, root: View = top.window.decorView) {
    fun clickable(v: View): View? = v.takeIf { it.hasOnClickListeners() }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
    val find = { view<View>(id, root)?.let(::clickable) }
    assertTrue("no tap on ${top.resources.getResourceEntryName(id)}: ${screenTexts()}", waitFor(10) { find()?.isEnabled == true })
    // The app ignores a second tap within 200 ms.
    Thread.sleep(250)
    find()!!.performClick()
    idle()
}

/** Shows the profile tab (the last tab), with its login button or, logged in, its account row. */
fun AppStartRule.openProfileTab() {
    val tabs = main.binding.tabs
    tabs.getTabAt(tabs.tabCount - 1)!!.select()
    assertTrue(waitFor(10) { view<View>(R.id.loginButton) != null || view<View>(R.id.buttonAccount) != null })
}

/** Opens the login screen (AuthActivity) from the profile tab's login button. */
fun AppStartRule.openLogin() {
    openProfileTab()
    tap(R.id.loginButton)
    assertTrue(startNext() is AuthActivity)
    assertTrue(waitFor(10) { view<View>(R.id.emailEditText) != null })
}

/** Types [text] into the shown field [id]. */
fun AppStartRule.fill(id: Int, text: String) {
    view<TextView>(id)!!.text = text
    idle()
}

/**
 * After a sign-up or login the notification question comes once; the reader skips it once
 * [answered] holds (e.g. the login screen's last request answered), the login screen closes, and
 * the profile tab shows the account.
 */
fun AppStartRule.backInTheProfileLoggedIn(answered: () -> Boolean = { true }) {
    waitFor(15) { top.isFinishing || "Spring over" in screenTexts() }
    assertTrue(waitFor(10, answered))
    if (!top.isFinishing) top.window.decorView.clickCompose("Spring over")
    assertTrue(screenTexts().toString(), waitFor(10) { top.isFinishing })
    finishTop()
    openProfileTab()
    assertTrue(screenTexts().toString(), waitFor(20) { view<View>(R.id.buttonAccount) != null })
}

/** Logs in through the profile tab with [email] and [password] ([answered]: see [backInTheProfileLoggedIn]). */
fun AppStartRule.logIn(email: String, password: String, answered: () -> Boolean = { true }) {
    openLogin()
    fill(R.id.emailEditText, email)
    fill(R.id.passwordEditText, password)
    tap(R.id.loginButton)
    backInTheProfileLoggedIn(answered)
}

/** The views under [root], itself first. */
fun views(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
}

/** Every fragment of MainActivity, children too. */
fun AppStartRule.fragments(manager: FragmentManager = main.supportFragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** The shown fragment of type [T] on top, or null. */
inline fun <reified T : Fragment> AppStartRule.shown(): T? = fragments().filterIsInstance<T>().lastOrNull { it.isVisible && it.view != null }

/** Taps the shown [text] under [root] as a finger does: the nearest clickable view around it takes the tap. */
fun AppStartRule.tapText(text: String, root: View = main.window.decorView) {
    val find = { views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
    assertTrue(screenTexts(root).toString(), waitFor(10) { find() != null })
    var view: View = find()!!
    while (!view.hasOnClickListeners()) view = view.parent as View
    Thread.sleep(250)
    view.performClick()
    idle()
}

/** Opens the explore banner's page titled [title] as a reader does: swipes the banner to it and taps it. */
fun AppStartRule.openExploreBanner(title: String) {
    main.binding.tabs.getTabAt(AllerTab.EXPLORE.ordinal)!!.select()
    val modules = main.findViewById<ModuleView>(R.id.moduleView).recyclerView
    assertTrue(waitFor { views(modules).any { it is ViewPager2 } })
    val banner = views(modules).filterIsInstance<ViewPager2>().first()
    (0 until banner.adapter!!.itemCount).first { page ->
        banner.setCurrentItem(page, false)
        idle()
        views(banner).any { it is TextView && it.isShown && it.text.toString() == title }
    }
    tapText(title, banner)
}

/** The laid-out row of the shown perspective page whose content is of type [T]. */
inline fun <reified T : PerspectiveContent> AppStartRule.perspectiveRow(): View {
    @Suppress("UNCHECKED_CAST")
    val adapter = { shown<PerspectiveDetailsFragment>()?.binding?.recyclerView?.adapter as? ContentListAdapter<PerspectiveContent> }
    assertTrue(waitFor { (adapter()?.itemCount ?: 0) > 1 })
    val rows = shown<PerspectiveDetailsFragment>()!!.binding.recyclerView
    val index = (0 until adapter()!!.itemCount).first { adapter()!!.getItem(it).value is T }
    rows.scrollToPosition(index)
    assertTrue(waitFor { rows.findViewHolderForAdapterPosition(index) != null })
    return rows.findViewHolderForAdapterPosition(index)!!.itemView
}

/** Logs the reader out (the session outlives the app start in this JVM): the next test starts logged out. */
fun AppStartRule.forgetSession() {
    runCatching { GlobalContext.get().get<AuthService2>().logout().blockingAwait() }
    runCatching { GlobalContext.get().get<SessionStore>().clear() }
}
