/*
 * Creates a new LiveData that starts at false and ignores its string argument.
 */
package magazine

import androidx.lifecycle.MutableLiveData

object MutableLiveDataFactory : (String) -> MutableLiveData<Boolean> by {
    MutableLiveData(false)
}
