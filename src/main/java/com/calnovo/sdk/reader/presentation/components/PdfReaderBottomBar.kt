/*
 * Builds the PDF reader's bottom navigation bar from the state of a PdfReaderViewModel. Issue
 * information decides whether the table-of-contents and text-mode items appear, and an SDK
 * preference decides the bookmark item. The current page's bookmark flag picks that item's icon,
 * tint and selection. Each item's click goes straight to a view-model method, so the bar holds no
 * state of its own. The top-level icon and label lambdas each pair one drawable or text with the
 * same string resource.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import com.calnovo.styles.CalnovoTheme
import com.calnovo.styles.ReaderColors

/**
 * The string resource serves as the content description, so a screen reader announces the same
 * words that tocLabel shows.
 */
internal val tocIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_list_alt),
        contentDescription = stringResource(R.string.zsdk_bottom_bar_toc)
    )
}

internal val tocLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.zsdk_bottom_bar_toc),
        style = CalnovoTheme.typography.menu1
    )
}

internal val textToolsIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_text_format),
        contentDescription = stringResource(R.string.zsdk_bottom_bar_text_tools)
    )
}

internal val textToolsLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.zsdk_bottom_bar_text_tools),
        style = CalnovoTheme.typography.menu1
    )
}

internal val switchToTextIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_text),
        contentDescription = stringResource(R.string.zsdk_bottom_bar_switch_to_text)
    )
}

internal val switchToTextLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.zsdk_bottom_bar_switch_to_text),
        style = CalnovoTheme.typography.menu1
    )
}

/**
 * Reader bottom bar. Items run table of contents, bookmark, text tools, text mode; all but text
 * tools are optional.
 */
@Composable
fun PdfReaderBottomBar(
    viewModel: PdfReaderViewModel,
) {
    // Read once and captured by both the icon and label lambdas below, so the two choose their
    // bookmarked or plain look from one value.
    val isCurrentPageBookmarked = viewModel.currentPageBookmarked

    // Items are laid out in the order they are emitted, so a skipped item leaves no gap and the
    // next one takes its place.
    BottomNavigation(
        backgroundColor = ReaderColors.current.bottomBar,
    ) {
        // The table-of-contents item shows only when issue information is present and allows HTML.
        // While it is null, the bar starts with the bookmark item (or text tools).
        viewModel.issueInformation
            ?.takeIf { it.isAllowHtml }
            ?.let { BottomNavigationItem(
                selected = false,
                onClick = viewModel::openToc,
                icon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_toc),
                        contentDescription = stringResource(R.string.zsdk_a11y_bottom_bar_toc),
                    )
                },
                label = {
                    Text(
                        text = stringResource(R.string.zsdk_bottom_bar_toc),
                        style = CalnovoTheme.typography.menu1
                    )
                }
            ) }

        // Bookmarked pages tint both icon and label with the primary colour. Otherwise
        // Color.Unspecified keeps the label's default colour. With bookmarks off the item is left
        // out, as the text reader leaves out its own.
        if (CalnovoPro.sdk().preferences.isBookmarkEnabled) BottomNavigationItem(
            selected = viewModel.currentPageBookmarked,
            onClick = viewModel::toggleBookmark,
            icon = {
                if (isCurrentPageBookmarked) {
                    // A filled, primary-tinted icon marks the page as bookmarked. Its description
                    // names deletion because a tap on this item calls toggleBookmark and removes
                    // the bookmark.
                    Icon(
                        painter = painterResource(R.drawable.ic_bookmark_filled),
                        contentDescription = stringResource(R.string.zsdk_a11y_delete_bookmark),
                        tint = CalnovoTheme.colors.primary
                    )
                } else {
                    // Without a tint the outlined icon takes the bar's default content colour, and
                    // its description names the add action a tap would perform.
                    Icon(
                        painter = painterResource(R.drawable.ic_bookmark_outlined),
                        contentDescription = stringResource(R.string.zsdk_a11y_add_bookmark)
                    )
                }
            },
            label = {
                Text(
                    text = stringResource(R.string.zsdk_bottom_bar_bookmark),
                    style = CalnovoTheme.typography.menu1,
                    color = if (isCurrentPageBookmarked) CalnovoTheme.colors.primary else Color.Unspecified
                )
            }
        )

        // Text tools is emitted on every path and is never shown as selected. For example, with
        // issueInformation null and bookmarks disabled the bar holds only this item, and with
        // isAllowHtml true and bookmarks enabled it holds four.
        BottomNavigationItem(
            selected = false,
            onClick = viewModel::openTextToolsDialog,
            icon = {
                Icon(
                    painter = painterResource(R.drawable.ic_text_tools),
                    contentDescription = stringResource(R.string.zsdk_a11y_bottom_bar_text_tools),
                )
            },
            label = {
                Text(
                    text = stringResource(R.string.zsdk_bottom_bar_text),
                    style = CalnovoTheme.typography.menu1
                )
            }
        )

        // Uses the same null and isAllowHtml check as the table-of-contents item, so the two
        // appear or disappear together.
        viewModel.issueInformation
            ?.takeIf { it.isAllowHtml }
            ?.let { BottomNavigationItem(
                selected = false,
                onClick = viewModel::navigateToTextMode,
                icon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_text_mode),
                        contentDescription = stringResource(R.string.zsdk_a11y_bottom_bar_text_mode),
                    )
                },
                label = {
                    Text(
                        text = stringResource(R.string.zsdk_bottom_bar_text_mode),
                        style = CalnovoTheme.typography.menu1
                    )
                }
            ) }
    }
}
