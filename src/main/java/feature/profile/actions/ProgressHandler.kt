/*
 * Pairs a stream of audio control button states with a string callback and adds no behaviour of
 * its own.
 */
package feature.profile.actions

import io.reactivex.Observable
import podcast.model.AudioControlButtonState

class ProgressHandler(val progressStream: Observable<AudioControlButtonState>, val callback: (String) -> Unit)
