/*
 * Draws a feedback sheet with a centred title and subtitle, a scrollable text field capped at 500
 * characters with a live counter, skip and send buttons, and a back arrow over the top-left
 * corner. The typed text lives in saveable state inside the composable and reaches the caller only
 * through onSendClick when send is tapped. The view model, if given, supplies only the
 * isSubmitting flag, which sets the send button's enabled and loading states. Without a view model
 * the send button stays disabled.
 */
package review.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AllyBorderlessButton as BorderlessButton
import app.ui.AllyPrimaryButton as PrimaryButton
import app.ui.AppColors
import app.ui.AppFonts
import app.resources11.DrawableIds
import app.resources11.StringResources

/**
 * onCancelClick is wired to the skip button and onBackClick to the back arrow, and neither of them
 * receives the typed text.
 */
@Composable
fun ReviewForm(
    modifier: Modifier = Modifier,
    viewModel: ReviewFormViewModel? = null,
    onSendClick: (String) -> Unit,
    onCancelClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // rememberSaveable keeps the draft across recomposition and saved-state restores such as
    // rotation, and it starts empty when the form first enters composition.
    val text = rememberSaveable {
        mutableStateOf("")
    }
    // Null when no view model is passed. Otherwise it holds the LiveData's current value, which
    // can itself be null before anything has been set.
    val isSubmitting = viewModel?.isSubmitting?.observeAsState()

    // The Box stacks the back icon, declared after the Column, over it at the top-start corner,
    // and the bottom padding leaves 60dp of background below the buttons.
    Box(
        modifier = modifier
            .background(AppColors.background)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(bottom = 60.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(StringResources.rating_prompt_feedback_sheet_title),
                modifier = Modifier.padding(top = 15.dp, start = 30.dp, end = 30.dp),
                color = AppColors.primaryText,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.circular,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 31.sp,
            )

            Spacer(modifier = Modifier.size(8.dp))

            Text(
                text = stringResource(StringResources.rating_prompt_feedback_sheet_subtitle),
                color = AppColors.primaryText,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.lato,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )

            Spacer(modifier = Modifier.size(25.dp))

            // weight(1f) gives this column the height left after the titles, spacers and button
            // row, and verticalScroll lets the field and counter scroll when that space is short.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(top = 15.dp)
                    .weight(1f, fill = true),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                TextField(
                    value = text.value,
                    onValueChange = {
                        if (it.length <= 500) {
                            // Reached only when the new value is at most 500 characters. A longer
                            // edit is dropped whole rather than cut, so pasting 20 characters into
                            // a 490-character draft leaves it at 490.
                            text.value = it
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .padding(horizontal = 30.dp)
                        .background(AppColors.inputBackground),
                    textStyle = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.lato,
                    ),
                    placeholder = ReviewFormSingletons.placeholderLambda,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = AppColors.primaryText,
                        cursorColor = AppColors.secondaryText,
                        focusedIndicatorColor = AppColors.secondaryText,
                        unfocusedIndicatorColor = AppColors.secondaryText
                    ),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                    )
                )

                // Reads the same state as the field, so it updates with every accepted edit. For
                // example, 42 typed characters show as 42 / 500.
                Text(
                    text = "${text.value.length} / 500",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp, end = 30.dp),
                    color = AppColors.secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.lato,
                    textAlign = TextAlign.End,
                )
            }

            Spacer(modifier = Modifier.size(25.dp))

            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(start = 20.dp, end = 30.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Skip only calls onCancelClick and neither sends nor clears the draft.
                BorderlessButton(
                    onClick = onCancelClick,
                    text = stringResource(StringResources.rating_prompt_feedback_sheet_skip_button_title)
                )

                // Enabled only when a view model exists, the draft is non-empty and isSubmitting
                // is exactly false, so a null flag also keeps it disabled. With draft "Hi" and
                // isSubmitting false the button is enabled. Once isSubmitting is true it is
                // disabled and shows loading, and tapping passes the current draft to onSendClick.
                PrimaryButton(
                    modifier = Modifier
                        .width(106.dp)
                        .padding(start = 10.dp),
                    onClick = { onSendClick(text.value) },
                    enabled = isSubmitting != null && text.value.isNotEmpty() && isSubmitting.value == false,
                    loading = isSubmitting?.value ?: false,
                    text = stringResource(StringResources.rating_prompt_feedback_sheet_submit_button_title)
                )
            }
        }

        // Declared last in the Box so it draws above the column. The unbounded ripple lets the
        // press effect spread past the icon's bounds.
        Icon(
            painter = painterResource(id = DrawableIds.ic_arrow_back),
            contentDescription = "Back button",
            modifier = Modifier
                .padding(top = 20.dp, start = 12.dp)
                .clickable(
                    onClick = onBackClick,
                    indication = ripple(bounded = false),
                    interactionSource = MutableInteractionSource()
                ),
            tint = AppColors.primaryText,
        )
    }
}
