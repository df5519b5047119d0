/*
 * Serves as the zip function in AccountViewModel2, pairing the loaded profile and purchaser into
 * one UserInfo.
 */
package app.account2

import dk.fensanix.feature_subscription.domain.entity.Purchaser
import profile.Profile

object UserInfoFactory : (Profile, Purchaser) -> AccountViewModel2.UserInfo {
    override fun invoke(profile: Profile, purchaser: Purchaser): AccountViewModel2.UserInfo {
        return AccountViewModel2.UserInfo(profile, purchaser)
    }
}
