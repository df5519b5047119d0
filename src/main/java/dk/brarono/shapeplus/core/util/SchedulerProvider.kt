package dk.brarono.shapeplus.core.util

import nq.a_2

/**
 * KillSwitch uses ioThread and mainThread from here.
 */
object SchedulerProvider {
    val mainThread = a_2.a()
    val ioThread = lr.a_2.c
    val computationThread = lr.a_2.b
}
