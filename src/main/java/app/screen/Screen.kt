package app.screen

import dk.fensanix.shared_entities.domain.Action

/**
 * The header model of a series or details screen: what the header shows and what its buttons do.
 * Each header overrides what it has.
 */
abstract class Screen {
    open val name: String get() = ""

    open val title: String get() = getScreenName()

    open val subtitle: String get() = ""

    open val category: String get() = ""

    open val followUrl: String? get() = null

    open val isFollowed: Boolean get() = false

    open val hasSubscriptionBanner: Boolean get() = false

    open val primaryButtonAction: Action? get() = null

    /** The action of the header's button, as the follow button reads it. */
    open val action: Action? get() = primaryButtonAction

    open val isPaywalled: Boolean get() = false

    open val paywallId: String? get() = null

    open val isAvailable: Boolean get() = false

    open val isLive: Boolean get() = false

    open fun getScreenName(): String = name

    open fun isScreenEnabled(): Boolean = isAvailable
}
