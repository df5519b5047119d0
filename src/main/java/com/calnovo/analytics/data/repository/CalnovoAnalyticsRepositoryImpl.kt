/*
 * Implements CalnovoAnalyticsRepository by forwarding each call to the AnalyticsManager object,
 * first turning string resource ids into text with the Application. Parameters that arrive as a
 * SparseArray keyed by resource ids are converted to a string map by getMapFromSparseResIdArray. A
 * null SparseArray selects the AnalyticsManager overload that takes no parameters. The newsstand
 * id is assigned directly to an AnalyticsManager property rather than passed through a method.
 */
package com.calnovo.analytics.data.repository

import android.app.Application
import android.content.res.Resources
import android.util.Log
import android.util.SparseArray

import androidx.annotation.StringRes

import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.analytics.domain.model.PurchaseItem
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository

class CalnovoAnalyticsRepositoryImpl(private val context: Application) : CalnovoAnalyticsRepository {
    /**
     * Android throws Resources.NotFoundException for an unknown id, and it is not caught here or
     * in the other getString calls outside the map conversion.
     */
    override fun getAnalyticsString(stringHex: Int): String = context.getString(stringHex)

    override fun setNewsstandId(newsstandId: Int) {
        AnalyticsManager.newsstandId = newsstandId
    }

    override fun setRemoteIdentifier(remoteIdentifier: String) =
        AnalyticsManager.setRemoteIdentifier(remoteIdentifier)

    override fun setUserId(userId: Long) =
        AnalyticsManager.setUserId(userId)

    override fun unsetUserId() =
        AnalyticsManager.unsetUserId()

    override fun trackProperties() =
        AnalyticsManager.trackProperties()

    /**
     * Non-null params are resolved and sent. Null params fall to the two-argument AnalyticsManager
     * call, so no map is passed at all.
     */
    override fun trackScreen(
        @StringRes screenGroupRes: Int,
        @StringRes screenNameRes: Int,
        params: SparseArray<String>?
    ) = params?.let {
        AnalyticsManager.trackScreen(
            context.getString(screenGroupRes),
            context.getString(screenNameRes),
            getMapFromSparseResIdArray(params)
        )
    } ?: AnalyticsManager.trackScreen(
        context.getString(screenGroupRes),
        context.getString(screenNameRes)
    )

    override fun trackScreen(screenGroup: String, screenName: String, params: Map<String, String>) =
        AnalyticsManager.trackScreen(screenGroup, screenName, params)

    /**
     * Actions and clicks both go through trackEvent, so AnalyticsManager receives no marker of
     * which kind it was.
     */
    override fun trackAction(@StringRes actionNameRes: Int, params: SparseArray<String>?) =
        trackEvent(actionNameRes, params)

    override fun trackAction(actionName: String, params: Map<String, String>) =
        AnalyticsManager.trackEvent(actionName, params)

    override fun trackClick(clickNameRes: Int, params: SparseArray<String>?) =
        trackEvent(clickNameRes, params)

    override fun trackClick(clickName: String, params: Map<String, String>) =
        AnalyticsManager.trackEvent(clickName, params)

    override fun trackPurchase(eventNameRes: Int, purchaseItem: PurchaseItem) =
        AnalyticsManager.trackPurchase(context.getString(eventNameRes), purchaseItem)

    override fun trackPurchase(eventName: String, purchaseItem: PurchaseItem) =
        AnalyticsManager.trackPurchase(eventName, purchaseItem)

    /**
     * Resolves each key as a string resource id and stores the value, turning a null value into an
     * empty string. Entries whose key can't be resolved are logged and skipped, so the map can be
     * smaller than params. Two ids resolving to the same text keep only the later index. Example:
     * {R1→"a", R2→null} gives {text(R1): "a", text(R2): ""}.
     */
    private fun getMapFromSparseResIdArray(params: SparseArray<String>): Map<String, String> =
        HashMap<String, String>().also { props ->
            for (i in 0 until params.size()) {
                try {
                    val key = context.getString(params.keyAt(i))
                    val value = params.valueAt(i).orEmpty()
                    props[key] = value
                } catch (ex: Resources.NotFoundException) {
                    Log.e(TAG, "Error with tracking param", ex)
                } catch (ex: IllegalStateException) {
                    Log.e(TAG, "IllegalStateException in tracking param", ex)
                } catch (ex: NullPointerException) {
                    Log.e(TAG, "Param value is null", ex)
                }
            }
        }

    /**
     * Resolves the event name, then sends either the converted params or, when params is null, the
     * single-argument trackEvent.
     */
    private fun trackEvent(eventNameRes: Int, params: SparseArray<String>?) {
        params?.let {
            AnalyticsManager.trackEvent(
                context.getString(eventNameRes),
                getMapFromSparseResIdArray(params)
            )
        } ?: AnalyticsManager.trackEvent(context.getString(eventNameRes))
    }
}
