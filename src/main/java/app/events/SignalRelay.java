package app.events;

import androidx.compose.runtime.internal.StabilityInferred;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class SignalRelay implements SignalRelayContract {
    public final PublishSubject<Unit> subject = PublishSubject.create();

    @Override
    public final void emit() {
        // Sends the same Unit value every time, so subscribers learn only that emit happened.
        this.subject.onNext(Unit.INSTANCE);
    }

    @Override
    public final PublishSubject getSubject() {
        return this.subject;
    }
}
