package app.injection2;

/**
 * Holds only the reader component; it sets no view and builds nothing.
 */
public final class ViewCBuilder {
    public final ReaderComponent singletonImpl;

    public ViewCBuilder(ReaderComponent singletonCImpl) {
        this.singletonImpl = singletonCImpl;
    }
}
