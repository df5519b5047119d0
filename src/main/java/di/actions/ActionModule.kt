/*
 * Registers one shared Moshi JsonAdapter.Factory under the qualifier action_adapter, built by
 * ActionViewModelFactory; consumers must ask for that qualifier.
 */
package di.actions

import com.squareup.moshi.JsonAdapter
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ActionModule {

    private object ActionModuleDefinition : Function1<Module, Unit> {

        override fun invoke(module: Module) {
            // Because this is single, Koin calls the definition once and reuses the factory.
            module.single<JsonAdapter.Factory>(
                qualifier = named("action_adapter"),
                definition = ActionViewModelFactory
            )
        }
    }

    val actionModule: Module = module(moduleDeclaration = ActionModuleDefinition)
}
