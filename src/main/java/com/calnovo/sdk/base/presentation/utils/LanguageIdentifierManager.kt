/*
 * Picks a Locale for a piece of text from the device's configured locale list, using an optional
 * identifier that reports a language code asynchronously. identifyLanguage suspends until the
 * identifier's callback fires, then matches the code through ownLocaleForCode. A result of "und",
 * or having no identifier at all, falls back to the first configured locale. A failed task, or a
 * code that still resolves to undetermined, resumes the caller with an exception.
 */
package com.calnovo.sdk.base.presentation.utils

import android.content.Context
import com.calnovo.core.domain.ResourceManager
import lifecycle.resources.LifecycleCloseable
import com.google.android.gms.tasks.TaskExecutors
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LanguageIdentifierManager(context: Context, private val languageIdentifier: LifecycleCloseable? = null) : ResourceManager(context) {
    /**
     * Because this is lazy, the locale is read once on first use, and later configuration changes
     * don't update it.
     */
    internal val firstLocale: Locale by lazy { context.resources.configuration.locales.get(0) }

    internal fun ownLocaleForCode(languageCode: String): Locale? {
        var locale = Locale.forLanguageTag(languageCode)
        val list = mutableListOf<Locale>()
        for (i in 0 until context.resources.configuration.locales.size()) {
            list.add(context.resources.configuration.locales.get(i))
        }
        // Takes the first configured locale whose full tag, language or three-letter language
        // matches; for example, "en" against [de-DE, en-GB] yields en-GB. If nothing matches, the
        // parsed locale is kept.
        list.firstOrNull { it.toLanguageTag() == locale.toLanguageTag() || it.language == locale.language || it.isO3Language == locale.isO3Language }?.also { locale = it }
        // "und" is the tag for an undetermined language
        return if (locale.toLanguageTag() == "und") null else locale
    }

    suspend fun identifyLanguage(textToCheck: String): Locale = suspendCoroutine { continuation ->
        languageIdentifier?.let { languageIdentifier ->
            languageIdentifier.fetchText(textToCheck)
                .addOnSuccessListener {
                    if (it == "und") {
                        continuation.resume(firstLocale)
                    } else {
                        // ownLocaleForCode returns null only when the code parses to an
                        // undetermined tag, such as a malformed code; in that case the caller gets
                        // an exception.
                        ownLocaleForCode(it)?.let { locale -> continuation.resume(locale) } ?: run { continuation.resumeWithException(Exception()) }
                    }
                }
                .addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                    continuation.resumeWithException(Exception())
                }
        } ?: run {
            // With no identifier there is no asynchronous call, and the first configured locale is
            // returned at once.
            continuation.resume(firstLocale)
        }
    }
}
