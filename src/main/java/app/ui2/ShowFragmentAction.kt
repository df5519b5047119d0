/*
 * A deferred action that swaps a fragment into a container through one FragmentManager
 * transaction, optionally with shared elements, custom animations and a back stack entry named by
 * tag. It refuses, with only a log line, when a fragment of exactly the same class is already in
 * the manager and duplicates are not allowed.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import logging.Logger2

class ShowFragmentAction(
    val containerId: Int,
    val fragment: Fragment,
    val fragmentManager: FragmentManager,
    val animations: AnimationSpec,
    val tag:String,
    val sharedElements: List<SharedElement>?,
    val allowDuplicate: Boolean,
    val animate: Boolean,
    val addToBackStack: Boolean
) : () -> Unit {

    override fun invoke() {

        val firstOrNull = fragmentManager.fragments.firstOrNull {
            // This is an exact class match, so a subclass or superclass of the fragment does not
            // count as a duplicate.
            it.javaClass == fragment.javaClass
        }
        if (firstOrNull != null && !allowDuplicate) {
            Logger2.log(
                "Attempt to show ${fragment.javaClass.simpleName} more then once"
            )
        } else {
            val beginTransaction = fragmentManager.beginTransaction()
            beginTransaction.setReorderingAllowed(true)
            sharedElements?.forEach {
                beginTransaction.addSharedElement(it.view, it.name)
            }
            // Custom animations apply only to operations added after this call, so this must come
            // before replace.
            if(animate) {
                beginTransaction.setCustomAnimations(
                    animations.enterAnim,
                    animations.exitAnim,
                    animations.popEnterAnim,
                    animations.popExitAnim
                )
            }
            beginTransaction.replace(
                containerId,
                fragment,
                tag
            )
            if (addToBackStack) {
                beginTransaction.addToBackStack(tag)
            }
            // commit is asynchronous and throws IllegalStateException if the manager's state has
            // already been saved.
            beginTransaction.commit()
        }
    }
}
