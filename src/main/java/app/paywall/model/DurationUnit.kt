package app.paywall.model

/** The unit of a free trial's length; NONE when there is no trial. */
enum class DurationUnit { DAYS, MONTHS, NONE }
