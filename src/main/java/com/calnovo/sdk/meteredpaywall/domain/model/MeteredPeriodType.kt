package com.calnovo.sdk.meteredpaywall.domain.model

/** The units of a metered paywall's period, as the server writes them in "period_unit". */
enum class MeteredPeriodType(val value: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year"),
}
