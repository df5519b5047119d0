package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/**
 * Keyed on onClick, so a new lambda gets a new launcher; the 500 ms gap is still shared by every
 * launcher.
 */
@Composable
fun rememberThrottledClick(onClick: () -> Unit): () -> Unit {
    val coroutineScope = rememberCoroutineScope()
    return remember(onClick) {
        ThrottledClickLauncher(coroutineScope) { onClick() }
    }
}
