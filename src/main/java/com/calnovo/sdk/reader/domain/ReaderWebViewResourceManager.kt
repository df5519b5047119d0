/*
 * Gives a reader screen actions on a piece of text: copy to the clipboard, web search, share and
 * translate. Each action builds a ClipData or an Intent from the text, then hands it to the
 * clipboard service or to startActivity from the activity-backed ResourceManager. Translation aims
 * at two activity classes in one package and tries them in list order until one starts.
 */
package com.calnovo.sdk.reader.domain

import android.app.Activity
import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.calnovo.core.domain.ResourceManager
import logging.Logger2

class ReaderWebViewResourceManager(activity: Activity) : ResourceManager(activity) {

    fun copyText(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        ClipData.newPlainText(context.getString(android.R.string.copy), text)
            .let(clipboard::setPrimaryClip)
    }

    fun isTranslateAvailable() = isPackageInstalled("com.google.android.apps.translate")

    fun searchText(text: String) = Intent(Intent.ACTION_WEB_SEARCH)
        .apply { putExtra(SearchManager.QUERY, text) }
        .let {
            // Starts the search only when some activity can handle it, so a device with no web
            // search handler does nothing instead of throwing.
            if (it.resolveActivity(context.packageManager) != null) startActivity(it)
        }

    /**
     * A chooser with a null title lets the user pick the receiving app on each share.
     */
    fun shareText(text: String) = Intent()
        .apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }.let { Intent.createChooser(it, null).let(::startActivity) }

    fun translateText(text: String) {
        val textToTranslateParamsKey = "key_text_input"
        val translationResultParamsKey = "key_text_output"
        val translationFeedbackParamsKey = "key_suggest_translation"
        val isFromFloatingWindow = "key_from_floating_window"
        val translatePackage = "com.google.android.apps.translate"
        val legacyGoogleTranslateImplementation = "com.google.android.apps.translate.TranslateActivity"

        val INTENT_CLASS = "com.google.android.apps.translate.copydrop.CopyDropContextMenuActivity"

        // List order is the try order: the first class is tried before the second one.
        val translationIntent: List<String> = listOf(
            INTENT_CLASS,
            legacyGoogleTranslateImplementation
        )
        // One intent serves both attempts; only its component changes between tries, so the extras
        // are set once.
        val intent = Intent()
            .apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                putExtra(textToTranslateParamsKey, text)
                putExtra(translationResultParamsKey, "")
                putExtra(translationFeedbackParamsKey, "")
                putExtra(isFromFloatingWindow, true)
            }

        // Try each Translate activity in order; log only when the last one fails too
        for (packageClass: String in translationIntent) {
            try {
                intent.component = ComponentName(translatePackage, packageClass)
                startActivity(intent)
                // Stops after the first activity that starts, so the second one is never launched
                // too.
                break
            } catch (exception: ActivityNotFoundException) {
                // True only for the last entry: with two classes, a failure at index 0 moves on,
                // while a failure at index 1 (1 >= 1) logs the error.
                if (translationIntent.indexOf(packageClass) >= translationIntent.size - 1) {
                    Logger2.error("Translation is not available")
                }
            }
        }
    }
}
