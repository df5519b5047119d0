/*
 * Holds the toolbar's arrow icon as a reusable composable lambda, tinted with the app's toolbar
 * colour and without a content description.
 */
package brandselection

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import resources.R
import app.ui.AppColors

val toolbarIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back),
        contentDescription = null,
        tint = AppColors.toolbarIcon
    )
}
