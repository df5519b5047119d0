/*
 * An Rx Action that sets the loadingLiveData flag of an AccountViewModel2 to false when run.
 */
package app.account2

import io.reactivex.functions.Action

class ResetFlagAction(private val target: AccountViewModel2) : Action {

    override fun run() {
        target.loadingLiveData.value = false
    }
}
