package app.viewmodel;

import android.os.Looper;

import app.listeners.Listener;
import app.notify.Notifiable;

import java.util.HashSet;

/**
 * A simple implementation of a listener set that can only be used on the main thread.
 */
public final class MainThreadListenerSet implements Notifiable {
  public final HashSet<Listener> listeners = new HashSet<>();

  public MainThreadListenerSet() {}

  @Override
  public final void notifyListeners() {
    // Throws IllegalStateException when called off the main looper's thread.
    if (c8.b_2.a == null) {
      c8.b_2.a = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() != c8.b_2.a) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }
    // Listeners are called in HashSet order, which is unspecified.
    for (Listener listener : listeners) {
      listener.onNotify();
    }
  }
}
