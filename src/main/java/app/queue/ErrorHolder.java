/*
 * Subclass of AtomicReference<Throwable> that adds no members of its own.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorHolder extends AtomicReference<Throwable> {}
