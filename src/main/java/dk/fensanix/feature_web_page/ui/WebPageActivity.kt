/*
 * Shows a web page full-screen by hosting a WebPageFragment. onCreate fills the fragment's
 * arguments from the intent extras and places it in the content container. finish adds a custom
 * exit animation.
 */
package dk.fensanix.feature_web_page.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

import app.io.viewBinding

import dk.fensanix.feature_web_page.R
import dk.fensanix.feature_web_page.databinding.ActivityWebPageBinding

import app.ui.replaceFragment

import listeners.AdaptiveOrientationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

import webpage.WebPageFragment
import webpage.WebPageViewModel

class WebPageActivity() : AdaptiveOrientationActivity<WebPageViewModel>() {

    // Resolved lazily from the activity's view model store and scope.
    private val viewModel: WebPageViewModel by viewModel()
    /**
     * Looks up R.id.content, which exists only after setContentView in onCreate, so the binding
     * must not be read earlier.
     */
    private val binding by viewBinding { activity ->
        ActivityWebPageBinding.bind(activity.findViewById<FragmentContainerView>(R.id.content))
    }
    override fun finish() {
        super.finish()
        // Called right after super.finish so the transition applies to this activity closing.
        overridePendingTransition(R.anim.nothing, R.anim.out_bottom)
    }

    override fun createBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_page)

        // Reflection calls the fragment's no-argument constructor.
        val builder = WebPageFragment::class.java.newInstance()
        // A missing extra becomes a null value in the bundle, and the close button is always
        // requested.
        val args = arrayOf(
            "url" to intent?.getStringExtra("extra_url"),
            "title" to intent?.getStringExtra("extra_title"),
            "custom_javascript" to intent?.getStringExtra("custom_javascript"),
            "show_close_button" to true
        )
        val fragment = builder.apply {
            arguments = bundleOf(*args)
        }
        supportFragmentManager.replaceFragment(fragment)
    }
}
