package app.resources7

import com.squareup.kotlinpoet.ClassName
import kotlin.reflect.KClass

// Copies of kotlinpoet's own Class/KClass to ClassName conversions; nothing of the app calls them
// (left out of the build, see README).

fun Class<*>.toClassName(): ClassName {
    require(!isPrimitive) { "primitive types cannot be represented as a ClassName" }
    require(Void.TYPE != this) { "'void' type cannot be represented as a ClassName" }
    require(!isArray) { "array types cannot be represented as a ClassName" }

    // Simple names are collected from innermost to outermost, then the package is appended.
    // Reversing gives, e.g., for a.b.Outer$Inner: ["a.b", "Outer", "Inner"].
    val names = mutableListOf<String>()
    var c: Class<*> = this
    while (true) {
        names += c.simpleName
        c = c.enclosingClass ?: break
    }
    // This is the binary name, where nested classes use '$', so the last dot ends the package.
    // With no dot, no package entry is added.
    val lastDot = name.indexOfLast { it == '.' }
    if (lastDot != -1) names += name.substring(startIndex = 0, endIndex = lastDot)
    names.reverse()
    return ClassName(names = names)
}

fun KClass<*>.toKotlinClassName(): ClassName {
    val qualifiedName = this.qualifiedName ?: throw IllegalArgumentException(
        "$this cannot be represented as a ClassName")
    val names = mutableListOf<String>()

    // 1. Skip over the segments that start with a lowercase letter.
    var at = 0
    // Each lowercase-initial segment consumes up to and including its dot: "a.b.Outer" gives at =
    // 2, then 4. If no dot follows, indexOf returns -1, at becomes 0, and require fails.
    while (at < qualifiedName.length && Character.isLowerCase(qualifiedName.codePointAt(at))) {
        // 2. Scan forward looking for the next '.'; this shall be a package element.
        at = qualifiedName.indexOf('.', startIndex = at) + 1
        require(at != 0) { "couldn't make a guess for $qualifiedName" }
    }

    // 3. Add that as our package, or an empty one if there is none.
    val packageName = if (at != 0) qualifiedName.substring(0, at - 1) else ""
    names += packageName

    // 4. Add each following name; each must start with an uppercase letter.
    qualifiedName.substring(at).split('.').forEach {
        require(it.isNotEmpty() && Character.isUpperCase(it.codePointAt(0))) {
            "couldn't make a guess for $qualifiedName"
        }
        names += it
    }
    // At least one uppercase simple name must follow the package.
    require(names.size >= 2) { "couldn't make a guess for $qualifiedName" }

    return ClassName(names)
}
