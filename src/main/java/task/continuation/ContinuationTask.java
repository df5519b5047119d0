package task.continuation;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Hands dispatched tasks to an executor and forwards success, failure or cancellation
 * to a completion source.
 *
 * @param <TResult> the result type of this task
 * @param <TContinuationResult> the result type of the continuation task
 */
public final class ContinuationTask<TResult, TContinuationResult>
        implements ResultCallback<TContinuationResult>, ErrorCallback, CancelCallback, Dispatchable {

    /** Receives the result, the failure or the cancellation. */
    public final CompletableTask completionSource;
    /** The executor on which dispatched tasks are handled. */
    public final Executor executor;
    public final ContinuationStep successListener;

    public ContinuationTask(
            @NonNull Executor executor,
            @NonNull ContinuationStep successListener,
            @NonNull CompletableTask completionSource) {
        this.executor = executor;
        this.successListener = successListener;
        this.completionSource = completionSource;
    }

    /**
     * Cancel, failure and success each go straight to completionSource. This class keeps no state
     * of its own to stop a second outcome from reaching it.
     */
    @Override
    public void onCanceled() {
        completionSource.setCanceled();
    }

    @Override
    public void dispatch(@NonNull final AsyncResult task) {
        // The task is handed over inside a ContinuationRunnable and runs on executor, so it runs
        // on the calling thread only when executor runs tasks inline.
        executor.execute(
                new ContinuationRunnable(this, task));
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        completionSource.setError(exception);
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        completionSource.setResult(result);
    }
}
