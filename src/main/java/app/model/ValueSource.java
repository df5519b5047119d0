package app.model;

/**
 * Supplies its values as an untyped Object array.
 */
public interface ValueSource {

    Object[] getValues();
}
