package app.analytics;

import android.app.Application;

import java.io.IOException;

/**
 *  Initializes a component with the application.
 *
 */
public interface ApplicationInitializer {
  /**
   * I/O failures during initialization propagate to the caller as IOException.
   */
  void initialize(final Application application) throws IOException;
}
