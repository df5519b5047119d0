/*
 * Fetches one issue row by id. The !! makes getIssue throw NullPointerException when the
 * repository returns null.
 */
package com.calnovo.sdk.thankyouforreading.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.downloader.data.db.IssuesTable

class ThankYouForReadingInteractor(private val databaseRepository: DatabaseRepository) {
  fun getIssue(issueId: Int): IssuesTable {
    return databaseRepository.getIssue(issueId)!!
  }
}
