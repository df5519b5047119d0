/*
 * Builds the Moshi instance for a Koin definition by resolving twelve named JsonAdapter.Factory
 * entries from the scope and adding them with a Date adapter and a Kotlin reflection fallback.
 * Moshi consults added factories in the order added, so every named factory gets a chance at a
 * type before the reflection factory handles what remains. Each invocation builds a fresh Moshi,
 * so how often one exists depends on how the definition is bound.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.date.DateAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.qualifier.named
import java.util.Date

class AdapterRegistryDefinition : Function2<Scope, ParametersHolder, Moshi> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Moshi {
        // Each lookup throws if no factory is bound under that qualifier, so every one of the
        // twelve names must be declared in some loaded module.
        val moduleAdapter = scope.get<JsonAdapter.Factory>(named("module_adapter"))
        val horizontalListItemAdapter = scope.get<JsonAdapter.Factory>(named("horizontal_list_item_adapter"))
        val mediaAdapter = scope.get<JsonAdapter.Factory>(named("media_adapter"))
        val actionAdapter = scope.get<JsonAdapter.Factory>(named("action_adapter"))
        val accessoryAdapter = scope.get<JsonAdapter.Factory>(named("accessory_adapter"))
        val bannerItemAdapter = scope.get<JsonAdapter.Factory>(named("banner_item_adapter"))
        val bannerSubscriptionAdapter = scope.get<JsonAdapter.Factory>(named("banner_subscription_adapter"))
        val articleContentAdapter = scope.get<JsonAdapter.Factory>(named("article_content_adapter"))
        val searchResultAdapter = scope.get<JsonAdapter.Factory>(named("search_result_adapter"))
        val perspectiveContentAdapter = scope.get<JsonAdapter.Factory>(named("perspective_content_adapter"))
        val collectionItemsAdapter = scope.get<JsonAdapter.Factory>(named("collection_items_adapter"))
        val deviceLimitErrorAdapter = scope.get<JsonAdapter.Factory>(named("device_limit_error_adapter"))

        // DateAdapter and the Kotlin fallback factory are created new on every call rather than taken from
        // the scope.
        val builder = Moshi.Builder()
        // This overload registers the adapter for exactly the Date type, so subclasses of Date are
        // not matched by it.
        builder.add(Date::class.java, DateAdapter())
        builder.add(moduleAdapter)
        builder.add(horizontalListItemAdapter)
        builder.add(mediaAdapter)
        builder.add(actionAdapter)
        builder.add(accessoryAdapter)
        builder.add(bannerItemAdapter)
        builder.add(bannerSubscriptionAdapter)
        builder.add(articleContentAdapter)
        builder.add(searchResultAdapter)
        builder.add(perspectiveContentAdapter)
        builder.add(collectionItemsAdapter)
        builder.add(deviceLimitErrorAdapter)
        // The Kotlin fallback factory is registered last, after every named adapter; DateAdapter goes in
        // first through a different builder method.
        builder.add(KotlinJsonAdapterFactory())
        return builder.build()
    }

    companion object {
        /**
         * Shared stateless instance handed to Koin as the definition; it holds no fields, so one
         * object serves every resolution.
         */
        val instance: AdapterRegistryDefinition = AdapterRegistryDefinition()
    }
}
