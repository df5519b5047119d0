/*
 * Renders a swipeable bottom sheet of PDF page thumbnails that is driven by PdfReaderViewModel.
 * PdfReaderThumbnails reads the reader state and the thumbnail list, then stacks a drag handle
 * above a horizontal LazyRow. It shows single-page or two-page cells depending on spread mode, and
 * both cell kinds share the image loader, the label text and selectedBorder. The sheet's expanded
 * state is written back to the view model, and every change of the settled page recenters the row
 * through scrollToItemCentered.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.domain.model.ThumbnailItem
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import com.calnovo.styles.ReaderColors
import com.calnovo.styles.CalnovoTheme
import kotlin.math.roundToInt

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PdfReaderThumbnailImage(
    item: ThumbnailItem
) {
    // Keyed on item, so the file-exists check runs only when a different item arrives. A local
    // file that appears later is not used until then; until that happens, the thumbnail URL is
    // loaded.
    val imageModel = remember(item) {
        if (item.imageFile.exists()) item.imageFile else item.thumbnailUrl
    }
    // The placeholder drawable is shown while Glide loads the model and when the load fails.
    GlideImage(
        model = imageModel,
        contentDescription = null,
        requestBuilderTransform = { it.placeholder(R.drawable.placeholder) }
    )
}

@Composable
private fun PdfReaderThumbnailText(
    text: String,
    isSelected: Boolean
) {
    Text(
        text = text,
        color = if (isSelected) CalnovoTheme.colors.primary else CalnovoTheme.colors.primaryText,
        style = CalnovoTheme.typography.subtitle1
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PdfReaderThumbnails(
    viewModel: PdfReaderViewModel
) {
    // Nothing is composed when thumbnails are hidden or when either the reader state or the
    // thumbnail list is still null.
    if (!viewModel.showThumbnails) return
    val readerState = viewModel.readerState ?: return
    val thumbnails = viewModel.thumbnails ?: return
    val currentPage = readerState.settledPage
    val density = LocalDensity.current
    val peekHeight = 32.dp
    val maxHeightPx = remember { mutableStateOf(0f) }
    // The initial value comes from the view model so that a sheet recreated after leaving
    // composition reopens the way the user left it. rememberSwipeableState uses this value only on
    // first composition.
    val state = rememberSwipeableState(
        initialValue = if (viewModel.thumbnailsExpanded) BottomSheetValue.Expanded else BottomSheetValue.Collapsed
    )

    // currentValue changes only once a swipe settles on an anchor, so the view model sees settled
    // states, not intermediate drag positions.
    val expanded = state.currentValue == BottomSheetValue.Expanded
    LaunchedEffect(expanded) {
        viewModel.thumbnailsExpanded = expanded
    }

    // Anchors are only known once the sheet has been measured.
    val swipeable = if (maxHeightPx.value == 0f) {
        Modifier
    } else {
        // Offset 0 shows the whole sheet. The collapsed anchor pushes it down by its height minus
        // the peek, leaving only the handle row visible. For example, a 300px sheet at density 2
        // has a 64px peek, which puts the collapsed anchor at 236px.
        Modifier.swipeable(
            state = state,
            anchors = mapOf(
                (maxHeightPx.value - with(density) { peekHeight.toPx() }) to BottomSheetValue.Collapsed,
                0f to BottomSheetValue.Expanded
            ),
            orientation = Orientation.Vertical
        )
    }

    // state.offset is read inside the offset lambda, so dragging moves the sheet at placement
    // time. The background comes after the offset, so it travels with the content.
    val offset = Modifier
        .offset {
            IntOffset(x = 0, y = state.offset.value.roundToInt())
        }
        .background(ReaderColors.current.bottomSheet)

    // The list starts at the current page so that the first frame already shows it, before the
    // effect below centers it.
    val thumbnailsState = rememberLazyListState(currentPage)
    // The flag is remembered across recompositions, so only the first positioning jumps and later
    // page changes animate.
    var isFirstScroll by remember { mutableStateOf(true) }
    LaunchedEffect(currentPage) {
        thumbnailsState.scrollToItemCentered(index = currentPage, animate = !isFirstScroll)
        isFirstScroll = false
    }

    Column(
        modifier = offset
            .then(swipeable)
            .onGloballyPositioned {
                // The height is measured from the whole column, handle included. It updates on
                // every layout pass, which rebuilds the anchors if the sheet's height changes.
                maxHeightPx.value = it.size.height.toFloat()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(peekHeight)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_pdf_pages_handle),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        Box(contentAlignment = Alignment.TopStart) {
            // Forcing left-to-right means the row's direction depends only on readerState.reversed
            // and not on the device locale.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr,
            ) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = thumbnailsState,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    reverseLayout = readerState.reversed,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // One cell is made per pageCount index. In single-page mode, thumbnails must
                    // hold at least pageCount entries, because it is indexed without a bounds
                    // check.
                    items(readerState.pageCount) { index ->
                        val isSelected = index == currentPage
                        if (!readerState.spreadMode) {
                            PdfReaderThumbnailsSinglePage(
                                item = thumbnails[index],
                                isSelected = isSelected,
                                onClick = { viewModel.onThumbnailClick(index)}
                            )
                        } else {
                            // Spread index n covers thumbnails n*2-1 and n*2. Index 0 gives (-1,
                            // 0), a null slot beside the first page, and index 3 gives (5, 6).
                            // getOrNull turns out-of-range slots into null.
                            val (before, after) = readerState.orderedPair(
                                thumbnails.getOrNull(index * 2 - 1),
                                thumbnails.getOrNull(index * 2)
                            )
                            PdfReaderThumbnailsDoublePage(
                                before = before,
                                after = after,
                                isSelected = isSelected,
                                onClick = { viewModel.onThumbnailClick(index) }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PdfReaderThumbnailsDoublePage(
    before: ThumbnailItem?,
    after: ThumbnailItem?,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The bookmark thumbnail dimensions are reused, and the width is doubled so that the two
    // halves sit side by side.
    val thumbnailWidth = dimensionResource(R.dimen.zsdk_bookmark_thumbnail_width)
    val thumbnailHeight = dimensionResource(R.dimen.zsdk_bookmark_thumbnail_height)
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .width(thumbnailWidth * 2),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .height(thumbnailHeight)
                .then(Modifier.selectedBorder(isSelected)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each slot gets weight 1f, so the two cards split the row evenly. A null slot still
            // takes its half as a blank white card, which keeps a lone page on its own side.
            listOf(before, after).forEach { item ->
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                    backgroundColor = if (item == null) Color.White else CalnovoTheme.colors.surface
                ) {
                    // Returning from the Card content leaves an empty card for a missing page.
                    item ?: return@Card
                    PdfReaderThumbnailImage(item)
                }
            }
        }

        // Two pages get the formatted two-folio string, a single page shows just its folio, and an
        // empty spread gets an empty label.
        val label = if (before != null && after != null) {
            stringResource(
                R.string.zsdk_overview_folios_two_pages,
                before.folioNumber,
                after.folioNumber
            )
        } else if (before != null) {
            before.folioNumber
        } else if (after != null) {
            after.folioNumber
        } else {
            ""
        }
        PdfReaderThumbnailText(label, isSelected)
    }
}

@Composable
private fun PdfReaderThumbnailsSinglePage(
    item: ThumbnailItem,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Single-page cells use the collapsed bottom-sheet thumbnail size, not the bookmark size used
    // by spreads.
    val width = dimensionResource(R.dimen.bottom_sheet_thumbnail_collapsed_width)
    val height = dimensionResource(R.dimen.bottom_sheet_thumbnail_collapsed_height)
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .width(width),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .height(height)
                .then(Modifier.selectedBorder(isSelected)),
            backgroundColor = CalnovoTheme.colors.surface
        ) {
            PdfReaderThumbnailImage(item)
        }
        PdfReaderThumbnailText(item.folioNumber, isSelected)
    }
}

/**
 * When the item is visible, the row scrolls by the distance between the item's center and the
 * viewport's center. For example, with a viewport from 0 to 1000 and an item at offset 700 of size
 * 200, the scroll is 800 - 500 = 300px. An item that is off screen is brought in by index instead,
 * and that path does not center it.
 */
private suspend fun LazyListState.scrollToItemCentered(index: Int, animate: Boolean) {
    val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (itemInfo != null) {
        val viewportCenter = (layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset) / 2
        val itemCenter = itemInfo.offset + itemInfo.size / 2
        val scrollOffset = (itemCenter - viewportCenter).toFloat()
        if (animate) animateScrollBy(scrollOffset) else scrollBy(scrollOffset)
    } else {
        if (animate) animateScrollToItem(index)
        else scrollToItem(index)
    }
}

/**
 * composed is needed because the border color reads CalnovoTheme.colors, a composition local.
 * Selection draws a 2dp border that is white in dark theme and black otherwise, and unselected
 * cells get the modifier back unchanged.
 */
private fun Modifier.selectedBorder(isSelected: Boolean): Modifier =
    composed {
        if (isSelected) {
            val selectedColor = if (CalnovoTheme.colors.isDark) Color.White else Color.Black
            this.border(2.dp, selectedColor)
        } else this
    }
