/*
 * Shows a list of navigation tips, each row built from resources supplied by the view model. One
 * boolean intent extra, defaulting to true, drives both the window theme and whether the screen
 * uses the reader's color set. The back button finishes the activity.
 */
package com.calnovo.sdk.howtonavigate.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.sdk.R
import com.calnovo.sdk.howtonavigate.presentation.components.HowToNavigateItemRow
import com.calnovo.styles.CalnovoTheme

class HowToNavigateActivity : Hilt_HowToNavigateActivity() {

    /**
     * A missing extra reads as true, so the screen is fullscreen unless a caller explicitly passes
     * false.
     */
    override val isFullscreen: Boolean by lazy { intent.fromReader }

    override fun onCreate(savedInstanceState: Bundle?) {
        val isFromReader = intent.fromReader
        // The theme has to be set before super.onCreate so the window is created with it: opaque
        // when opened from the reader, translucent otherwise.
        if (isFromReader) {
            setTheme(R.style.Theme_Calnovo)
        } else {
            setTheme(R.style.Theme_Calnovo_Translucent)
        }
        super.onCreate(savedInstanceState)
        setContent {
            HowToNavigateScreen(isFromReader, goBack = {
                finish()
            })
        }
    }

    companion object {
        private const val EXTRA_FROM_READER = "FROM_READER"

        /**
         * The default of true matches the getter's fallback, so leaving out the argument and
         * leaving out the extra behave the same way.
         */
        fun getCallingIntent(context: Context, isFromReader: Boolean = true): Intent {
            val intent = Intent(context, HowToNavigateActivity::class.java)
            // true: opened from the reader
            intent.putExtra(EXTRA_FROM_READER, isFromReader)
            return intent
        }

        /**
         * No extra is added here, so the getter's fallback applies and the screen opens as if from
         * the reader, with the opaque theme and fullscreen on.
         */
        fun getCallingIntentNewTask(context: Context) =
            Intent(context, HowToNavigateActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }

        val Intent.fromReader: Boolean
            get() = getBooleanExtra(EXTRA_FROM_READER, true)
    }
}

@Composable
private fun HowToNavigateScreen(
    isFromReader: Boolean,
    goBack: () -> Unit
) {
    val vm = viewModel<HowToNavigateViewModel>()

    // Built as a lambda so both theme branches wrap the same screen, and CalnovoTheme.colors inside
    // it resolves to whichever theme encloses it.
    val content = @Composable {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = howToNavigateTitle,
                    navigationIcon = {
                        IconButton(onClick = goBack) {
                            Icon(Icons.AutoMirrored.Default.ArrowBack, null)
                        }
                    },
                    backgroundColor = CalnovoTheme.colors.surface,
                    elevation = 2.dp
                )
            }
        ) {
            LazyColumn {
                // Each option is a triple of resource ids: title string, subtitle string, then
                // drawable, in that order.
                items(vm.options) { option ->
                    HowToNavigateItemRow(
                        title = stringResource(option.first),
                        subtitle = stringResource(option.second),
                        icon = painterResource(option.third)
                    )
                }
            }
        }
    }

    // Outside the reader the theme keeps its default colors
    if (isFromReader) {
        // The view model's reader colors override the theme's palette, so the surface-colored top
        // bar and the rows follow the reader's color set.
        CalnovoTheme(vm.readerColors.calnovoColors, content = content)
    } else {
        CalnovoTheme(content = content)
    }
}
