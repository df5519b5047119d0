package app.paywall.model

/** The billing period of a subscription product. */
enum class OfferingPeriod { MONTHLY, ANNUAL, NONE }
