/*
 * Converts stored reader preferences into enum values and applies the matching color palette.
 * Integer indexes map to ReadMode and ReaderTheme by declaration order, and float scales map to
 * ReaderFontSize by exact match. ViewModel.getReaderColors seeds a Compose state from the
 * repository's current theme value and keeps it updated by collecting the flow in viewModelScope,
 * so collection stops when the ViewModel is cleared.
 */
package com.calnovo.sdk.texttools.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.styles.ReaderColors
import com.calnovo.styles.dark
import com.calnovo.styles.gray
import com.calnovo.styles.light
import com.calnovo.styles.sepia
import kotlinx.coroutines.launch

fun getReadMode(index: Int): ReadMode {
    // Indexes by ordinal, not by the value field; any index outside 0..1 throws
    // ArrayIndexOutOfBoundsException.
    return ReadMode.values()[index]
}

fun getReaderTheme(index: Int): ReaderTheme {
    return ReaderTheme.values()[index]
}

fun getReaderFontSize(value: Float): ReaderFontSize {
    // Floats are compared exactly, so 1.2F matches no entry and falls to S6.
    return when (value) {
        ReaderFontSize.S1.value -> ReaderFontSize.S1
        ReaderFontSize.S2.value -> ReaderFontSize.S2
        ReaderFontSize.S3.value -> ReaderFontSize.S3
        ReaderFontSize.S4.value -> ReaderFontSize.S4
        ReaderFontSize.S5.value -> ReaderFontSize.S5
        ReaderFontSize.S6.value -> ReaderFontSize.S6
        ReaderFontSize.S7.value -> ReaderFontSize.S7
        ReaderFontSize.S8.value -> ReaderFontSize.S8
        ReaderFontSize.S9.value -> ReaderFontSize.S9
        ReaderFontSize.S10.value -> ReaderFontSize.S10
        ReaderFontSize.S11.value -> ReaderFontSize.S11
        else -> ReaderFontSize.S6
    }
}

@Composable
fun ReaderTheme(
    theme: ReaderTheme,
    content: @Composable () -> Unit,
) {
    com.calnovo.styles.ReaderTheme(
        colors = when (theme) {
            ReaderTheme.LIGHT -> ReaderColors.light
            ReaderTheme.SEPIA -> ReaderColors.sepia
            ReaderTheme.GREY -> ReaderColors.gray
            ReaderTheme.DARK -> ReaderColors.dark
        },
        content = content
    )
}

fun ViewModel.getReaderColors(userRepository: UserRepository): State<ReaderTheme> {
    val themeFlow = userRepository.readerThemeFlow
    // Reads the current value synchronously so the state is valid before the first collected
    // emission.
    val theme = mutableStateOf(getReaderTheme(themeFlow.value))

    viewModelScope.launch {
        themeFlow.collect { value -> theme.value = getReaderTheme(value) }
    }

    return theme
}
