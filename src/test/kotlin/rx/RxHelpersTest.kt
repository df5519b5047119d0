/*
 * Two tests check the Rx helpers applySchedulers and subscribeSafely. Work runs on an io thread
 * with its result coming back on the main looper, and an error goes to Timber instead of being
 * thrown. The second test collects what a planted tree receives, and the tree is uprooted after
 * each test so it logs nothing for later ones.
 */
package rx

import android.app.Application
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Single
import logging.Logger2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxHelpersTest {

    @After
    fun uprootTrees() {
        Timber.uprootAll()
    }

    /** Idles the main looper until [done] holds, while the io thread works. */
    private fun idleMainUntil(done: () -> Boolean) {
        // Polls for up to five seconds. idle runs the result delivery posted to the main looper,
        // and the sleep yields to the io thread.
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun workRunsOnIoAndResultArrivesOnMain() {
        val workThread = AtomicReference<String>()
        val resultThread = AtomicReference<Thread>()
        val result = AtomicReference<Int>()

        Single.fromCallable { workThread.set(Thread.currentThread().name); 42 }
            .applySchedulers()
            .subscribeSafely { resultThread.set(Thread.currentThread()); result.set(it) }
        idleMainUntil { result.get() != null }

        assertEquals(42, result.get())
        // RxJava's io scheduler names its threads RxCachedThreadScheduler-n. The thread name also
        // serves as the failure message.
        assertTrue(workThread.get(), workThread.get().startsWith("RxCachedThreadScheduler"))
        assertSame(Looper.getMainLooper().thread, resultThread.get())
    }

    @Test
    fun errorsAreLoggedNotThrown() {
        val logged = mutableListOf<Throwable?>()
        Timber.plant(object : Logger2.Tree() {
            override fun log(priority: Int, message: String, cause: Throwable?) {
                logged += cause
            }
        })
        val failure = IOException("offline")
        val values = mutableListOf<Int>()

        // No schedulers are applied, so the value and the error arrive synchronously, before the
        // assertions run.
        Observable.just(1).concatWith(Observable.error(failure)).subscribeSafely { values += it }

        assertEquals(listOf(1), values)
        assertEquals(listOf<Throwable?>(failure), logged)
    }
}
