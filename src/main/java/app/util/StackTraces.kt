/*
 * Builds text for reflection and stack traces: a method name with its parameter and return type
 * encodings, and a synthetic stack frame that borrows the location of an exception's first frame.
 */
package app.util

import java.lang.reflect.Method
import ps.v0_2
import sr.n_2

fun methodSignature(method: Method): String {
    // Parameter encodings are joined with no separator inside parentheses, followed by the encoded
    // return type.
    return method.name + n_2.y0(method.parameterTypes, "", "(", ")", v0_2.a, 24) + bt.d_2.b(method.returnType)
}

fun buildFrame(label: String, exception: Exception): StackTraceElement {
    var firstFrame = exception.stackTrace
    var firstFrameJs = firstFrame[0]
    // Reads frame 0, so an exception with an empty stack trace throws here.
    return StackTraceElement("_COROUTINE.$label", "_", firstFrameJs.fileName, firstFrameJs.lineNumber)
}
