package subscriptionui

import dk.fensanix.allerplay.R

/**
 * The animations the subscription screen opens with: it slides in from the bottom over a screen
 * that stays put.
 */
object SubscriptionAnimations {
    @JvmField
    val in_bottom: Int = R.anim.in_bottom

    @JvmField
    val nothing: Int = R.anim.nothing
}
