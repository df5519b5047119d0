/*
 * Creates the ProfileService from the Retrofit instance registered in the scope; Retrofit.create
 * returns a proxy that implements the interface's endpoints.
 */
package profile.di

import dk.fensanix.feature_profile.data.network.ProfileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ProfileServiceDefinition : (Scope, ParametersHolder) -> ProfileService {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): ProfileService {
        return koinScope.get<Retrofit>().create(ProfileService::class.java)
    }
}
