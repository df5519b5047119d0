/*
 * Holds the five optional action links read from a JSON object and maps them onto the domain
 * ActionLinks, where any of the links may be absent.
 */
package dk.fensanix.feature_profile.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IBaseDto
import profile.ActionLinks

@JsonClass(generateAdapter = true)
data class ActionLinksDto(
    @Json(name = "privacyPolicy") val privacyPolicy: ActionDto?,
    @Json(name = "termsAndConditions") val termsAndConditions: ActionDto?,
    @Json(name = "questionsAndAnswers") val questionsAndAnswers: ActionDto?,
    @Json(name = "contactHelp") val contactHelp: ActionDto?,
    @Json(name = "manageDevices") val manageDevices: ActionDto?,
) : IBaseDto<ActionLinks> {

    /**
     * Each link goes through its own unwrap only when present, so a missing link stays null in the
     * result instead of causing a failure.
     */
    override fun unwrap(): ActionLinks {
        return ActionLinks(
            privacyPolicy = privacyPolicy?.unwrap(),
            termsAndConditions = termsAndConditions?.unwrap(),
            questionsAndAnswers = questionsAndAnswers?.unwrap(),
            contactHelp = contactHelp?.unwrap(),
            manageDevices = manageDevices?.unwrap(),
        )
    }
}
