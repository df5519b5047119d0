/*
 * Describes a function by its name, parameters, return type, type parameters, suspend flag,
 * visibility, descriptor and signature. The default methods classify an implementation by its
 * concrete class: a KotlinMemberSignature counts as a Kotlin member and is callable only when its
 * callable field is set, and only a FunctionSignatureImpl can report a nullable annotation.
 */
package app.metadata;

import java.util.List;

import app.declarations.FunctionData;

public interface FunctionSignature {
    public abstract String getName();
    public abstract List<ParameterSignature> getParameters();
    public abstract TypeSignature getReturnType();
    public abstract List<TypeParameterSignature> getTypeParameters();
    public abstract boolean isSuspend();
    public abstract String getVisibility();

    public abstract String getDescriptor();
    public abstract String getSignature();

    default boolean isKotlinMember() { return this instanceof KotlinMemberSignature; }
    default boolean isCallable() {
        return this instanceof KotlinMemberSignature && ((KotlinMemberSignature) this).callable;
    }

    // True when the wrapped function data carries an annotation
    default boolean hasNullableAnnotation() {
        // Any other implementation reports false, and so does a FunctionSignatureImpl whose
        // wrapped function is null.
        if (!(this instanceof FunctionSignatureImpl)) {
            return false;
        }
        FunctionData function = ((FunctionSignatureImpl) this).function;
        return function != null && function.nullableAnnotation != null;
    }

}
