/*
 * Device and app helpers: device identifiers and names, the installed version, playback
 * percentage, guarded execution, and text with clickable links that dispatch web-view actions.
 * Each function stands alone and none of them share state.
 */
package app.util3

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.pm.PackageInfoCompat
import com.google.firebase.installations.FirebaseInstallations
import dk.fensanix.shared_entities.domain.Action
import logging.Logger2
import com.google.android.exoplayer2.Player
import kotlin.math.roundToInt
import actions.ActionDispatcher
import java.util.regex.Pattern

/**
 * Prefers ANDROID_ID. A null or blank value falls back to the Firebase installation id, but only
 * if that task has already finished successfully, so the result can still be null.
 */
@SuppressLint("HardwareIds")
fun Context.getAndroidId(): String? =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        ?.takeIf { it.isNotBlank() }
        ?: FirebaseInstallations.getInstance().id.takeIf { it.isSuccessful }?.result

fun Context.getAppVersion(): AppVersion? {
    val packageInfo = packageManager?.getPackageInfo(packageName ?: "", 0)
    return packageInfo?.let {
        AppVersion(
            name = Pattern.compile("-.*$").matcher(it.versionName).replaceAll(""),
            number = it.versionName,
            code = PackageInfoCompat.getLongVersionCode(it)
        )
    }
}

fun getPlaybackProgress(player: Player): Int {
    // Example: a position of 30000 ms in a duration of 120000 ms gives 25. coerceIn clamps any
    // result outside 0..100.
    val progress = (player.currentPosition.toDouble() / player.duration.toDouble() * 100).roundToInt()
    return progress.coerceIn(0, 100)
}

fun runSafely(block: () -> Unit) {
    // Catches every Throwable, including Errors, logs it and does not rethrow, so the caller
    // cannot tell that the block failed.
    try { block() } catch (e: Throwable) { Logger2.logThrowable(e) }
}

fun getDeviceModel(): String {
    // Prefixes the manufacturer unless the model already starts with it, ignoring case: model
    // "Pixel 7" from "Google" gives "Google Pixel 7".
    val model = Build.MODEL.let {
        if (it.startsWith(Build.MANUFACTURER, ignoreCase = true)) it
        else "${Build.MANUFACTURER} $it"
    }

    // Capitalizes only the first character. An empty model gives null here, and the function then
    // returns "Android".
    val result = if (model.isNotEmpty()) {
        buildString {
            val firstChar = model[0]
            if (!firstChar.isUpperCase()) append(firstChar.uppercase()) else append(firstChar)
            append(model.substring(1))
        }
    } else null

    return result?.takeIf { it.isNotBlank() } ?: "Android"
}

/**
 * Tries the System device name, then the Global one, then the lock-screen owner info, and
 * otherwise returns "Android".
 */
fun Context.getDeviceName(): String = Settings.System.getString(contentResolver, "device_name")
    ?: Settings.Global.getString(contentResolver, "device_name")
    ?: Settings.Secure.getString(contentResolver, "lock_screen_owner_info")
    ?: "Android"

fun linkify(text: String, vararg links: ClickableText): SpannableString {
    return links.fold(SpannableString(text)) { spannable, clickableText ->
        val start = text.indexOf(clickableText.text)
        spannable.apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A click opens the link's URL with its title, with openInApp set to false.
                    ActionDispatcher.dispatch(Action.WebView(clickableText.url, clickableText.title, openInApp = false))
                }
            }, start, start + clickableText.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
