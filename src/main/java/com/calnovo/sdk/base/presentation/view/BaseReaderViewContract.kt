/*
 * Reader screens must show an error when download over mobile data is not allowed; showTextTools
 * is optional and does nothing by default.
 */
package com.calnovo.sdk.base.presentation.view

import com.calnovo.core.domain.exception.CalnovoErrorType

interface BaseReaderViewContract : BaseViewContract {
    fun showForbiddenDownloadError(error: CalnovoErrorType.MobileDataDownloadNotAllowed)
    fun showTextTools() {}

}
