/*
 * Maps a web-user subscription details DTO to the domain model and carries over only the free-term
 * status. It extends kotlin.jvm.internal.Lambda with arity 1 and exposes one shared INSTANCE as a
 * static field.
 */
package subscription2

import dk.fensanix.feature_subscription.data.dto.WebUserSubscriptionDetailsDto
import kotlin.jvm.internal.Lambda
import app.paywall.model.WebUserSubscriptionDetails

class SubscriptionDetailsMapper(arity: Int) : Lambda<WebUserSubscriptionDetails>(arity), (WebUserSubscriptionDetailsDto) -> WebUserSubscriptionDetails {
    override fun invoke(dto: WebUserSubscriptionDetailsDto): WebUserSubscriptionDetails {
        return WebUserSubscriptionDetails(dto.freeTermStatus)
    }
    companion object { @JvmField val INSTANCE = SubscriptionDetailsMapper(1) }
}
