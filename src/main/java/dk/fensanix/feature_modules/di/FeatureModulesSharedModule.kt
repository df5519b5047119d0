/*
 * Registers five Moshi JsonAdapter.Factory singletons in one Koin module, each under its own
 * string qualifier, so any one of them can be resolved by name.
 */
package dk.fensanix.feature_modules.di

import com.squareup.moshi.JsonAdapter
import dk.fensanix.feature_modules.data.adapter.accessoryAdapterFactory
import dk.fensanix.feature_modules.data.adapter.bannerItemAdapterFactor
import dk.fensanix.feature_modules.data.adapter.mediaAdapterFactory
import dk.fensanix.feature_modules.data.adapter.mixedHorizontalListItemAdapterFactory
import dk.fensanix.feature_modules.data.adapter.moduleAdapterFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module

val featureModulesSharedModule = module {
    // The cast registers each definition as a JsonAdapter.Factory, so lookups must ask for that
    // type plus the qualifier, and the qualifiers keep these same-typed definitions apart.
    single(
        qualifier = named("module_adapter"),
    ) { moduleAdapterFactory as JsonAdapter.Factory }

    single(
        qualifier = named("horizontal_list_item_adapter"),
    ) { mixedHorizontalListItemAdapterFactory as JsonAdapter.Factory }

    single(
        qualifier = named("media_adapter"),
    ) { mediaAdapterFactory as JsonAdapter.Factory }

    single(
        qualifier = named("accessory_adapter"),
    ) { accessoryAdapterFactory as JsonAdapter.Factory }

    single(
        qualifier = named("banner_item_adapter"),
    ) { bannerItemAdapterFactor as JsonAdapter.Factory }
}
