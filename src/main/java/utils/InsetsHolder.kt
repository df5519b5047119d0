package utils

import androidx.lifecycle.MutableLiveData

/**
 * Holds the current bottom window inset, in pixels, for screens that pad their content by it.
 */
object InsetsHolder {
    val bottomInset = MutableLiveData<Int>()
}
