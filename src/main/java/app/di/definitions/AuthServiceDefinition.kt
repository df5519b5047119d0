package app.di.definitions

import app.io.ServiceUtils
import dk.fensanix.feature_auth.data.network.AuthService
import injection.KoinScope
import parameter.ParametersHolder
import rest.RestClient

object AuthServiceDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Builds the AuthService interface on the RestClient registered in the scope.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) =
        ServiceUtils.getService(scope.get<RestClient>(), AuthService::class.java)
}
