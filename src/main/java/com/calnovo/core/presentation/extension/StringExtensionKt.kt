package com.calnovo.core.presentation.extension

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The string read as HTML: tags become spans, entities become characters. */
fun String.getHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
