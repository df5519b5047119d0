/*
 * Gives callers string lookup, installed-package checks and activity launches through one Context;
 * because the context is a var, every call uses whichever context is assigned at that moment.
 */
package com.calnovo.core.domain

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

open class ResourceManager(
    var context: Context
) {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return context.getString(resId, *formatArgs)
    }

    fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // Only the thrown NameNotFoundException means absent; any returned PackageInfo means
            // installed.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun startActivity(intent: Intent, options: Bundle? = null) {
        ContextCompat.startActivity(context, intent, options)
    }
}
