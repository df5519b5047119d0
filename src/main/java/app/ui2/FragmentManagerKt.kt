package app.ui2

import androidx.fragment.app.FragmentManager

/** Pops every back-stack entry of this fragment manager, unless its state is already saved. */
fun FragmentManager.clearBackStack() {
    if (isStateSaved) return
    popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
