package app.events2

import androidx.lifecycle.MutableLiveData

/**
 * True while a Cast session is connected.
 */
interface CastStateTrackerApi {
    val castingState: MutableLiveData<Boolean>
}
