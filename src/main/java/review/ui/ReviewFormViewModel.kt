package review.ui

import androidx.lifecycle.MutableLiveData
import auth2.AuthNavigator
import dk.fensanix.core_ui.base.BaseViewModel

/**
 * State of the feedback form: whether a submission is running, and a signal that closes the form.
 * The feedback itself goes out through [repository].
 */
class ReviewFormViewModel(val repository: AuthNavigator) : BaseViewModel() {

    /** False while the form can be sent; true while a submission is running. */
    val isSubmitting = MutableLiveData(false)

    /** Carries no data. Setting the value closes the form. */
    val dismissed = MutableLiveData<Unit>()
}
