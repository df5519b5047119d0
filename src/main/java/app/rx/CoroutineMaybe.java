/*
 * Maybe source that, for each subscriber, creates a CoroutineEmitter, gives it to the observer as
 * its disposable, and then passes the three fields of params together with the emitter to
 * RxMaybeKt.a. The emitter is an AtomicReference to a resource that holds DISPOSED once it is
 * finished or cancelled. That marker guards error delivery, so the observer gets at most one
 * onError through tryOnError.
 */
package app.rx;

import app.functions.p_2;

import io.reactivex.l_2;
import io.reactivex.m_2;
import io.reactivex.n_2;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx2.RxMaybeKt;

import oq.c;

import notification.delegate.o_2;

import wr.g_2;

public final class CoroutineMaybe<T> extends l_2<T> {
    public final o_2 params;

    public CoroutineMaybe(o_2 params) {
        this.params = params;
    }

    @Override
    public final void b(n_2<? super T> observer) {
        CoroutineEmitter<T> emitter = new CoroutineEmitter<>(observer);
        observer.onSubscribe(emitter);
        try {
            o_2 params = this.params;
            // params.a, b and c are cast to CoroutineScope, g_2 and p_2; a wrong type throws
            // ClassCastException, which the catch below handles like any other failure.
            RxMaybeKt.a((CoroutineScope) params.a, (g_2) params.b, (p_2) params.c, emitter);
        } catch (Throwable th) {
            c8.b_2.J(th);
            // If the emitter is already disposed, the error cannot reach the observer and goes to
            // ir.a_2.b instead.
            if (!emitter.tryOnError(th)) {
                ir.a_2.b(th);
            }
        }
    }

    public static final class CoroutineEmitter<T> extends AtomicReference<c> implements m_2<T>, c {
        public final n_2<? super T> observer;

        public CoroutineEmitter(n_2<? super T> observer) {
            super();
            this.observer = observer;
        }

        // Delivers the error at most once; returns false if already disposed.
        public final boolean tryOnError(Throwable t) {
            if (t == null) {
                // A null error is replaced with a NullPointerException, so the observer always
                // receives a non-null Throwable.
                t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            Object current = get();
            rq.c disposed = rq.c.DISPOSED;
            // A plain read first skips the atomic swap when already disposed; only the caller
            // whose getAndSet replaces a non-DISPOSED value delivers, so concurrent calls produce
            // a single onError.
            if (current != disposed) {
                c andSet = getAndSet(disposed);
                if (andSet != disposed) {
                    try {
                        this.observer.onError(t);
                    } finally {
                        // The previous resource is disposed after onError, even when onError
                        // throws.
                        if (andSet != null) {
                            andSet.dispose();
                        }
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void dispose() {
            rq.c.f(this);
        }

        @Override
        public final boolean isDisposed() {
            return rq.c.g(get());
        }

        @Override
        public final String toString() {
            return String.format("%s{%s}", CoroutineEmitter.class.getSimpleName(), super.toString());
        }
    }
}
