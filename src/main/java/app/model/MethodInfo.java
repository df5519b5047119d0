/*
 * Describes a method's signature, varargs use and overriding; hasValidSignature passes the
 * signature to IdentifierUtilsKt.isValidName.
 */
package app.model;

import app.iter.IdentifierUtilsKt;

public interface MethodInfo extends NamedTypedElement {

    String getSignature();

    boolean isVarargs();

    boolean overrides(MethodInfo other, ClassInfo owner);

    default boolean hasValidSignature() {
        return IdentifierUtilsKt.isValidName(getSignature());
    }

}
