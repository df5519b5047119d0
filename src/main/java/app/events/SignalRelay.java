package app.events;

import androidx.compose.runtime.internal.StabilityInferred;

import mr.b_2;

import rr.a0_2;

import signals.SignalEmitter;

@StabilityInferred(parameters = 0)
public final class SignalRelay implements SignalEmitter {
    public final b_2<a0_2> subject = new b_2<>();

    @Override
    public final void emit() {
        // Sends the same a0_2.a value every time, so subscribers learn only that emit happened.
        this.subject.onNext(a0_2.a);
    }

    @Override
    public final b_2 getSubject() {
        return this.subject;
    }
}
