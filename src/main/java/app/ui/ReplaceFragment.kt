package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.resources18.ResourceIds
import app.ui2.runIfStateNotSaved

/**
 * Puts [fragment] in the activity's content container in place of what is there, without a
 * back-stack entry (the activity's first screen).
 */
fun FragmentManager.replaceFragment(fragment: Fragment) = runIfStateNotSaved {
    beginTransaction()
        .replace(ResourceIds.content, fragment, fragment.javaClass.name)
        .commit()
}
