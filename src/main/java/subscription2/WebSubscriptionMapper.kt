/*
 * Maps a web subscription DTO to the paywall model, carrying over only whether the user has a
 * valid subscription.
 */
package subscription2

import dk.fensanix.feature_subscription.data.dto.WebUserSubscriptionDto
import app.paywall.model.WebUserSubscription

class WebSubscriptionMapper : Function1<WebUserSubscriptionDto, WebUserSubscription> {
    override fun invoke(p1: WebUserSubscriptionDto): WebUserSubscription {
        return WebUserSubscription(p1.hasValidSubscription)
    }
}
