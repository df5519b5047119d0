/*
 * Exposes RxJava schedulers under several alias names. They all resolve to three schedulers: the
 * Android main thread, io and computation. background and scheduler use io, and timerScheduler
 * uses computation. The two functions return the same values as the properties they mirror.
 */
package dk.brarono.shapeplus.core.util

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerProvider {
    @JvmStatic
    val mainThread: Scheduler get() = AndroidSchedulers.mainThread()

    @JvmStatic
    val ioThread: Scheduler get() = Schedulers.io()

    @JvmStatic
    val computationThread: Scheduler get() = Schedulers.computation()

    @JvmStatic
    val main: Scheduler get() = mainThread

    @JvmStatic
    val io: Scheduler get() = ioThread

    @JvmStatic
    val computation: Scheduler get() = computationThread

    @JvmStatic
    val background: Scheduler get() = ioThread

    @JvmStatic
    val scheduler: Scheduler get() = ioThread

    @JvmStatic
    val timerScheduler: Scheduler get() = computationThread

    @JvmStatic
    fun mainThread(): Scheduler = mainThread

    @JvmStatic
    fun scheduler(): Scheduler = scheduler
}
