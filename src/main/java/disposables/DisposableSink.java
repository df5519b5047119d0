/*
 * Single-method consumer that receives a disposable handed to it.
 */
package disposables;

import reactive.Disposable;

public interface DisposableSink {
    void accept(Disposable disposable);
}
