package dk.fensanix.allerplay.data.network

import dk.fensanix.shared_entities.dto.ActionDto
import io.reactivex.v_2
import qw.f
import qw.t_2

interface DeepLinkService {
    /**
     * The link is sent as the url query parameter and the response is parsed as ActionDto.
     */
    @f("/deeplink")
    fun getDeepLinkPage(@t_2("url") url: String): v_2<ActionDto>
}
