/*
 * Exposes ActionDto.unwrap as a function object returning a nullable Action.
 */
package actions

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.dto.ActionDto

object UnwrapAction : (ActionDto) -> Action? {
    override fun invoke(dto: ActionDto) = dto.unwrap()
}
