/*
 * Keeps a process-wide map from module id to a pending fade-in flag. Recycling a cell adds an
 * entry, and a bind reads it and by default removes it, so each schedule triggers at most one
 * fade-in. clear drops all entries.
 */
package dk.fensanix.feature_modules.ui.modules.horizontal_list

object MixedListProgressAnimationHelper {

    /**
     * key - module id
     * value - show animation
     */
    private val modulesMap = mutableMapOf<String, Boolean>()

    fun addAnimationSchedule(moduleId: String) {
        modulesMap[moduleId] = true
    }

    fun clear() {
        modulesMap.clear()
    }

    fun hasScheduledAnimation(moduleId: String, removeSchedule: Boolean = true): Boolean {
        // An unknown id gives false.
        val show = modulesMap.getOrDefault(moduleId, false)
        // Pass false to check the flag without consuming it.
        if (removeSchedule) {
            removeAnimationSchedule(moduleId)
        }
        return show
    }

    fun removeAnimationSchedule(moduleId: String) {
        modulesMap.remove(moduleId)
    }
}
