/*
 * Contract for an animation that is started with play and halted with stop.
 */
package com.calnovo.core.presentation.view

interface CalnovoAnimation {
    fun play()
    fun stop()
}
