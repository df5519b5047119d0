/*
 * Holds one process-wide AtomicInteger, starting at 0, that callers can read and increment from
 * any thread without extra locking.
 */
package app.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.concurrent.atomic.AtomicInteger;

@StabilityInferred(parameters = 0)
public final class IdGenerator {
    public static final AtomicInteger counter = new AtomicInteger();
}
