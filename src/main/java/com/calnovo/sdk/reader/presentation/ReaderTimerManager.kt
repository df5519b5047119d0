package com.calnovo.sdk.reader.presentation

import java.util.Date

class ReaderTimerManager {

    private var startDate: Date = Date()
    private var readingTime: Long = 0
    private var countDownEventSent: Boolean = false
    private var paused: Boolean = false

    fun countDownEventSent() {
        countDownEventSent = true
    }

    /**
     * This gives whole seconds: the stored total plus, while running, the time since the last start. For example,
     * 30 stored plus 2.5 s running gives 32.
     */
    fun get(): Long = if (paused) readingTime else readingTime + (Date().time - startDate.time) / 1000

    fun isCountDownEventSent() = countDownEventSent

    fun pause() {
        if (paused) return
        paused = true
        val endDate = Date()
        readingTime += (endDate.time - startDate.time) / 1000
        startDate = endDate
    }

    fun reset() {
        startDate = Date()
        readingTime = 0
    }

    fun resume() {
        paused = false
        startDate = Date()
    }
}
