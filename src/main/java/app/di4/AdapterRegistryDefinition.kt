package app.di4

import app.date.DateAdapter
import fallback.FallbackAdapterItem
import qualifier.NamedQualifier
import scoping.KoinScope

class AdapterRegistryDefinition : Function2<KoinScope, fw.a_2, Any> {
    override fun invoke(
        scope: KoinScope,
        params: fw.a_2
    ): Any {
        // All twelve adapters share one type, so only the name qualifier tells them apart; each
        // must be bound under exactly this name or resolution fails.
        val moduleAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("module_adapter"))
        val horizontalListItemAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("horizontal_list_item_adapter"))
        val mediaAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("media_adapter"))
        val actionAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("action_adapter"))
        val accessoryAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("accessory_adapter"))
        val bannerItemAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("banner_item_adapter"))
        val bannerSubscriptionAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("banner_subscription_adapter"))
        val articleContentAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("article_content_adapter"))
        val searchResultAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("search_result_adapter"))
        val perspectiveContentAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("perspective_content_adapter"))
        val collectionItemsAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("collection_items_adapter"))
        val deviceLimitErrorAdapter = scope.get<l8.l_2.e_2>(NamedQualifier("device_limit_error_adapter"))

        // DateAdapter and FallbackAdapterItem are created new on every call rather than taken from
        // the scope.
        val builder = l8.y_2.a_2()
        builder.b(DateAdapter())
        builder.a(moduleAdapter)
        builder.a(horizontalListItemAdapter)
        builder.a(mediaAdapter)
        builder.a(actionAdapter)
        builder.a(accessoryAdapter)
        builder.a(bannerItemAdapter)
        builder.a(bannerSubscriptionAdapter)
        builder.a(articleContentAdapter)
        builder.a(searchResultAdapter)
        builder.a(perspectiveContentAdapter)
        builder.a(collectionItemsAdapter)
        builder.a(deviceLimitErrorAdapter)
        // FallbackAdapterItem is registered last, after every named adapter; DateAdapter goes in
        // first through a different builder method.
        builder.a(FallbackAdapterItem())
        return l8.y_2(builder)
    }

    companion object {
        val instance: AdapterRegistryDefinition = AdapterRegistryDefinition()
    }
}
