package app.di.definitions

import app.account.auth.BrandsRepositoryImpl
import injection.KoinScope
import parameter.ParametersHolder

/**
 * Both named constructor arguments are resolved from the scope by type.
 */
object BrandsRepositoryDefinition : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, p: ParametersHolder) = BrandsRepositoryImpl(
        storage = scope.get(),
        presenter = scope.get()
    )
}
