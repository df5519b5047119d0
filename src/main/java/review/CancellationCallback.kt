package review

/**
 * Cancel listener that calls [onCancel] when the continuation is cancelled.
 */
class CancellationCallback(val onCancel: () -> Unit) :
  (Throwable?) -> Unit {
  override fun invoke(t: Throwable?) {
    onCancel()
  }
}
