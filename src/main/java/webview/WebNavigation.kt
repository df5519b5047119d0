package webview

import android.content.Context
import android.content.Intent
import dk.fensanix.feature_web_page.ui.WebPageActivity

/**
 * Opens a web page inside the app: WebPageActivity shows it modally, with a close button.
 */
object WebNavigation {
    fun showWebPage(context: Context, url: String, title: String?, customJavascript: String?) {
        val intent = Intent(context, WebPageActivity::class.java)
            .putExtra("extra_url", url)
            .putExtra("extra_title", title)
            .putExtra("custom_javascript", customJavascript)
        context.startActivity(intent)
    }
}
