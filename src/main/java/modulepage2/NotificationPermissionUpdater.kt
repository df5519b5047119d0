/*
 * Callback that has the fragment's module mapper recheck notification permission.
 */
package modulepage2

class NotificationPermissionUpdater(
    val fragment: ModulePageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.moduleMapperLazy.value.onNotificationPermissionUpdated()
    }
}
