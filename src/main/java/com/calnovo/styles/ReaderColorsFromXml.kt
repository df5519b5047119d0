/*
 * Builds four reader palettes (light, dark, sepia and gray) as composable extension properties on
 * the ReaderColors companion. Each getter reads Android color resources with colorResource and
 * lays them over a CalnovoColors base with copy. It also fills the reader-only slots: top bar,
 * bottom bar, bottom sheet, table of contents and divider. Nothing is cached here, so every read
 * builds a new ReaderColors and must happen during composition. All four share the same primary
 * and secondary resources.
 */
package com.calnovo.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.colorResource

/**
 * Reader light palette. It starts from CalnovoColors.Light, so any slot not listed keeps that value.
 * Surface shares the background resource.
 */
val ReaderColors.Companion.light
  /**
   * ReadOnlyComposable fits because the getter only reads resources and emits no UI; colorResource
   * is itself read-only composable, so it can be called here. Colors resolve against the current
   * context's resources, so resource qualifiers apply.
   */
  @Composable @ReadOnlyComposable
  get() = ReaderColors(
    calnovoColors = CalnovoColors.Light
      .copy(
        primary = colorResource(R.color.reader_primary_color),
        secondary = colorResource(R.color.reader_secondary_color),
        background = colorResource(R.color.reader_light_background),
        surface = colorResource(R.color.reader_light_background),
        primaryText = colorResource(R.color.reader_light_primary_text),
        secondaryText = colorResource(R.color.reader_light_secondary_text),
        tertiaryText = colorResource(R.color.reader_light_tertiary_text),
        quaternaryText = colorResource(R.color.reader_light_quaternary_text),
        quinaryText = colorResource(R.color.reader_light_quinary_text),
      ),
    topBar = colorResource(R.color.reader_light_top_bar),
    bottomBar = colorResource(R.color.reader_light_bottom_bar),
    bottomSheet = colorResource(R.color.reader_light_bottom_sheet),
    toc = colorResource(R.color.reader_light_toc_background),
    divider = colorResource(R.color.reader_light_divider),
  )

/**
 * Same slot mapping as Light, but based on CalnovoColors.Dark, so unlisted slots take the dark
 * values.
 */
val ReaderColors.Companion.dark
  /**
   * Every read returns a fresh object. ReaderTheme remembers a single copy and updates it with
   * updateColorsFrom, so handing it a new dark instance on each recomposition refreshes that
   * copy's values rather than replacing it.
   */
  @Composable @ReadOnlyComposable
  get() = ReaderColors(
    calnovoColors = CalnovoColors.Dark
      .copy(
        primary = colorResource(R.color.reader_primary_color),
        secondary = colorResource(R.color.reader_secondary_color),
        background = colorResource(R.color.reader_dark_background),
        surface = colorResource(R.color.reader_dark_background),
        primaryText = colorResource(R.color.reader_dark_primary_text),
        secondaryText = colorResource(R.color.reader_dark_secondary_text),
        tertiaryText = colorResource(R.color.reader_dark_tertiary_text),
        quaternaryText = colorResource(R.color.reader_dark_quaternary_text),
        quinaryText = colorResource(R.color.reader_dark_quinary_text),
      ),
    topBar = colorResource(R.color.reader_dark_top_bar),
    bottomBar = colorResource(R.color.reader_dark_bottom_bar),
    bottomSheet = colorResource(R.color.reader_dark_bottom_sheet),
    toc = colorResource(R.color.reader_dark_toc_background),
    divider = colorResource(R.color.reader_dark_divider),
  )

/**
 * Sepia is based on CalnovoColors.Light, so unlisted slots follow the light palette. The divider
 * uses the light divider resource, not a sepia one.
 */
val ReaderColors.Companion.sepia
  /**
   * Only the nine CalnovoColors slots listed in copy are overridden, so any other slot keeps the
   * CalnovoColors.Light value even though the background and text colors come from sepia
   * resources.
   */
  @Composable @ReadOnlyComposable
  get() = ReaderColors(
    calnovoColors = CalnovoColors.Light
      .copy(
        primary = colorResource(R.color.reader_primary_color),
        secondary = colorResource(R.color.reader_secondary_color),
        background = colorResource(R.color.reader_sepia_background),
        surface = colorResource(R.color.reader_sepia_background),
        primaryText = colorResource(R.color.reader_sepia_primary_text),
        secondaryText = colorResource(R.color.reader_sepia_secondary_text),
        tertiaryText = colorResource(R.color.reader_sepia_tertiary_text),
        quaternaryText = colorResource(R.color.reader_sepia_quaternary_text),
        quinaryText = colorResource(R.color.reader_sepia_quinary_text),
      ),
    topBar = colorResource(R.color.reader_sepia_top_bar),
    bottomBar = colorResource(R.color.reader_sepia_bottom_bar),
    bottomSheet = colorResource(R.color.reader_sepia_bottom_sheet),
    toc = colorResource(R.color.reader_sepia_toc_background),
    divider = colorResource(R.color.reader_light_divider),
  )

/**
 * Gray is based on CalnovoColors.Dark and uses the dark divider. Its resource names use the "grey"
 * spelling.
 */
val ReaderColors.Companion.gray
  /**
   * Gray pairs a dark base with its own grey resources, just as sepia pairs a light base with
   * sepia resources. A slot left out of copy therefore falls back to CalnovoColors.Dark.
   */
  @Composable @ReadOnlyComposable
  get() = ReaderColors(
    calnovoColors = CalnovoColors.Dark
      .copy(
        primary = colorResource(R.color.reader_primary_color),
        secondary = colorResource(R.color.reader_secondary_color),
        background = colorResource(R.color.reader_grey_background),
        surface = colorResource(R.color.reader_grey_background),
        primaryText = colorResource(R.color.reader_grey_primary_text),
        secondaryText = colorResource(R.color.reader_grey_secondary_text),
        tertiaryText = colorResource(R.color.reader_grey_tertiary_text),
        quaternaryText = colorResource(R.color.reader_grey_quaternary_text),
        quinaryText = colorResource(R.color.reader_grey_quinary_text),
      ),
    topBar = colorResource(R.color.reader_grey_top_bar),
    bottomBar = colorResource(R.color.reader_grey_bottom_bar),
    bottomSheet = colorResource(R.color.reader_grey_bottom_sheet),
    toc = colorResource(R.color.reader_grey_toc_background),
    divider = colorResource(R.color.reader_dark_divider),
  )
