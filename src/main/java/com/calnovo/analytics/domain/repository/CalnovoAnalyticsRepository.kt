/*
 * App-facing analytics contract whose calls mostly come in pairs: one taking @StringRes ids, one
 * taking ready strings and maps. The resource-id overloads take parameters as a SparseArray keyed
 * by resource ids and default to null. The string overloads default to an empty map instead.
 */
package com.calnovo.analytics.domain.repository

import android.util.SparseArray

import androidx.annotation.StringRes

import com.calnovo.analytics.domain.model.PurchaseItem

interface CalnovoAnalyticsRepository {
    /**
     * Resolves a string resource id to its text.
     */
    fun getAnalyticsString(@StringRes stringHex: Int): String

    fun setNewsstandId(newsstandId: Int)

    fun setRemoteIdentifier(remoteIdentifier: String)

    fun setUserId(userId: Long)

    fun unsetUserId()

    fun trackProperties()

    fun trackScreen(
        @StringRes screenGroupRes: Int,
        @StringRes screenNameRes: Int,
        params: SparseArray<String>? = null
    )

    fun trackScreen(screenGroup: String, screenName: String, params: Map<String, String> = emptyMap())

    fun trackAction(@StringRes actionNameRes: Int, params: SparseArray<String>? = null)

    fun trackAction(actionName: String, params: Map<String, String> = emptyMap())

    fun trackClick(@StringRes clickNameRes: Int, params: SparseArray<String>? = null)

    fun trackClick(clickName: String, params: Map<String, String> = emptyMap())

    fun trackPurchase(@StringRes eventNameRes: Int, purchaseItem: PurchaseItem)

    fun trackPurchase(eventName: String, purchaseItem: PurchaseItem)
}
