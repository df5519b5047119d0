/*
 * Keeps valid Java names; null, keywords or invalid ones become p<position>.
 */
package app.iter

import javax.lang.model.SourceVersion

fun String.isValidName(): Boolean = SourceVersion.isName(this)

fun nameOrDefault(
    position: Int,
    name: String?
): String {
    return if (name == null || !name.isValidName()) "p$position" else name
}
