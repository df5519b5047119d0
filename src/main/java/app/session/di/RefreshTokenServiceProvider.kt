package app.session.di

import app.io.CommonUtils
import dk.fensanix.feature_session.data.network.service.RefreshTokenService
import fw.a_2
import iw.b_2
import mw.b0_2

object RefreshTokenServiceProvider : (b_2, a_2) -> RefreshTokenService {
    /**
     * Builds the service from the b0_2 instance in scope; params are not used.
     */
    override fun invoke(scope: b_2, params: a_2): RefreshTokenService {
        val restClient =
            CommonUtils.getService(scope.a<b0_2>(null, b0_2::class, null), RefreshTokenService::class.java)
        return restClient
    }
}
