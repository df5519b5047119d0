/*
 * Container that disposes all its items together and can be used from several threads. A volatile
 * flag gives an early exit without locking, and each change is checked again under the object's
 * lock. The list is created on the first add. Dispose detaches the list under the lock and
 * disposes the items outside it, so an item's dispose never runs while the lock is held.
 */
package disposables;

import app.queue.ExceptionHelper;

import exceptions.CompositeException;

import failures.FatalErrors;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import reactive.Disposable;

import tasks.DisposableTask;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null until the first add, and null again after dispose.
     */
    public LinkedList disposables;
    public volatile boolean disposed;

    @Override
    public boolean add(Disposable disposable) {
        // The check is repeated inside the lock, because another thread may dispose in between.
        if(!this.disposed) {
            synchronized(this) {
                if(!this.disposed) {
                    LinkedList disposables = this.disposables;
                    if(disposables == null) {
                        disposables = new LinkedList();
                        this.disposables = disposables;
                    }

                    disposables.add(disposable);
                    return true;
                }

            }
        }

        // Reached once disposed: the item is disposed at once, and false tells the caller it was
        // not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // Null is rejected even after dispose.
        if(disposable == null) {
            throw new NullPointerException("Disposable item is null");
        }

        if(this.disposed) {
            return false;
        }

        synchronized(this) {
            if(!this.disposed) {
                LinkedList disposables = this.disposables;
                // False when the list was never created or does not hold the item.
                return disposables != null && disposables.remove(disposable) ? true : false;
            }
        }
        return false;
    }

    @Override
    public boolean removeAndDispose(Disposable disposable) {
        // Only an item actually removed is disposed; an item not held here is left alone.
        if(this.remove(disposable)) {
            disposable.dispose();
            return true;
        }

        return false;
    }

    @Override
    public void dispose() {
        if(this.disposed) {
            return;
        }
        LinkedList disposables = null;

        synchronized(this) {
            if(this.disposed) {
                return;
            }

            // Flag and list change together under the lock, so a later add disposes its item
            // instead of adding it to a list nobody walks.
            this.disposed = true;
            disposables = this.disposables;
            this.disposables = null;
        }

        if(disposables == null) {
            return;
        }

        // Dispose every item and collect the failures to rethrow afterwards
        List errors = null;
        // Each item is disposed even if an earlier one threw, but a fatal error is rethrown at
        // once and ends the loop.
        for(Object item: disposables) {
            Disposable disposable = (Disposable)item;
            try {
                disposable.dispose();
            }
            catch(Throwable e) {
                FatalErrors.rethrowIfFatal(e);
                if(errors == null) {
                    errors = new ArrayList();
                }

                errors.add(e);
            }
        }

        if(errors == null) {
            return;
        }

        // A single failure is rethrown as a runtime exception; two or more are wrapped together in
        // a CompositeException.
        if(errors.size() != 1) {
            throw new CompositeException(((List)errors));
        }

        Throwable error = (Throwable)errors.get(0);
        throw ExceptionHelper.toRuntimeException(error);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
