package app.events

import io.reactivex.subjects.PublishSubject

/** A relay of bare signals: each emit() reaches the subscribers of [subject] (app.events.SignalRelay). */
interface SignalRelayContract {

    val subject: PublishSubject<Unit>

    fun emit()
}
