/*
 * Creates the AuthService implementation through the Retrofit instance resolved from the Koin
 * scope, so it uses that Retrofit's configuration.
 */
package app.di.definitions

import dk.fensanix.feature_auth.data.network.AuthService
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

object AuthServiceDefinition : Function2<Scope, ParametersHolder, AuthService> {
    override fun invoke(scope: Scope, p: ParametersHolder) =
        scope.get<Retrofit>().create(AuthService::class.java)
}
