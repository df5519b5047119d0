package article.episode

import app.prinolin.PrinoLinLinkHandler
import app.binding2.BindingFactoryProvider
import app.decor.BindingItem
import article.model.ArticleEpisode

class ArticleEpisodeItemFactory(val adapter: ArticleEpisodeItem, onClicked: PrinoLinLinkHandler) : BindingFactoryProvider {
    /**
     * The handler is kept as a plain function type, so PrinoLinLinkHandler must be usable as
     * (ArticleEpisode) -> Unit.
     */
    val onClicked: (ArticleEpisode) -> Unit = onClicked

    override fun createViewHolder(): BindingItem<Any, *> {
        return ArticleEpisodeBindingItem(adapter, onClicked)
    }
}
