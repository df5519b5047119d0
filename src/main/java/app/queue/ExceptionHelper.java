/*
 * Gathers errors into a shared AtomicReference until terminate installs the static terminated
 * marker, after which addError rejects any new error; wrapOrThrow prepares throwables for
 * unchecked rethrow.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper {
    public static final TerminatedException terminated = new TerminatedException("No further exceptions");

    public static final class TerminatedException extends Throwable {
        public TerminatedException(String str) {
            super(str);
        }

        /**
         * Skips stack capture, so the shared marker is cheap to build; it is only ever compared by
         * identity.
         */
        @Override // java.lang.Throwable
        public final Throwable fillInStackTrace() {
            return this;
        }
    }

    public static <T> boolean addError(AtomicReference<Throwable> reference, Throwable error) {
        while (true) {
            Throwable current = reference.get();
            if (current == terminated) {
                return false;
            }
            // An empty reference takes the error as is; otherwise the held and new errors are
            // joined as pq.a_2.
            Throwable update = current == null ? error : new pq.a_2(current, error);
            do {
                if (reference.compareAndSet(current, update)) {
                    return true;
                }
            } while (reference.get() == current);
        }
    }

    public static <T> Throwable terminate(AtomicReference<Throwable> reference) {
        Throwable error = reference.get();
        TerminatedException marker = terminated;
        // Returns the previously held error and installs the marker; if already terminated,
        // returns the marker itself.
        return error != marker ? reference.getAndSet(marker) : error;
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
