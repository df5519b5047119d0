package app.model;

/**
 * Supplies its elements as an Iterable of untyped objects.
 */
public interface ElementSource {

    Iterable<Object> getElements();
}
