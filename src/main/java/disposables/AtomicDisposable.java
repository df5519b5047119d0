/*
 * Disposable that keeps a cancel action in an atomic reference, where null means disposed.
 * Disposing takes the action out atomically and cancels it, reporting failures rather than
 * throwing them.
 */
package disposables;

import cancellation.CancelAction;

import failures.FatalErrors;

import java.util.concurrent.atomic.AtomicReference;

import reactive.Disposable;

import reporting.ErrorReporter;

public final class AtomicDisposable extends AtomicReference<CancelAction> implements Disposable {
    @Override
    public void dispose() {
        // Fast exit that skips the atomic swap when already disposed.
        if(this.get() == null) {
            return;
        }

        // Swap out the action so it is cancelled at most once
        CancelAction cancelAction = this.getAndSet(null);
        if(cancelAction != null) {
            try {
                cancelAction.cancel();
            }
            catch(Exception e) {
                // Fatal errors are rethrown. Any other exception goes to the error reporter, and
                // dispose returns normally.
                FatalErrors.rethrowIfFatal(((Throwable)e));
                ErrorReporter.report(((Throwable)e));
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.get() == null;
    }

    /**
     * A null action makes the disposable start out disposed.
     */
    public AtomicDisposable(CancelAction cancelAction) {
        super(cancelAction);
    }
}
