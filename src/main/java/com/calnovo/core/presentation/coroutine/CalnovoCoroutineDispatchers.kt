/*
 * Groups three coroutine dispatchers, each defaulting to the matching Dispatchers member, so
 * callers can pass replacements.
 */
package com.calnovo.core.presentation.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CalnovoCoroutineDispatchers(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val default: CoroutineDispatcher = Dispatchers.Default,
    val io: CoroutineDispatcher = Dispatchers.IO
)
