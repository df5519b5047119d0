/*
 * Turns a podcast car page DTO into domain car entities, one per item, in the same order.
 */
package app.podcast.mapping

import dk.fensanix.feature_podcast_core.data.dto.PodcastCarPageDto
import dk.fensanix.feature_podcast_core.domain.entity.PodcastCar
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

object CarMapper : Function1<PodcastCarPageDto, List<PodcastCar>> {
    override fun invoke(page: PodcastCarPageDto): List<PodcastCar> {
        // An empty items list yields an empty result, and a null action stays null instead of
        // being unwrapped.
        return page.items.map { car ->
            PodcastCar(
                car.id,
                car.title,
                car.subtitle,
                car.image.unwrapOrPlaceholder(),
                car.action?.unwrap()
            )
        }
    }
}
