package app.paywall.model

/** A customer's purchase status, from the billing library's entitlements. */
enum class RestoreResult { FULL_ACCESS, EXPIRED, NO_ACCESS }
