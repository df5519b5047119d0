/*
 * Builds MeteredPaywall values in two ways: one copies the Gson DTO field by field and blanks the
 * article context, the other makes a placeholder that asks for authentication. JvmName sets the
 * Java-facing class name to MeteredPaywallKt.
 */
@file:JvmName("MeteredPaywallKt")

package com.calnovo.sdk.meteredpaywall.domain.model

import com.calnovo.sdk.meteredpaywall.data.MeteredPaywallDto

/**
 * Issue and article names start empty and the CTA text starts null. These fields are vars and can
 * be set afterwards.
 */
fun MeteredPaywallDto.toMeteredPaywall(): MeteredPaywall {
    return MeteredPaywall(freeArticlesLeft = this.freeArticlesLeft,
            maxNumberFreeArticles = this.maxNumberFreeArticles,
            nextRotation =  this.nextRotation,
            hasAccess = this.hasAccess,
            periodUnit = this.periodUnit,
            periodValue = this.periodValue,
            issueName = "",
            articleName = "",
            actionCtaText = null)
}

/**
 * Counts of -1 and empty strings stand for no quota data. requestAuthentication is true, with
 * "signup" as the CTA text.
 */
fun createSignInMeteredPaywall(): MeteredPaywall {
    return MeteredPaywall(
            freeArticlesLeft = -1,
            maxNumberFreeArticles = -1,
            nextRotation = "",
            hasAccess = false,
            periodUnit = "",
            periodValue = -1,
            issueName = "",
            articleName = "",
            actionCtaText = "signup",
            requestAuthentication = true)
}
