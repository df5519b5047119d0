/*
 * Maybe source that runs the wrapped Callable once for each subscriber and emits its value,
 * completes empty when it returns null, or signals its error. It also implements Callable by
 * delegating directly to the wrapped callable.
 */
package app.rx;

import io.reactivex.l_2;
import io.reactivex.n_2;

import java.util.concurrent.Callable;

import oq.e_2;
import oq.f;

public final class CallableMaybe<T> extends l_2<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableMaybe(Callable<? extends T> callable) {
        super();
        this.callable = callable;
    }

    @Override
    public final T call() throws Exception {
        return this.callable.call();
    }

    @Override
    public final void b(n_2<? super T> observer) {
        sq.a_2.g_2 runnable = sq.a_2.b;
        e_2<Runnable> task = new f(runnable);
        // The observer receives its disposable before the call, so it can cancel early; every
        // later step checks isDisposed before signalling.
        observer.onSubscribe(task);
        if (!task.isDisposed()) {
            Object obj;
            try {
                obj = this.callable.call();
            } catch (Throwable th) {
                c8.b_2.J(th);
                if (!task.isDisposed()) {
                    observer.onError(th);
                    return;
                }
                // Once the observer has disposed, the error can no longer reach it and goes to
                // ir.a_2.b instead.
                ir.a_2.b(th);
                return;
            }
            if (!task.isDisposed()) {
                // A null result means no value, so the Maybe completes instead of calling
                // onSuccess.
                if (obj == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess((T) obj);
                }
            }
        }
    }
}
