package app.injection2;

/**
 * Keeps a ReaderComponent together with its SingletonComponent and ActivityComponent. It only
 * stores references.
 */
public final class ReaderComponentHolder {
  public final SingletonComponent helperModule;

  public final ActivityComponent factoryHolder;

  public final ReaderComponent component;

  public ReaderComponentHolder(ReaderComponent component, SingletonComponent helperModule,
      ActivityComponent factoryHolder) {
    this.component = component;
    this.helperModule = helperModule;
    this.factoryHolder = factoryHolder;
  }
}
