/*
 * Builds the feedback DTO from the resolved subscription status, the captured feedback text, and
 * the device's manufacturer, model and OS release. It also adds the app version name, which is
 * empty when unknown.
 */
package app.review3

import android.os.Build
import app.util3.getAppVersion
import dk.fensanix.feature.appreview.data.entity.AppReviewDto

class AppReviewDtoFactory(private val owner: AppReviewComponentImpl, private val feedback: String) : (String) -> AppReviewDto {

    override fun invoke(subscriptionStatus: String): AppReviewDto {
        // Capitalises only the first character, so "samsung" becomes "Samsung"; the rest keeps its
        // case.
        val deviceBrand = Build.MANUFACTURER
            .replaceFirstChar { it.uppercase() }

        return AppReviewDto(
            deviceBrand = deviceBrand,
            deviceModel = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            appVersion = owner.context.getAppVersion()?.name ?: "",
            subscriptionStatus = subscriptionStatus,
            feedback = feedback
        )
    }
}
