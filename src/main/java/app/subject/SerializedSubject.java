/*
 * A caller claims emitting under the lock, forwards outside it, then drains; callers that find it
 * claimed append to queue and return. Once terminated is set, values are dropped, subscriptions
 * cancelled and repeat errors handed to ir.a_2.b.
 */
package app.subject;

import app.queue.e_2;

// Wraps a subject so that its callbacks are never invoked concurrently; calls arriving while another is emitting are queued.
public final class SerializedSubject<T> extends BaseSubject<T> {

    public final BaseSubject<T> downstream;

    /**
     * Guarded by this; while true, other callers must queue rather than call downstream.
     */
    public boolean emitting;
    /**
     * Created lazily by the first caller that has to queue, and reset to null when drainQueue
     * takes it.
     */
    public fr.a_2<Object> queue;

    /**
     * Volatile so methods can return early without locking; rechecked inside the lock because
     * another thread may set it in between.
     */
    public volatile boolean terminated;

    public SerializedSubject(DelegateSubject downstream) {
        this.downstream = downstream;
    }

    /**
     * Subscribers attach to downstream directly; only incoming events go through the lock.
     */
    @Override
    public void h(lw.b_2<? super T> observer) {
        downstream.subscribe(observer);
    }

    @Override
    public void onSubscribe(lw.c subscription) {
        boolean cancel;
        if (!terminated) {
            synchronized (this) {
                cancel = terminated;
                if (!cancel) {
                    if (emitting) {
                        fr.a_2<Object> q = queue;
                        if (q == null) {
                            q = new fr.a_2<>();
                            queue = q;
                        }
                        q.b(new e_2.c(subscription));
                        return;
                    }
                    emitting = true;
                }
            }
            if (!cancel) {
                downstream.onSubscribe(subscription);
                drainQueue();
                return;
            }
        }
        // Reached when terminated was true at either check.
        subscription.cancel();
    }

    /**
     * Runs only on the thread holding emitting. Each pass takes the whole queue under the lock and
     * hands it with downstream to q.a outside it, so events arriving meanwhile fill a fresh queue;
     * emitting is cleared only when the lock shows nothing pending.
     */
    public void drainQueue() {
        fr.a_2<Object> q;
        for (;;) {
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.a(downstream);
        }
    }

    @Override
    public void onNext(T t) {
        if (!terminated) {
            synchronized (this) {
                if (!terminated) {
                    if (emitting) {
                        fr.a_2<Object> q = queue;
                        if (q == null) {
                            q = new fr.a_2<>();
                            queue = q;
                        }
                        q.b(t);
                        return;
                    }
                    emitting = true;
                } else {
                    return;
                }
            }
            downstream.onNext(t);
            drainQueue();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Stays true if terminated is found already set inside the lock, so a racing second
        // terminal error goes to ir.a_2.b instead of downstream.
        boolean report = true;
        if (terminated) {
            ir.a_2.b(t);
            return;
        }
        synchronized (this) {
            if (!terminated) {
                terminated = true;
                if (emitting) {
                    fr.a_2<Object> q = queue;
                    if (q == null) {
                        q = new fr.a_2<>();
                        queue = q;
                    }
                    q.a[0] = new e_2.b_2(t);
                    return;
                }
                emitting = true;
                report = false;
            }
        }
        if (report) {
            ir.a_2.b(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!terminated) {
            synchronized (this) {
                if (!terminated) {
                    terminated = true;
                    if (emitting) {
                        fr.a_2<Object> q = queue;
                        if (q == null) {
                            q = new fr.a_2<>();
                            queue = q;
                        }
                        q.b(e_2.COMPLETE);
                        return;
                    }
                    emitting = true;
                } else {
                    return;
                }
            }
            // No drainQueue follows, since terminated now makes every later call return or cancel
            // early.
            downstream.onComplete();
        }
    }
}
