/*
 * Starts the SDK's screens and external apps from the application context. Most methods get an
 * intent from the target activity's calling-intent helper and pass it straight to startActivity.
 * navigateToReader also chooses between the PDF and HTML readers. It first follows the issue's
 * last reader mode when that format is allowed, then falls back to the allow flags and the SDK's
 * default reader mode. Browser and email launches build plain platform intents and set
 * FLAG_ACTIVITY_NEW_TASK themselves.
 */
package com.calnovo.sdk.base.navigator

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.gallery.presentation.GalleryActivity
import com.calnovo.sdk.gallery.presentation.model.GalleryImage
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.texttools.presentation.ReadMode
import logging.Logger2

class SdkNavigator(
    private val application: Application
) {

    fun navigateToHowToNavigate() {
        application.startActivity(HowToNavigateActivity.getCallingIntentNewTask(application))
    }

    fun navigateToGalleryActivity(
        galleryImageList: List<GalleryImage>,
        imageName: String
    ) {
        application.startActivity(
            GalleryActivity.getCallingIntent(application, galleryImageList, imageName)
        )
    }

    fun navigateToPdfReader(
        issueInformation: IssueInformation,
        page: Int,
        isDownloaded: Boolean,
        isPreview: Boolean
    ) {
        application.startActivity(
            PdfReaderActivity.getCallingIntent(
                application,
                issueInformation,
                page,
                isDownloaded,
                isPreview
            )
        )
    }

    fun navigateToHtmlReader(
        page: Int,
        issueInformation: IssueInformation,
        isDownloaded: Boolean,
        isPreview: Boolean
    ) {
        application.startActivity(
            HtmlReaderActivity.getCallingIntent(
                application,
                page, issueInformation,
                isDownloaded,
                isPreview
            )
        )
    }

    fun navigateToReader(issueInformation: IssueInformation) {
        val isLastReaderPdfType =
            issueInformation.lastReaderMode == ReadMode.PDF && issueInformation.isAllowPdf
        val isLastReaderHtmlType =
            issueInformation.lastReaderMode == ReadMode.TEXT && issueInformation.isAllowHtml

        val intent: Intent
        // Example: lastReaderMode TEXT with isAllowHtml false matches neither branch, so
        // createIntentDefaultReaderMode decides, and with only PDF allowed it opens the PDF
        // reader.
        when {
            isLastReaderPdfType -> {
                intent = PdfReaderActivity.getCallingIntent(application, issueInformation)
            }
            isLastReaderHtmlType -> {
                intent = HtmlReaderActivity.getCallingIntent(application, issueInformation)
            }
            else -> {
                intent = createIntentDefaultReaderMode(issueInformation)
            }
        }
        application.startActivity(intent)
    }

    private fun createIntentDefaultReaderMode(issueInformation: IssueInformation): Intent {
        return when {
            // When both formats are allowed the stored preference decides; this when is an
            // expression over ReadMode, so adding a mode requires a branch here.
            isAllowedHtmlAndPdf(issueInformation) -> when (CalnovoPro.sdk().getPreferences().defaultReaderMode) {
                ReadMode.TEXT -> {
                    HtmlReaderActivity.getCallingIntent(application, issueInformation)
                }
                ReadMode.PDF -> PdfReaderActivity.getCallingIntent(
                    application,
                    issueInformation
                )
            }
            // The three allow checks are mutually exclusive, so only the final else depends on
            // their order.
            isAllowedOnlyHtml(issueInformation) -> {
                HtmlReaderActivity.getCallingIntent(application, issueInformation)
            }
            isAllowedOnlyPdf(issueInformation) -> PdfReaderActivity.getCallingIntent(
                application,
                issueInformation
            )
            else -> {
                // Reached only when neither format is allowed; the issue and publication ids are
                // logged to identify the failing issue.
                Logger2.log(
                    "This file can not be opened, it does not allow pdf neither html types. IssueId: ${issueInformation.issueId} " +
                            "PublicationId ${issueInformation.publicationId}"
                )
                // InternalError is an Error, not an Exception, so callers catching Exception will
                // not stop it leaving navigateToReader.
                throw InternalError("This file can not be opened, it does not allow pdf neither html types.")
            }
        }
    }

    private fun isAllowedHtmlAndPdf(issueInformation: IssueInformation) =
        issueInformation.isAllowHtml && issueInformation.isAllowPdf

    private fun isAllowedOnlyHtml(issueInformation: IssueInformation) =
        issueInformation.isAllowHtml && !issueInformation.isAllowPdf

    private fun isAllowedOnlyPdf(issueInformation: IssueInformation) =
        !issueInformation.isAllowHtml && issueInformation.isAllowPdf

    fun navigateToUrl(url: String) {
        // An empty url is only logged; a non-empty but malformed one is still parsed and handed to
        // the platform.
        if (url.isNotEmpty()) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Required because the activity is started from the application context rather than
            // from an activity.
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(browserIntent)
        } else {
            Logger2.log("Navigation can not be executed, url is empty")
        }
    }

    fun sendEmailToRecipients(recipients: String) {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "vnd.android.cursor.item/email"
            // EXTRA_EMAIL expects an array of addresses
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipients))
        }
        // The chooser is the intent actually started, so it carries the new-task flag; recipients
        // goes in as one array element, so several addresses in one string are not split.
        val choose = Intent.createChooser(emailIntent, application.getString(R.string.zsdk_send_email_using))
        choose.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(choose)
    }
}
