/*
 * A type constructor for a captured type built from one type projection. It has no parameters, no
 * declaration descriptor and is not denotable, and it takes its built-ins from the projected
 * type's own constructor. Its single supertype is chosen from the projection kind.
 */
package app.types

import mu.KotlinType
import mu.TypeProjection
import nu.j_2
import ss.KotlinBuiltIns
import vs.ClassifierDescriptor
import vs.TypeParameterDescriptor

class CapturedTypeConstructor(override val projection: TypeProjection) : TypeConstructor {
    /**
     * This starts as null, and nothing in this class reads or sets it.
     */
    var scope: j_2? = null

    init {
        projection.projectionKind
    }

    override fun getParameters(): List<TypeParameterDescriptor> {
        return emptyList()
    }

    override fun getSupertypes(): Collection<KotlinType> {
        // Projection kind 3 keeps the projected type, any other kind falls back to nullable Any
        val type =
            if (projection.projectionKind == 3) projection.type
            else getBuiltIns().nullableAnyType
        return listOf(type)
    }

    override fun getBuiltIns(): KotlinBuiltIns {
        val builtIns = projection.type.constructor.builtIns
        return builtIns
    }

    override fun getDeclarationDescriptor(): ClassifierDescriptor? {
        return null
    }

    override fun isDenotable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "CapturedTypeConstructor($projection)"
    }

}
