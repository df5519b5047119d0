/*
 * Carries one purchase's name, id, price, currency, type and quantity for purchase tracking.
 */
package com.calnovo.analytics.domain.model

data class PurchaseItem(
    val itemName: String,
    val itemId: String,
    val itemPrice: Double,
    val currency: String,
    val itemType: String,
    val quantity: Long
)
