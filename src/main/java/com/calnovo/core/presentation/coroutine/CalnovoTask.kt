/*
 * Holds an optional Job; cancel does nothing when it is null.
 */
package com.calnovo.core.presentation.coroutine

import kotlinx.coroutines.Job

data class CalnovoTask(
    val job: Job? = null
) {
    fun cancel() {
        job?.cancel()
    }
}
