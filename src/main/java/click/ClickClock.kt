package click

/** When the last throttled click went through, shared by every throttled click listener. */
object ClickClock {
    @JvmStatic
    var lastClickTime: Long = 0L
}
