package subscription2

import app.paywall.PaywallProvider
import dk.fensanix.feature_subscription.data.dto.PaywallDto
import dk.fensanix.feature_subscription.data.network.PaywallService
import io.reactivex.Single

/** The paywall texts as the API sends them (GET paywall). */
class PaywallRemoteSource(private val service: PaywallService) : PaywallProvider {
    override fun getPaywall(): Single<PaywallDto> = service.getPaywall()
}
