package app.ui

import androidx.compose.ui.graphics.Color

/**
 * The app's colour table for Compose screens, with the values of the colour resources
 * (res/values/colors.xml) that each role follows.
 */
object AppColors {
    // background, backgroundColor
    val background = Color(0xFFFFFFFF)
    @get:JvmName("getBackgroundRole")
    val Background = background
    val backgroundColor = background

    // text_primary / primaryTextColor
    val textPrimary = Color(0xFF1A1A1A)
    val primaryText = textPrimary
    val textColor = textPrimary
    val title = textPrimary
    val titleColor = textPrimary
    val toolbarIcon = textPrimary
    val borderlessContent = textPrimary

    // text_secondary
    val textSecondary = Color(0xFF666666)
    val secondaryText = textSecondary
    val subtitleColor = textSecondary

    // quaternaryTextColor
    val placeholderTitleColor = Color(0xFF999999)

    // primary / buttonBackgroundColor and buttonTextColor
    val primaryColor = Color(0xFFC8102E)
    val primaryBackground = primaryColor
    val buttonBackground = primaryColor
    val brandSelectedBackground = primaryColor
    val ProgressFilled = primaryColor
    val buttonContent = Color(0xFFFFFFFF)
    val readButtonColor = buttonContent

    // purchase_button_default
    val secondaryBackground = Color(0xFF1A1A1A)

    // onSurfaceDisabledColor and mediumShimmerColor
    val disabledContent = Color(0x61000000)
    val primaryDisabledContent = disabledContent
    val primaryDisabledBackground = Color(0xFFE0E0E0)
    val secondaryDisabledBackground = primaryDisabledBackground
    val border = primaryDisabledBackground
    val ProgressEmpty = primaryDisabledBackground

    // lightShimmerColor and darkShimmerColor
    val brandBackground = Color(0xFFF2F2F2)
    val pillBackground = brandBackground
    val inputBackground = brandBackground
    val sheetHandle = Color(0xFFBDBDBD)

    // successTextColor
    val checkTint = Color(0xFF2E7D32)
}
