/*
 * Builds the row below an article that leads to the rest of its series. Its height is a fixed 48
 * dp, so no text is measured, and a tap sends the model's action to ActionDispatcher.
 */
package app.article.content

import actions.ActionDispatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentSeeAllBinding
import app.article2.ContentItem2
import app.ui2.ResourceUtils
import app.ui3.setFastClickListener

/** The entry under the article that opens the other articles of its series. */
class ContentSeeAllItem(
    override val content: ContentItem2.SeeAllEpisodes
) : ContentItem(content) {
    override val layoutId: Int
        get() = R.layout.content_see_all

    override val bindingInitialization = ContentSeeAllBinding::bind

    /** One line of text. */
    override fun measureHeight(): Int = ResourceUtils.dpToPx(48)

    override fun bindViews(binding: ViewBinding) {
        val b = binding as ContentSeeAllBinding
        b.seeAllView.text = content.text
        // The listener goes on the root view, so a tap anywhere on the row opens the series, not
        // only on its text.
        setFastClickListener(View.OnClickListener { ActionDispatcher.dispatch(content.action) }, b.root)
    }
}
