/*
 * Disposable slot built on an atomic reference. Disposing and the disposed check go through the
 * shared Disposables helpers, applied to this reference and its current value.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

import reactive.Disposable;

public final class DisposableRef extends AtomicReference<Disposable> implements Disposable {
    public DisposableRef() {
        super();
    }

    public DisposableRef(DisposableRef disposable) {
        this();
        this.lazySet(disposable);
    }

    @Override
    public void dispose() {
        Disposables.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return Disposables.isDisposed(this.get());
    }
}
