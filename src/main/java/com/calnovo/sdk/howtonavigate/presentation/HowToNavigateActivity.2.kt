package com.calnovo.sdk.howtonavigate.presentation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.sdk.howtonavigate.presentation.components.HowToNavigateItemRow
import com.calnovo.styles.CalnovoTheme

@Composable
private fun HowToNavigateScreen(
    isFromReader: Boolean,
    goBack: () -> Unit
) {
    // The view model is scoped to the enclosing owner, so it survives recomposition.
    val vm = viewModel<HowToNavigateViewModel>()

    // Built as a lambda so both theme branches wrap the same screen, and CalnovoTheme.colors inside
    // it resolves to whichever theme encloses it.
    val content = @Composable {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(HOW_TO_NAVIGATE_TOP_BAR_TITLE) },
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
                // Each option is a triple of resource ids read in order: title string, description
                // string, icon drawable.
                items(vm.options) { option ->
                    HowToNavigateItemRow(
                        title = stringResource(option.first),
                        description = stringResource(option.second),
                        icon = painterResource(option.third)
                    )
                }
            }
        }
    }

    // Outside the reader the theme keeps its default colors
    if (isFromReader) {
        // Inside the reader, the view model supplies the colors so this screen follows the
        // reader's palette.
        CalnovoTheme(vm.getReaderColors().calnovoColors, content = content)
    } else {
        CalnovoTheme(content = content)
    }
}
