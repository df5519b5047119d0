package app.model;

import descriptor.TypeDescriptor;

/**
 * A named, flagged element that also gives its element type and simple name.
 */
public interface NamedTypedElement extends ModifierFlags, NamedDescriptor {

    TypeDescriptor getElementType();

    String getSimpleName();

}
