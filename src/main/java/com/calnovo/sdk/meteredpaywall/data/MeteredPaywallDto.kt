/*
 * Gson field mapping for metered-paywall quota data: free articles left and allowed, next
 * rotation, access flag and period unit and value, mapped to the domain model by toMeteredPaywall.
 */
package com.calnovo.sdk.meteredpaywall.data

import com.google.gson.annotations.SerializedName

data class MeteredPaywallDto(

    @SerializedName("number_of_free_articles_left")
    val freeArticlesLeft: Int,
    @SerializedName("maximum_number_of_free_articles")
    val maxNumberFreeArticles: Int,
    @SerializedName("next_rotation")
    val nextRotation: String,
    @SerializedName("has_access")
    val hasAccess: Boolean,
    @SerializedName("period_unit")
    val periodUnit: String,
    @SerializedName("period_value")
    val periodValue: Int
)
