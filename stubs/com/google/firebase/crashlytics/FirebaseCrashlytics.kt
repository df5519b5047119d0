// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not served
// by the registries this machine reaches. Only the members the app calls (app.util3.CrashlyticsTree):
// recorded exceptions are written to the Android log under the tag "Crashlytics" instead of being
// sent to the crash-report server.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "recorded exception", throwable)
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
