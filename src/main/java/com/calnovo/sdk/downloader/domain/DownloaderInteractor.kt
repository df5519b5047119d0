/*
 * Wraps the downloader engine and the database for the presentation layer: engine control (start,
 * stop, add, reprioritize) and read-only queries on the priority queue and issues.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.downloader.DownloaderEngine
import com.calnovo.sdk.downloader.DownloaderStatusCallback
import com.calnovo.sdk.downloader.data.db.DownloadPriorityTable
import com.calnovo.sdk.downloader.data.db.IssuesTable
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest
import java.sql.SQLException
import logging.Logger2

class DownloaderInteractor(private val engine: DownloaderEngine,
                           private val databaseRepository: DatabaseRepository) {

    /**
     * stopEngine's result is kept, and the call then blocks until the engine has actually stopped,
     * so callers never see a half-stopped engine.
     */
    fun stopCurrentDownload(): Boolean{
        val waitTime = engine.stopEngine()
        engine.waitUntilEngineStops()
        return waitTime
    }

    /**
     * Moves the current issue to the given page in mode 1, where prioritizePdfDownload uses mode
     * 0.
     */
    fun prioritizeHtmlDownload(publicationId: Int, issueId: Int, pageNumber: Int) {
        // mode 1: HTML
        engine.changeCurrentIssueModeAndPage(publicationId, issueId, 1, pageNumber)
    }

    fun addNewDownload(request: DownloadIssueRequest): Boolean {
        return engine.addNewDownloads(request)
    }

    fun prioritizePdfDownload(publicationId: Int, issueId: Int, pageNumber: Int) {
        // mode 0: PDF
        engine.changeCurrentIssueModeAndPage(publicationId, issueId, 0, pageNumber)
    }

    /**
     * On SQLException this logs and returns 0, so callers cannot tell an empty queue from a failed
     * query, and toInt truncates a Long count beyond the Int range.
     */
    fun getPendingDownloadsCount(): Int {
        try {
            return databaseRepository.getPriorityDownloadsCount().toInt()
        } catch (exception: SQLException) {
            Logger2.error(exception.message, exception)
        }

        return 0
    }

    /**
     * On SQLException this logs and returns an empty list rather than throwing.
     */
    fun getPendingDownloads(): List<DownloadPriorityTable> {
        try {
            return databaseRepository.getPriorityDownloads()
        } catch (exception: SQLException) {
            Logger2.error(exception.message, exception)
        }

        return emptyList()
    }

    /**
     * Returns null both when the issue is missing and when the query throws SQLException.
     */
    fun getIssueData(issueId: Int): IssuesTable? {
        try {
            return databaseRepository.getIssue(issueId)
        } catch (exception: SQLException) {
            Logger2.error(exception.message, exception)
        }

        return null
    }

    fun setStatusCallback(downloaderStatusCallback: DownloaderStatusCallback?) {
        engine.setStatusCallback(downloaderStatusCallback)
    }

    fun startDownloads() {
        engine.startEngine()
    }
}
