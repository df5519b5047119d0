/*
 * Eleven font size steps; getReaderFontSize matches each float exactly.
 */
package com.calnovo.sdk.texttools.presentation

enum class ReaderFontSize(val value: Float) {
    S1(0.7F),
    S2(0.81F),
    S3(0.87F),
    S4(1.0F),
    S5(1.12F),
    S6(1.19F),
    S7(1.31F),
    S8(1.5F),
    S9(1.75F),
    S10(1.8F),
    S11(2.0F),
}
