package review

/** A no-op function placeholder. */
class NoOpCallback : () -> Unit {
  override fun invoke() {
    // No Op
  }

  companion object {
    val instance: NoOpCallback = NoOpCallback()
  }
}
