package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottledClickLauncher(
    private val scope: CoroutineScope,
    private val onClick: () -> Unit,
) : () -> Unit {

    private var lastJob: Job? = null

    // Ignores clicks while the previous click is still running or less than 500 ms
    // have passed since the last accepted click.
    override fun invoke() {
        val now = System.currentTimeMillis()
        // lastClickTime is shared by every launcher, so the 500 ms gap applies across all throttled
        // clicks.
        if (lastJob?.isCompleted != false && now - lastClickTime > 500L) {
            lastClickTime = now
            lastJob = scope.launch {
                onClick()
                // Keeps the job active for 500 ms after onClick returns.
                delay(500L)
            }
        }
    }

    companion object {
        private var lastClickTime = 0L
    }
}
