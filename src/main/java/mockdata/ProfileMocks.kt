package mockdata

import dk.fensanix.feature_profile.data.dto.ActionLinksDto
import dk.fensanix.feature_profile.data.dto.ProfileDto
import dk.fensanix.feature_profile.data.dto.ViewCountDto
import dk.fensanix.feature_profile.data.dto.ViewCountsDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.DeviceLimitationDto
import dk.fensanix.shared_entities.dto.IconDto

/**
 * Fixed profile returned by MockProfileDispatcher for "/profile".
 */
object ProfileMocks {

    /**
     * Kotlin's default lazy is synchronized, so the profile is built once on the first value
     * access and that instance is reused.
     */
    val profileDto = lazy {
        // The two trailing positional arguments compile only while each named argument stays in
        // its declared position, so reordering the named ones breaks this call.
        ProfileDto(
            firstName = "Kim",
            paymentReference = "kim.berg@mail.example",
            categoryTitle = "Stream Premium",
            viewCounts = ViewCountsDto(
                todayViews = ViewCountDto(10, IconDto("test", null, null)),
                weeklyViews = ViewCountDto(17, IconDto("test", null, null)),
                monthlyViews = ViewCountDto(23, IconDto("test", null, null)),
                yearlyViews = ViewCountDto(21, IconDto("test", null, null)),
                totalViews = ViewCountDto(22, IconDto("test", null, null)),
                favoriteCount = ViewCountDto(322, IconDto("test", null, null)),
            ),
            deviceLimitation = DeviceLimitationDto(
                deviceCount = 3,
                deviceLimit = 5
            ),
            actionLinks = ActionLinksDto(
                accountSettings = ActionDto.WebView(
                    url = "https://www.google.com",
                    enabled = true
                ),
                faq = ActionDto.WebView(
                    url = "https://publisher.example/",
                    enabled = false
                ),
                termsAndConditions = ActionDto.WebView(
                    url = "https://publisher.example/about/",
                    enabled = false
                ),
                privacyPolicy = ActionDto.WebView(
                    url = "https://publisher.example/about/#5fd2c199beba2",
                    enabled = true
                ),
                devices = ActionDto.ManageDevices(uri = "/devices")

            ),
            null,
            false,
        )
    }
}
