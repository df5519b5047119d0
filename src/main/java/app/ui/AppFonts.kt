/*
 * Groups bundled font resources into Compose font families that the text styles use; each family
 * maps a weight and style pair to one font file, and Compose picks the file closest to what a text
 * asks for.
 */
package app.ui

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import coreui.R

object AppFonts {
    /**
     * Four weights, each upright and italic, so italic text at those weights gets its own italic
     * file.
     */
    val lato: FontFamily = FontFamily(
        Font(R.font.lato_black, FontWeight.Black),
        Font(R.font.lato_bold, FontWeight.Bold),
        Font(R.font.lato_regular, FontWeight.Normal),
        Font(R.font.lato_light, FontWeight.Light),
        Font(R.font.lato_black_italic, FontWeight.Black, FontStyle.Italic),
        Font(R.font.lato_bold_italic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.lato_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.lato_light_italic, FontWeight.Light, FontStyle.Italic),
    )

    /**
     * This family lists no italic files.
     */
    private val montserrat = FontFamily(
        Font(R.font.montserrat_black, FontWeight.Black),
        Font(R.font.montserrat_extra_bold, FontWeight.ExtraBold),
        Font(R.font.montserrat_bold, FontWeight.Bold),
        Font(R.font.montserrat_semi_bold, FontWeight.SemiBold),
        Font(R.font.montserrat_medium, FontWeight.Medium),
        Font(R.font.montserrat_regular, FontWeight.Normal),
        Font(R.font.montserrat_light, FontWeight.Light),
        Font(R.font.montserrat_thin, FontWeight.Thin),
    )

    /**
     * Only a bold file is listed, so any weight asked of this family resolves to that one file.
     */
    val circular: FontFamily = FontFamily(
        Font(R.font.circular_xx_bold, FontWeight.Bold),
    )
}
