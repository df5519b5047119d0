package article.episode

import app.prinolin.PrinoLinLinkHandler
import app.binding2.BindingFactoryProvider
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import article.model.ArticleEpisode

class ArticleEpisodeItemFactory(val adapter: ArticleEpisodeItem, onClicked: PrinoLinLinkHandler) : BindingFactoryProvider {
    /**
     * The handler is kept as a plain function type, so PrinoLinLinkHandler must be usable as
     * (ArticleEpisode) -> Unit.
     */
    val onClicked: (ArticleEpisode) -> Unit = onClicked

    override fun getBindingFactory(): BindingItem<Any, out ViewBinding> {
        return ArticleEpisodeBindingItem(adapter, onClicked)
    }
}
