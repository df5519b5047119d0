/*
 * Maps the history DTO into labelled time frames in their original order and keeps the clear URL
 * as is. Frames are never dropped, but items whose conversion throws are logged and skipped, so a
 * frame can end up empty.
 */
package collection

import dk.fensanix.feature_collection.data.entity.HistoryPageDto
import collection.model.HistoryPage
import collection.model.TimeFrame
import timber.log.Timber

object HistoryPageMapper : (HistoryPageDto) -> HistoryPage {
    override fun invoke(dto: HistoryPageDto): HistoryPage = HistoryPage(
        clearUrl = dto.clearUrl,
        frames = dto.frames.map { frameDto ->
            TimeFrame(
                label = frameDto.label,
                items = frameDto.items.mapNotNull { item ->
                    try {
                        item.toDomain()
                    } catch (t: Throwable) {
                        Timber.e(t)
                        null
                    }
                },
            )
        },
    )
}
