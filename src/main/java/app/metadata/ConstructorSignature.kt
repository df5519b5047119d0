/*
 * Describes a constructor through the FunctionSignature interface. Its name is always "<init>", it
 * is never suspend, and its descriptor comes from the JVM constructor signature stored in the
 * constructor metadata.
 */
package app.metadata

import keys.TargetKeys
import lazyinit.LazyFactory
import lazyvalue.Lazy2
import app.pipeline.TargetHolder

class ConstructorSignature(val kmConstructor: na.k_2, val returnType: TypeSignature) : FunctionSignature {
    /**
     * Built on first access and then reused, with one ParameterSignature per metadata value
     * parameter, in metadata order.
     */
    val parameterList: Lazy2<List<ParameterSignature>> = LazyFactory.create {
        this@ConstructorSignature.kmConstructor.c.map { ParameterSignatures.fromValueParameter(it) }
    }

    fun getJvmName(): String {
        return "<init>"
    }

    override fun getDescriptor(): String {
        // Throws IllegalStateException when the metadata has no target for the JVM constructor
        // signature key.
        return ((this.kmConstructor.b(TargetKeys.JVM_CONSTRUCTOR_SIGNATURE) as TargetHolder).target ?: throw IllegalStateException("Required value was null.")).toString()
    }

    override fun getName(): String {
        return "<init>"
    }

    fun getName2(): String? {
        return null
    }

    override fun getParameters(): List<ParameterSignature> {
        return this.parameterList.getValue()
    }

    override fun getReturnType(): TypeSignature {
        return this.returnType
    }

    override fun getTypeParameters(): List<TypeParameterSignature> {
        return sr.z_2.a
    }

    override fun isSuspend(): Boolean {
        return false
    }
}
