/*
 * Picks the account deletion destination: a Play Store product page when the purchaser has full
 * access and a product id, Play Store settings for an expired purchase with a subscription name,
 * and the web account page otherwise.
 */
package accountdeletion

import navigation.Destination
import profile.Profile
import app.paywall.model.RestoreResult
import app.resources.R as ResourcesR
import app.resources6.StringResources
import app.ui2.ResourceUtils
import dk.fensanix.feature_subscription.domain.entity.Purchaser

object AccountDeletionRouter {
    fun resolveAccountDeletionTarget(profile: Profile, purchaser: Purchaser): Destination =
        when {
            // Branches are checked in order, so full access with a null product id falls through
            // to the expiry check.
            purchaser.hasFullAccess && purchaser.productId != null ->
                Destination.PlayStoreLink(
                    ResourceUtils.formatString(
                        StringResources.account_deletion_go_to_product_url_android,
                        purchaser.productId
                    )
                )
            purchaser.status == RestoreResult.EXPIRED && !profile.subscriptionName.isNullOrEmpty() ->
                Destination.PlayStoreLink(
                    ResourceUtils.getString(StringResources.account_deletion_go_to_settings_url_android)
                )
            else ->
                Destination.ExternalLink(
                    ResourceUtils.getString(ResourcesR.string.account_url_to_account_on_web)
                )
            }
}
