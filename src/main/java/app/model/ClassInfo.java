/*
 * Describes a class by package, fields, methods, nested classes and metadata, on top of inherited
 * modifier flags, name and descriptor.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import descriptor.ClassMetadata;

public interface ClassInfo extends ModifierFlags, NamedDescriptor{

    public String getPackageName();

    List<NamedFlaggedElement> getFields();

    List<MethodInfo> getMethods();

    boolean isInterface();

    boolean isEnum();

    ClassMetadata getMetadata();

    ArrayList getNestedClasses();
}
