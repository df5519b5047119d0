/*
 * Builds the metered-paywall banner directly, feeds it a MeteredPaywall and reads the text of its
 * free-articles TextView. isUserLogged is set to the opposite of requestAuthentication, so one
 * call shows the count for a signed-in reader and the other shows the signed-out prompt. Each call
 * builds a fresh view, so the two results do not affect each other.
 */
package com.calnovo.sdk.meteredpaywall.presentation

import android.app.Application
import android.widget.TextView
import com.calnovo.analytics.data.repository.CalnovoAnalyticsRepositoryImpl
import com.calnovo.sdk.R
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPeriodType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The metered-paywall banner above a story: a reader with free articles left is told how many, and
 * a signed-out reader is asked to log in instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeteredPaywallViewTest {

    private val application = RuntimeEnvironment.getApplication()

    /**
     * Publication, article, screen name and analytics are fixed; only the paywall changes between
     * calls.
     */
    private fun bannerText(paywall: MeteredPaywall): String {
        val view = MeteredPaywallView(application)
        view.setData(
            paywall,
            publicationId = 77,
            articleId = 900011,
            sourceScreen = "Reader",
            analytics = MeteredPaywallAnalytics(CalnovoAnalyticsRepositoryImpl(application)),
            isUserLogged = !paywall.requestAuthentication,
        )
        return view.findViewById<TextView>(R.id.free_articles_text).text.toString()
    }

    @Test
    fun theBannerCountsTheFreeArticlesLeftOrAsksToLogIn() {
        // With 3 of 5 left, the text reads "3 of 5 free articles left" with the call to action on
        // the next line.
        val counted = bannerText(
            MeteredPaywall(3, 5, "2026-12-31", true, MeteredPeriodType.MONTH.value, 2, "Weekly 1/2026", "Story 1", null)
        )
        assertEquals("3 of 5 free articles left\nSubscribe", counted)

        val signIn = bannerText(
            MeteredPaywall(0, 5, "", false, MeteredPeriodType.MONTH.value, 1, "Weekly 1/2026", "Story 1", null, requestAuthentication = true)
        )
        // A signed-out reader sees the signed-out description and its call to action, joined by a
        // newline.
        assertEquals(application.getString(R.string.readersdk_meteredpaywall_signed_out_description) + "\n" +
            application.getString(R.string.readersdk_meteredpaywall_signed_out_cta), signIn)
    }
}
