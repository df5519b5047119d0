/*
 * Koin definition that creates the RefreshTokenService client from the scope's Retrofit instance
 * through CommonUtils.getService; resolving fails if no Retrofit is registered in the container.
 */
package app.session.di

import app.io.CommonUtils
import dk.fensanix.feature_session.data.network.service.RefreshTokenService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RefreshTokenServiceProvider : (Scope, ParametersHolder) -> RefreshTokenService {
    override fun invoke(scope: Scope, params: ParametersHolder): RefreshTokenService {
        val restClient =
            CommonUtils.getService(scope.get<Retrofit>(), RefreshTokenService::class.java)
        return restClient
    }
}
