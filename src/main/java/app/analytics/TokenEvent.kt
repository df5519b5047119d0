package app.analytics

/** An analytics event that the attribution tracker also reports, under its event token. */
interface TokenEvent {
    fun token(): String
}
