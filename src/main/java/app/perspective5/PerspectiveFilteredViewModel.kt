/*
 * Gives the filtered list an ErrorListener that passes each error to the base class's
 * handleUnknownError.
 */
package app.perspective5

import app.decor.ErrorListener
import dk.fensanix.core_ui.base.BaseViewModel

class PerspectiveFilteredViewModel : BaseViewModel() {
    val errorHandler = FilteredErrorHandler()

    inner class FilteredErrorHandler : ErrorListener {
        override fun onError(throwable: Throwable) {
            handleUnknownError(throwable)
        }
    }
}
