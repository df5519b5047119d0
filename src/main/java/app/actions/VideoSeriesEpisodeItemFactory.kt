/*
 * Supplies the binding item for one series episode row, passing the series view model on as the
 * action handler that receives play actions.
 */
package app.actions

import androidx.viewbinding.ViewBinding

import app.binding2.BindingFactoryProvider
import app.decor.BindingItem

import video.series.VideoSeriesViewModel

class VideoSeriesEpisodeItemFactory(
    private val item: VideoSeriesEpisodeItem,
    private val onPlayVideoItemClicked: VideoSeriesViewModel,
) : BindingFactoryProvider {
    override fun getBindingFactory(): BindingItem<Any, out ViewBinding> {
        return VideoSeriesEpisodeViewHolder(item, onPlayVideoItemClicked)
    }
}
