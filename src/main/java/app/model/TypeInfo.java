package app.model;

import descriptor.TypeDescriptor;
import types.TypeName;

/**
 * Exposes a type both as a TypeDescriptor and as a TypeName.
 */
public interface TypeInfo {

    TypeDescriptor getTypeDescriptor();

    TypeName getTypeName();

}
