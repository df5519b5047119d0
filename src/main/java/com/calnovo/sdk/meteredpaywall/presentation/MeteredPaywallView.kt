/*
 * Shows a metered-paywall banner. setData picks an info message and a call-to-action from a
 * MeteredPaywall and renders them as one HTML text, with the CTA underlined and bold. The CTA is
 * made tappable, so a tap reports analytics and notifies the SDK's banner listener. getInfoStrings
 * chooses between a sign-in prompt, a free-articles-left message, a last-free-article message and
 * a limit-reached message, and names the period only when its length is 1. setTheme recolours the
 * background and the text for the reader theme, and because every constructor inflates the layout,
 * setData and setTheme can be called in any order once the view exists.
 */
package com.calnovo.sdk.meteredpaywall.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.calnovo.core.presentation.extension.addClickableSpan
import com.calnovo.core.presentation.extension.getHtml
import com.calnovo.core.presentation.extension.isEmptyOrNull
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.databinding.ZsdkFreeArticlesAvailableViewBinding
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics
import com.calnovo.sdk.meteredpaywall.domain.analytics.PaywallFinishedAnalytics
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPeriodType
import com.calnovo.sdk.texttools.presentation.ReaderTheme

@StabilityInferred(parameters = 0)
class MeteredPaywallView : RelativeLayout {
    /**
     * Holds the inflated binding. Each constructor assigns it through initializeView, so the
     * non-null getter below only throws if it is read before inflation.
     */
    private var _binding: ZsdkFreeArticlesAvailableViewBinding? = null
    private val binding
        get() = _binding!!

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView(context)
    }

    /**
     * Takes color resource IDs, not color ints, and resolves them against the view's context. The
     * alpha is applied to the background view alone, which lets setTheme use a faint tint for one
     * theme and opaque fills for the others.
     */
    private fun changeAppearance(backgroundColor: Int, alpha: Float, textColor: Int) {
        val view = binding
        view.freeArticlesBackground.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        view.freeArticlesBackground.alpha = alpha
        view.freeArticlesText.setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun setData(
        meteredPaywall: MeteredPaywall,
        publicationId: Int,
        articleId: Int,
        sourceScreen: String,
        analytics: MeteredPaywallAnalytics,
        finishedAnalytics: PaywallFinishedAnalytics? = null,
        isUserLogged: Boolean,
    ) {
        // LinkMovementMethod routes taps to ClickableSpans in a TextView; without it the CTA span
        // added below would render but never fire.
        with(binding.freeArticlesText) {
            linksClickable = true
            movementMethod = LinkMovementMethod.getInstance()
            val (info, ctaText) = getInfoStrings(meteredPaywall)
            // The info and the CTA are joined as HTML and parsed with getHtml, which puts the CTA
            // on its own line.
            val infoText = convertToHtml(info, ctaText)
            text = infoText.getHtml()
            // Runs after the text is assigned and is given the CTA string. On each tap it first
            // tracks the CTA event with the current access state, then calls the banner listener
            // from the SDK preferences; when no listener is set, only the tracking happens.
            addClickableSpan(ctaText, true) {
                analytics.trackCTAEvent(
                    meteredPaywall.hasAccess,
                    meteredPaywall.freeArticlesLeft,
                    sourceScreen,
                    isUserLogged,
                )
                CalnovoPro.sdk().preferences.meteredPaywallBannerActionListener?.onMeteredPaywallBannerClicked(
                    context,
                    publicationId,
                    articleId,
                )
            }
            // Reports the finished event when access remains but no free articles are left, the
            // same state that getInfoStrings shows as the last-article message. It fires on every
            // setData call in that state and is skipped when finishedAnalytics is null.
            if (meteredPaywall.hasAccess && meteredPaywall.freeArticlesLeft == 0 && finishedAnalytics != null) {
                analytics.trackMeteredPaywallFinished(finishedAnalytics)
            }
        }
    }

    /**
     * Returns the info message and the CTA label. requestAuthentication takes precedence over
     * every other field and yields the signed-out pair; otherwise the message depends on
     * hasAccess, freeArticlesLeft and the period. Lint's format-argument check is suppressed for
     * these getString calls.
     */
    @SuppressLint("StringFormatInvalid")
    private fun getInfoStrings(meteredPaywall: MeteredPaywall): Pair<String, String> {
        val info: String
        val ctaText: String
        if (meteredPaywall.requestAuthentication) {
            info = context.getString(R.string.readersdk_meteredpaywall_signed_out_description)
            ctaText = context.getString(R.string.readersdk_meteredpaywall_signed_out_cta)
        } else {
            val hasAccess = meteredPaywall.hasAccess
            val freeArticlesLeft = meteredPaywall.freeArticlesLeft
            val maxNumberOfFreeArticles = meteredPaywall.maxNumberFreeArticles
            val timeUnit = meteredPaywall.periodUnit
            val timeValue = meteredPaywall.periodValue
            // Picks the plural label for the period by comparing periodUnit with each
            // MeteredPeriodType value and using periodValue as the quantity; an unrecognised unit
            // falls back to months. The label only reaches a message when periodValue is 1, for
            // example a 1-week period gives the weeks plural for 1.
            val units =
                if (timeUnit == MeteredPeriodType.DAY.value) {
                    resources.getQuantityString(R.plurals.days, timeValue)
                } else if (timeUnit == MeteredPeriodType.WEEK.value) {
                    resources.getQuantityString(R.plurals.weeks, timeValue)
                } else if (timeUnit == MeteredPeriodType.MONTH.value) {
                    resources.getQuantityString(R.plurals.months, timeValue)
                } else if (timeUnit == MeteredPeriodType.YEAR.value) {
                    resources.getQuantityString(R.plurals.years, timeValue)
                } else {
                    resources.getQuantityString(R.plurals.months, timeValue)
                }
            // The branches are checked in order. Any state they don't match, such as no access or
            // a negative count, gets the limit-reached message.
            info =
                when {
                    // When free articles are left, a 1-day period gets the "today" wording, any
                    // other unit with value 1 gets the period wording with units, and longer
                    // periods leave the period out. Example: 3 left of 5 over 1 month passes "3",
                    // "5" and the months label; the same counts over 2 months use the plain
                    // articles-left string.
                    hasAccess && freeArticlesLeft > 0 -> {
                        if (timeUnit == MeteredPeriodType.DAY.value && timeValue == 1) {
                            context.getString(
                                R.string.readersdk_meteredpaywall_articles_left_today,
                                freeArticlesLeft.toString(),
                                maxNumberOfFreeArticles.toString(),
                            )
                        } else {
                            if (timeValue == 1) {
                                context.getString(
                                    R.string.readersdk_meteredpaywall_articles_left_period,
                                    freeArticlesLeft.toString(),
                                    maxNumberOfFreeArticles.toString(),
                                    units,
                                )
                            } else {
                                context.getString(
                                    R.string.readersdk_meteredpaywall_articles_left,
                                    freeArticlesLeft.toString(),
                                    maxNumberOfFreeArticles.toString(),
                                )
                            }
                        }
                    }

                    // Zero left while access remains means the current article is the last free
                    // one. Only the maximum is passed, with the same split into today, single
                    // period and no period as above.
                    hasAccess && freeArticlesLeft == 0 -> {
                        if (timeUnit == MeteredPeriodType.DAY.value && timeValue == 1) {
                            context.getString(
                                R.string.readersdk_meteredpaywall_last_article_today,
                                maxNumberOfFreeArticles.toString(),
                            )
                        } else {
                            if (timeValue == 1) {
                                context.getString(
                                    R.string.readersdk_meteredpaywall_last_article_period,
                                    maxNumberOfFreeArticles.toString(),
                                    units,
                                )
                            } else {
                                context.getString(
                                    R.string.readersdk_meteredpaywall_last_article,
                                    maxNumberOfFreeArticles.toString(),
                                )
                            }
                        }
                    }
                    else -> context.getString(R.string.readersdk_meteredpaywall_reached_limit)
                }

            // The CTA text is a format pattern that receives the issue name
            ctaText =
                String.format(
                    if (meteredPaywall.actionCtaText.isEmptyOrNull()) {
                        // A null or empty actionCtaText, as judged by isEmptyOrNull, selects the
                        // bundled CTA pattern. String.format uses the default locale, and a
                        // pattern with no placeholder ignores issueName.
                        context.getString(R.string.readersdk_meteredpaywall_cta)
                    } else {
                        meteredPaywall.actionCtaText!!
                    },
                    meteredPaywall.issueName,
                )
        }
        return Pair(info, ctaText)
    }

    /**
     * Places the CTA after a line break, underlined and bold, so the clickable part reads as a
     * link below the message.
     */
    private fun convertToHtml(
        textInformation: String,
        textAction: String,
    ): String = "$textInformation<br><u><b>$textAction</b></p>"

    /**
     * LIGHT uses a 0.04 alpha tint, while GREY, DARK and SEPIA use opaque backgrounds. Any other
     * theme leaves the current colors unchanged.
     */
    fun setTheme(viewMode: ReaderTheme) {
        when (viewMode) {
            ReaderTheme.LIGHT -> changeAppearance(R.color.reader_primary_color, .04f, R.color.reader_light_primary_text)
            ReaderTheme.GREY ->
                changeAppearance(
                    R.color.zsdk_reader_toolbar_text_grey_soft,
                    1f,
                    R.color.reader_sepia_background,
                )
            ReaderTheme.DARK ->
                changeAppearance(
                    R.color.zsdk_reader_toolbar_text_dark_soft,
                    1f,
                    R.color.reader_sepia_background,
                )
            ReaderTheme.SEPIA ->
                changeAppearance(
                    R.color.zsdk_reader_toolbar_text_sepia_soft,
                    1f,
                    R.color.reader_sepia_primary_text,
                )
            else -> Unit
        }
    }

    private fun initializeView(context: Context) {
        getViews(context)
    }

    /**
     * Inflates with attachToParent set to true, so the layout's root becomes a child of this
     * RelativeLayout.
     */
    private fun getViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        _binding = ZsdkFreeArticlesAvailableViewBinding.inflate(inflater, this, true)
    }
}
