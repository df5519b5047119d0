/*
 * Holds standalone helpers: null and negative-count checks, a lookup that unwraps Hilt component
 * holders, a way to open a web page fragment, a hash smearer, and lenient '%s' string formatting.
 * The helpers share no state.
 */
package app.resources7

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.ui2.ColorMath
import webpage.WebPageFragment
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The key is checked first, so when both key and value are null the key message is thrown.
 */
fun checkEntryNotNull(key: Any?, value: Any?) {
    if (key == null) {
        throw NullPointerException("null key in entry: null=$value")
    } else if (value == null) {
        throw NullPointerException("null value in entry: $key=null")
    }
}

fun checkNotNegative(count: Int, name: String) {
    if (count < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $count")
    }
}

/**
 * Unwraps recursively: a manager's generated component is fed back in until a GeneratedComponent
 * is reached, which Class.cast then casts, throwing ClassCastException on a type mismatch.
 */
fun <T> getComponent(componentType: Class<T>, componentManager: Any): T? {
    return if (componentManager is GeneratedComponent) {
        componentType.cast(componentManager)
    } else if (componentManager is GeneratedComponentManager<*>) {
        // The holder is a component manager, so look up the component it generated.
        getComponent(componentType, componentManager.generatedComponent())
    } else {
        // Fail if the holder is neither a generated component nor a component manager.
        throw IllegalStateException(String.format("Given component holder %s does not " +
                "implement %s or %s",
            componentManager.javaClass,
            GeneratedComponent::class.java,
            GeneratedComponentManager::class.java))
    }
}

/**
 * The fragment and its arguments are built even when the receiver is null; only the show step is
 * skipped.
 */
fun FragmentManager?.showWebPage(url: String, title: String? = null, customJavascript: String? = null) {
    // Reflective creation needs WebPageFragment to have a public no-argument constructor.
    val webFragment = WebPageFragment::class.java.newInstance()
    webFragment.arguments = bundleOf(
        "url" to url,
        "title" to title,
        "custom_javascript" to customJavascript
    )
    this?.let { ColorMath.showFragment(it, webFragment) }
}

// Scrambles the bits of a hash code.
internal fun Int.smearHash(): Int {
    // Multiply, rotate left by 15 bits, multiply again; zero stays zero, since 0 times anything is
    // 0.
    return (this * -0x3361d2af).rotateLeft(15) * 0x1b873593
}

/**
 * Example: lenientFormat("a %s b", 1, 2) gives "a 1 b [2]"; the first argument fills the only
 * placeholder and the extra one goes into brackets. With too few arguments, leftover "%s" stays as
 * literal text.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    // The vararg array is overwritten in place with each argument's string form.
    @Suppress("UNCHECKED_CAST")
    val args = args as Array<Any?>
    // turn each argument into a string, tolerating failing toString() calls
    for (index in args.indices) {
        val arg = args[index]
        args[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // Counts the arguments used so far; both the substitution loop and the trailing bracket step
    // read it. The builder reserves about 16 characters per argument.
    var i = 0
    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(
        template.length + 16 * args.size)
    var templateStart = 0
    while (i < args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(args[i++])
        // Skips past the two characters of "%s" so the next search starts after it.
        templateStart = placeholderStart + 2
    }
    // Copies the template text after the last placeholder used, or the whole template if none
    // matched.
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
        // Extra arguments go in brackets, separated by commas.
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}
