// Steps on a story page of the reader's text mode (HtmlReaderActivity): the shown page's web view
// and its selection menu.
package testing

import android.os.Looper
import android.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The web view of the story page the text reader shows, or null before its stories have loaded. */
fun HtmlReaderActivity.storyWebView(): ReaderWebView? {
    val pager = findViewById<ViewPager>(R.id.viewpager_html_reader)
    if ((pager.adapter?.count ?: 0) == 0) return null
    val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment
    return page.view?.findViewById(R.id.reader_webview)
}

/** Picks a menu item; the page's script then hands the selection to the bridge method it names. */
fun ReaderWebView.choose(itemId: Int, selection: String) {
    val mode = startActionMode(null, ActionMode.TYPE_FLOATING)
    assertTrue(mode.menu.findItem(itemId).isVisible && mode.menu.performIdentifierAction(itemId, 0))
    val script = shadowOf(this).lastEvaluatedJavascript
    val method = Regex("JSInterface\\.(\\w+)\\(selectedText\\)").find(script)!!.groupValues[1]
    val bridge = shadowOf(this).getJavascriptInterface("JSInterface")
    bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, selection)
    shadowOf(Looper.getMainLooper()).idle()
}
