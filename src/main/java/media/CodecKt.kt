package media

import android.media.MediaFormat
import et.w_2
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import vt.b_2

/** Creates a not yet intercepted coroutine for a suspend function with a receiver. */
fun <R, T> (suspend R.() -> T).createCoroutineUnchecked(receiver: R, completion: Continuation<T>): Continuation<Unit> =
  this.createCoroutineUnintercepted(receiver, completion)

/** Creates a not yet intercepted coroutine for a suspend function without a receiver. */
fun <T> (suspend () -> T).createCoroutineWithoutReceiver(completion: Continuation<T>): Continuation<Unit> =
  this.createCoroutineUnintercepted(completion)

/** Returns the intercepted continuation, or this continuation when it cannot be intercepted. */
fun <T> Continuation<T>.interceptContinuation(): Continuation<T> = this.intercepted()

/** Sets [key] only when [value] is not -1, which marks an unset value. */
fun MediaFormat.setIntegerIfSet(key: String, value: Int) {
  if (value != -1) setInteger(key, value)
}

fun MediaFormat.setCodecSpecificBuffers(buffers: List<ByteArray>) {
  for (i in buffers.indices) setByteBuffer(
    "csd-$i",
    ByteBuffer.wrap(buffers[i])
  )
}

class NoOpListener : w_2 {
  override fun a(input: b_2) {
    // No Op
  }
}
