package com.calnovo.core.presentation.extension

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat

/** This HTML as styled text (legacy mode: block elements separated by blank lines). */
fun String.getHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String?.isEmptyOrNull(): Boolean = this == null || this.isEmpty()

/**
 * [text] with every occurrence of [query] (ignoring case) drawn in [foregroundColor] on
 * [backgroundColor]. With [charactersBeforeMatch] of 0 or more the result starts that many
 * characters before the first match (with a leading ellipsis when text was cut); with -1 the
 * whole text is kept.
 */
fun spannedForString(
    text: String,
    query: String,
    @ColorInt backgroundColor: Int,
    @ColorInt foregroundColor: Int,
    charactersBeforeMatch: Int = 30
): Spannable {
    val firstMatch = text.indexOf(query, ignoreCase = true)
    val shown = if (charactersBeforeMatch >= 0 && firstMatch > charactersBeforeMatch) {
        "…" + text.substring(firstMatch - charactersBeforeMatch)
    } else {
        text
    }
    val spannable = SpannableString(shown)
    if (query.isEmpty()) return spannable
    var index = shown.indexOf(query, ignoreCase = true)
    while (index >= 0) {
        val end = index + query.length
        spannable.setSpan(BackgroundColorSpan(backgroundColor), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(foregroundColor), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        index = shown.indexOf(query, end, ignoreCase = true)
    }
    return spannable
}

/**
 * Makes the first occurrence of [clickableText] in this view's text clickable (the view needs a
 * LinkMovementMethod to get the taps); [underline] keeps the link underline.
 */
fun TextView.addClickableSpan(clickableText: String, underline: Boolean, onClick: () -> Unit) {
    val current = SpannableString(text)
    val start = current.indexOf(clickableText)
    if (start < 0) return
    current.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
            }
        },
        start,
        start + clickableText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = current
    highlightColor = Color.TRANSPARENT
}
