package app.session.di

import app.io.CommonUtils
import dk.fensanix.feature_session.data.network.service.LogoutService
import fw.a_2
import iw.b_2
import mw.b0_2

object LogoutServiceProvider : (b_2, a_2) -> LogoutService {
    /**
     * Follows the refresh-token provider's pattern, and params are ignored here too.
     */
    override fun invoke(scope: b_2, params: a_2): LogoutService {
        val restClient =
            CommonUtils.getService(scope.a<b0_2>(null, b0_2::class, null), LogoutService::class.java)
        return restClient
    }
}
