package app.model;

/**
 * Boolean queries for the public, final, static and sealed modifiers.
 */
public interface ModifierFlags {
    boolean isPublic();
    boolean isFinal();
    boolean isStatic();
    boolean isSealed();
}
