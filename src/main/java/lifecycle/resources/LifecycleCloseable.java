package lifecycle.resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

/**
 * Closeable resource that is closed when the observed lifecycle is destroyed.
 */
public interface LifecycleCloseable extends Closeable, LifecycleObserver {

    /**
     * The text arrives through the returned Task, not as a direct return value.
     */
    @NonNull
    Task<String> fetchText(@NonNull String path);

    /** Called when the observed lifecycle reaches ON_DESTROY. */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
