/*
 * Calls a '/'-to-'.' replace on the annotation's a_5 value at construction.
 */
package app.metadata

import strings.StringUtils2

class AnnotationNameNormalizer(kmAnnotation: na.e_2) {
    init {
        StringUtils2.replace(kmAnnotation.a_5, '/', '.')
    }
}
