/*
 * Broadcasts events through a shared flow; subscribe hands each matching subtype to a handler.
 */
package com.calnovo.sdk.base.presentation.events

import android.util.Log
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * Event class manager
 */
class EventManager {
    /**
     * With no replay, only collectors active at emit time receive an event; the unbounded buffer
     * keeps tryEmit from waiting on slow collectors.
     */
    private val _events = MutableSharedFlow<Event>(replay = 0, extraBufferCapacity = Int.MAX_VALUE)
    val events: SharedFlow<Event> = _events.asSharedFlow()

    fun invokeEvent(event: Event) {
        Log.d("EventManager", "Invoking event = $event")
        _events.tryEmit(event)
    }

    /**
     * Suspends while collecting; matching is by subclass, so passing Event receives everything.
     */
    suspend fun <E : Event> subscribe(cls: Class<E>, action: suspend (E) -> Unit) {
        // collectLatest cancels a still-running action when the next matching event arrives.
        events.filter { cls.isAssignableFrom(it::class.java) }.collectLatest {
            action(it as E)
        }
    }
}
