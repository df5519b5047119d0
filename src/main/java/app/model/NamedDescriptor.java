package app.model;

import descriptor.TypeDescriptor;

/**
 * Pairs a string name with a TypeDescriptor; ClassInfo and element types extend it.
 */
public interface NamedDescriptor {

    String getName();

    TypeDescriptor getDescriptor();
}
