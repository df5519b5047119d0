/*
 * Tracks every task launched or registered through runTask so that it can be cancelled on its own
 * with cancelTask or all together in onDestroy.
 */
package com.calnovo.core.presentation.presenter

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CalnovoTask
import com.calnovo.core.presentation.coroutine.launchTask

abstract class BasePresenter : Presenter {

    private val calnovoTaskList = arrayListOf<CalnovoTask>()

    fun <T : Any> runTask(block: suspend () -> T?,
                          onCancel: (() -> Unit)? = null,
                          onSuccess: ((T?) -> Unit)? = null,
                          onError: ((Throwable?) -> Unit)? = null,
                          dispatchers: CalnovoCoroutineDispatchers = CalnovoCoroutineDispatchers()) {
        calnovoTaskList.add(launchTask(block, onCancel, onSuccess, onError, dispatchers))
    }

    fun runTask(calnovoTask: CalnovoTask) {
        calnovoTaskList.add(calnovoTask)
    }

    /**
     * first throws NoSuchElementException when the task was never registered or has already been
     * removed, so each tracked task can be cancelled this way only once.
     */
    override fun cancelTask(calnovoTask: CalnovoTask) {
        calnovoTaskList.first { it == calnovoTask }.let {
            it.cancel()
            calnovoTaskList.remove(it)
        }
    }

    /**
     * Tasks are cancelled here but left in the list.
     */
    override fun onDestroy() {
        calnovoTaskList.forEach { it.cancel() }
    }

}
