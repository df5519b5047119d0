package dk.brarono.shapeplus.core.util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * KillSwitch uses ioThread and mainThread from here.
 */
object SchedulerProvider {
    val mainThread = AndroidSchedulers.mainThread()
    val ioThread = Schedulers.io()
    val computationThread = Schedulers.computation()
}
