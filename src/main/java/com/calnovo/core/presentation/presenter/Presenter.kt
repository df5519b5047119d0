/*
 * Contract that lets a presenter cancel a single CalnovoTask and release its work in onDestroy.
 */
package com.calnovo.core.presentation.presenter

import com.calnovo.core.presentation.coroutine.CalnovoTask

interface Presenter {

    fun cancelTask(calnovoTask: CalnovoTask)
    fun onDestroy()
}
