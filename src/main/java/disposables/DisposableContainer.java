/*
 * Contract for adding, removing, or removing and disposing held disposables.
 */
package disposables;

import reactive.Disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean removeAndDispose(Disposable disposable);
}
