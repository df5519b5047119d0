/*
 * Rewrites the arguments of a type substitution so that projections are captured where needed. For
 * an indexed substitution, each argument is paired with its parameter, passed through
 * createCapturedIfNeeded, and the results are rebuilt into a new IndexedParametersSubstitution;
 * any other substitution is wrapped in ApproximatedSubstitution instead.
 */
package app.types

import lu.LockBasedStorageManager
import mu.IndexedParametersSubstitution
import mu.LazyWrappedType
import mu.TypeProjection
import mu.TypeProjectionImpl
import mu.TypeSubstitution
import mu.a1_2
import vs.TypeParameterDescriptor

fun approximateArguments(substitution: TypeSubstitution): TypeSubstitution {
    if (substitution is IndexedParametersSubstitution) {
        val arguments = substitution.arguments
        val parameters = substitution.parameters
        return IndexedParametersSubstitution(
            parameters,
            arguments.zip(parameters).map { pair ->
                createCapturedIfNeeded(pair.first, pair.second)
            }
                .toTypedArray(), true
        )
    } else {
        return ApproximatedSubstitution(substitution, true)
    }
}

fun createCapturedIfNeeded(
    typeProjection: TypeProjection,
    typeParameter: TypeParameterDescriptor?
): TypeProjection {
    // Projection kind 1 is left as it is; a matching parameter variance needs no capturing
    return if (typeParameter != null && typeProjection.projectionKind != 1) {
        // When the parameter's variance equals the projection kind, the type is rewrapped in a
        // plain projection; if a() is true, it is wrapped in a LazyWrappedType with NO_LOCKS, so
        // the type is only read on first use.
        if (typeParameter.variance == typeProjection.projectionKind) {
            val projection: TypeProjection =
                if (!typeProjection.a()) TypeProjectionImpl(typeProjection.type)
                else TypeProjectionImpl(
                    LazyWrappedType(
                        LockBasedStorageManager.NO_LOCKS
                    ) { typeProjection.type })
            projection
        } else {
            // Otherwise the projection becomes a CapturedType whose constructor is built from this
            // same projection.
            TypeProjectionImpl(
                CapturedType(
                    typeProjection,
                    CapturedTypeConstructor(typeProjection),
                    false,
                    a1_2.c
                )
            )
        }
    } else {
        // A null type parameter also returns the projection unchanged.
        typeProjection
    }
}
