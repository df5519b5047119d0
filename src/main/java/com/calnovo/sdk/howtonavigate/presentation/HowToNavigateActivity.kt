package com.calnovo.sdk.howtonavigate.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.calnovo.sdk.R

class HowToNavigateActivity : Hilt_HowToNavigateActivity() {

    override val isFullscreen: Boolean by lazy { intent.fromReader }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies when the window is created. The
        // translucent theme is used only when not opened from the reader.
        val isFromReader = intent.fromReader
        if (isFromReader) {
            setTheme(R.style.Theme_Calnovo)
        } else {
            setTheme(R.style.Theme_Calnovo_Translucent)
        }
        super.onCreate(savedInstanceState)
        setContent {
            HowToNavigateScreen(isFromReader, onClose = {
                finish()
            })
        }
    }

    companion object {
        private const val EXTRA_FROM_READER = "FROM_READER"

        fun getCallingIntent(context: Context, isFromReader: Boolean = true): Intent {
            val intent = Intent(context, HowToNavigateActivity::class.java)
            // true: opened from the reader
            intent.putExtra(EXTRA_FROM_READER, isFromReader)
            return intent
        }

        fun getCallingIntentNewTask(context: Context) =
            Intent(context, HowToNavigateActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }

        /**
         * A missing extra counts as from the reader, so getCallingIntentNewTask intents get the
         * reader theme and isFullscreen true.
         */
        val Intent.fromReader: Boolean
            get() = getBooleanExtra(EXTRA_FROM_READER, true)
    }
}
