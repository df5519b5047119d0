/*
 * Holds a single profile fixture for the mock server: a named subscriber with per-type view
 * counts, a device allowance, web-view action links, no banner and no pending account deletion.
 */
package mockdata

import dk.fensanix.feature_profile.data.dto.ActionLinksDto
import dk.fensanix.feature_profile.data.dto.ProfileDto
import dk.fensanix.feature_profile.data.dto.ViewCountDto
import dk.fensanix.feature_profile.data.dto.ViewCountsDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.DeviceLimitationDto
import dk.fensanix.shared_entities.dto.IconDto

/**
 * The profile MockProfileDispatcher returns for "/profile", with the caller's own e-mail and device count.
 */
object ProfileMocks {

    /**
     * lazy builds the ProfileDto once, on the first read of value, and then returns that same
     * instance; the dispatcher copies it rather than changing it, so every request starts from
     * these fields.
     */
    val profileDto = lazy {
        // The whole deviceLimitationDto is replaced per request by the dispatcher, and so is the
        // e-mail whenever the caller's is known, so these two only act as defaults; the other
        // fields reach tests as written. The links mix openInApp true and false, and manageDevices
        // holds a relative path instead of a web address.
        ProfileDto(
            givenName = "Kim",
            email = "kim.berg@mail.example",
            subscriptionName = "Stream Premium",
            viewCounts = ViewCountsDto(
                articles = ViewCountDto(10, IconDto("test", null, null)),
                podcasts = ViewCountDto(17, IconDto("test", null, null)),
                videos = ViewCountDto(23, IconDto("test", null, null)),
                perspectives = ViewCountDto(21, IconDto("test", null, null)),
                brainbites = ViewCountDto(22, IconDto("test", null, null)),
                magazines = ViewCountDto(322, IconDto("test", null, null))
            ),
            deviceLimitationDto = DeviceLimitationDto(
                deviceCount = 3,
                deviceLimit = 5
            ),
            actionLinks = ActionLinksDto(
                contactHelp = ActionDto.WebView(
                    url = "https://www.google.com",
                    openInApp = true
                ),
                questionsAndAnswers = ActionDto.WebView(
                    url = "https://publisher.example/",
                    openInApp = false
                ),
                termsAndConditions = ActionDto.WebView(
                    url = "https://publisher.example/about/",
                    openInApp = false
                ),
                privacyPolicy = ActionDto.WebView(
                    url = "https://publisher.example/about/#5fd2c199beba2",
                    openInApp = true
                ),
                manageDevices = ActionDto.ManageDevices(url = "/devices")

            ),
            banner = null,
            isAccountDeletionProcessing = false
        )
    }
}
