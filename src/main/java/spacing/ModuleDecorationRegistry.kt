/*
 * Maps fully qualified item class names to the priority strategy that decides spacing below such
 * items. ModuleSpacingDecoration looks up the current item's class here and falls back to a
 * default PriorityStrategy.
 */
package spacing

import app.article.content.ArticleDetailsItem
import app.article.content.ArticleTopDetailsItem
import app.article.content.HeaderTextItem
import app.gallery.GalleryContentHolder
import app.priority.ConditionalPriorityStrategy
import app.priority.HighPriorityStrategy
import app.priority.LowPriorityStrategy
import app.priority.NoPriorityStrategy
import app.priority.PriorityStrategy

object ModuleDecorationRegistry {
    /**
     * Keys are nullable because KClass.qualifiedName is null for local or anonymous classes. Each
     * mapped class shares one strategy instance for as long as the object lives.
     */
    val cellProviders: Map<String?, PriorityStrategy> = mapOf(
        ArticleTopDetailsItem::class.qualifiedName to HighPriorityStrategy(),
        GalleryContentHolder::class.qualifiedName to LowPriorityStrategy(),
        ArticleDetailsItem::class.qualifiedName to NoPriorityStrategy(),
        HeaderTextItem::class.qualifiedName to ConditionalPriorityStrategy()
    )

}
