package app.injection2;

/**
 * Injects the application's own members; implemented by the application-wide component.
 */
public interface AppInjector {
  void injectApplication();
}
