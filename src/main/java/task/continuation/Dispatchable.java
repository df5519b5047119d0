package task.continuation;

import androidx.annotation.NonNull;

/**
 * Receives a task so that its outcome can be handed on.
 *
 * @param <TResult> the result type of this task
 */
public interface Dispatchable<TResult> {

    /**
     * Implementations get the task itself, not its result.
     */
    void dispatch(@NonNull AsyncResult task);
}
