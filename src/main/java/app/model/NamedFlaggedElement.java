package app.model;

/**
 * Combines name and descriptor with modifier flags, declaring nothing else.
 */
public interface NamedFlaggedElement extends NamedDescriptor, ModifierFlags {

}
