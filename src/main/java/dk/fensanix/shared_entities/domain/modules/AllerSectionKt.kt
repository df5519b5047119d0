/*
 * Merges section lists by id.
 */
@file:JvmName("AllerSectionKt")

package dk.fensanix.shared_entities.domain.modules

/**
 * Receiver order is kept and unseen ids are appended: [A,B] with [B',C] gives [A, B+B', C].
 */
internal fun List<AllerSection>.mergedWith(newSectionList: List<AllerSection>): List<AllerSection> {
    val result = toMutableList()
    newSectionList.forEach { newSection ->
        val indexOfExisting = result.indexOfFirst {
            it.id == newSection.id
        }

        // If ids repeat, only the first match is extended.
        when (indexOfExisting) {
            -1 -> result.add(newSection)
            else -> result[indexOfExisting] = result[indexOfExisting].appendedWith(newSection)
        }
    }

    return result
}
