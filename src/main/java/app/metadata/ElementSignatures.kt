/*
 * Builds a text signature for an executable element: its simple name, directly followed by its
 * type rendered through TypeNameVisitor with the processing environment.
 */
package app.metadata

import javax.annotation.processing.ProcessingEnvironment
import javax.lang.model.element.ExecutableElement
import javax.lang.model.type.TypeMirror

fun elementSignature(element: ExecutableElement, env: ProcessingEnvironment): String {
    return "${element.getSimpleName()}${typeSignature(element.asType(), env)}"
}

fun typeSignature(mirror: TypeMirror, environment: ProcessingEnvironment): String {
    return TypeNameVisitor.INSTANCE.visit(mirror, environment)
}
