package listeners

/**
 * An activity that holds the tab navigation container and is told when it should show or hide it.
 */
interface NavigationContainerHost {
    fun onStateChanged(visible: Boolean)
}
