package app.resources2

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.article3.ArticleFragment
import app.mockdata.MockArticleDispatcher
import app.testing.MockServerSetup
import app.ui2.ColorMath

object PageFragmentLauncher {

    /**
     * The init block runs on first access to this object, so the article dispatcher is registered
     * before the first launch.
     */
    init {
        MockServerSetup.responders.add(MockArticleDispatcher)
    }

    fun openPageWithProgress(
        fragmentManager: FragmentManager,
        pageUrl: String?,
        progressPercentage: Float?
    ) {
        ColorMath.showFragment(
            fragmentManager,
            ArticleFragment::class.java.newInstance().apply {
                // A null progressPercentage is still stored under its key.
                arguments = bundleOf(
                    "page_url" to pageUrl,
                    "progress_percentage" to progressPercentage
                )
            })
    }
}
