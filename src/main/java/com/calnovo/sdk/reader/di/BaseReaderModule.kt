/*
 * Supplies the IssueInformation held by the hosting activity, which must be a BaseReaderActivity
 * or the cast throws ClassCastException.
 */
package com.calnovo.sdk.reader.di

import android.app.Activity
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.reader.presentation.BaseReaderActivity

class BaseReaderModule {

    fun provideIssueInformation(activity: Activity): IssueInformation {
        return (activity as BaseReaderActivity).issueInformation
    }
}
