/*
 * Declares a dispatcher that runs a Task on a caller-chosen Executor and accepts a listener.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import notification.delegate.DelegateListener;

public interface Dispatcher2 {
    void runOn(Executor executor, Task task);
    void setListener(DelegateListener listener);
}
