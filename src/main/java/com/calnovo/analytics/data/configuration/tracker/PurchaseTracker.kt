/*
 * Declares a Tracker that records a purchase under an event name using a PurchaseItem.
 */
package com.calnovo.analytics.data.configuration.tracker

import com.calnovo.analytics.domain.model.PurchaseItem

import tracking.Tracker

interface PurchaseTracker : Tracker {

    fun trackPurchase(eventName: String, purchaseItem: PurchaseItem)
}
