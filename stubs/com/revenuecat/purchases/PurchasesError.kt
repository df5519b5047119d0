// Stand-in for the RevenueCat billing library (see Purchases.kt): errors, with RevenueCat's codes.
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.description
}

enum class PurchasesErrorCode(val code: Int, val description: String) {
    PurchaseNotAllowedError(3, "The device or user is not allowed to make the purchase."),
    InvalidAppUserIdError(14, "The app user id is not valid."),
    LogOutWithAnonymousUserError(22, "Called logOut but the current user is anonymous.")
}
