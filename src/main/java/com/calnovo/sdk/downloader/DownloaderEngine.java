/*
 * Queues issue downloads and runs one background worker that fetches them issue by issue.
 * addNewDownloads records an issue's publication, issue, pages, stories and ads, plus one
 * pending-file row per asset, in a database transaction. It then gives the issue a priority row
 * stamped with the current time and stops the running download. The worker repeatedly takes the
 * issue the database reports as most prioritized, splits its pending files into a PDF queue and an
 * HTML queue, and hands them to a MultipleDownloadManager. The manager's callbacks update issue
 * status, per-page and per-story counters and the progress reported through
 * DownloaderStatusCallback. Errors lower an issue's priority or cancel the engine, and
 * startEngine, stopEngine and the worker's end coordinate through the engine's monitor,
 * workerThread and startPending.
 */
package com.calnovo.sdk.downloader;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.calnovo.analytics.data.configuration.AnalyticsManager;
import com.calnovo.core.domain.exception.CalnovoErrorType;
import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.presentation.utils.StringUtils;
import com.calnovo.sdk.downloader.data.db.DownloadMetadataTable;
import com.calnovo.sdk.downloader.data.db.DownloadPriorityTable;
import com.calnovo.sdk.downloader.data.db.IssuesTable;
import com.calnovo.sdk.downloader.data.db.PdfTable;
import com.calnovo.sdk.downloader.data.db.PublicationsTable;
import com.calnovo.sdk.downloader.data.network.model.AdDto;
import com.calnovo.sdk.downloader.data.network.model.ImageDto;
import com.calnovo.sdk.downloader.data.network.model.PageDto;
import com.calnovo.sdk.downloader.data.network.model.SectionDto;
import com.calnovo.sdk.downloader.data.network.model.StoryDto;
import com.calnovo.sdk.downloader.data.network.model.StorySectionDto;
import com.calnovo.sdk.downloader.domain.DownloadIssueKey;
import com.calnovo.sdk.downloader.domain.DownloadStatus;
import com.calnovo.sdk.downloader.domain.model.ConcurrentDownloadQueues;
import com.calnovo.sdk.downloader.presentation.PausedStatus;
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.ReaderFilesWritterKt;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;
import com.calnovo.sdk.story.data.db.AdsTable;
import com.calnovo.sdk.story.data.db.StoriesImageTable;
import com.calnovo.sdk.story.data.db.StoriesTable;
import com.calnovo.sdk.story.data.db.StoryPdfTable;
import logging.Logger2;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * State here is shared between caller threads and the worker: lifecycle methods and
 * changeCurrentIssueModeAndPage hold the engine's monitor, cancelled and isRunning are volatile,
 * and the worker's callbacks read and write the counters, queues and next mode and page without
 * taking the monitor.
 */
public class DownloaderEngine {
	static final String TAG = "DownloaderEngine";
	/**
	 * Mode values for changeCurrentIssueModeAndPage and queues.setPriorityMode;
	 * createDownloadQueues falls back to 0, so an issue with no requested mode starts in PDF mode.
	 */
	public static final int PDF = 0;
	public static final int HTML = 1;
	private final DatabaseRepository databaseRepository;
	private final ConnectivityRepository connectivityRepository;
	private final FileSystemRepository fileSystemRepository;
	/**
	 * Set from any thread and read by the worker's callbacks; most uses check it for null, and the
	 * page and story counter updates are reached only through handleItemDownloaded after its null
	 * check.
	 */
	private DownloaderStatusCallback statusCallback;

	/**
	 * Non-null from startEngine until the worker's final synchronized block clears it; while set,
	 * startEngine records startPending instead of creating a second worker, and
	 * stopCurrentDownload acts only while it is set.
	 */
	private Thread workerThread;
	/**
	 * True only while EngineWorker.run is executing; waitUntilEngineStops joins the worker only
	 * when it is true.
	 */
	private volatile boolean isRunning;
	/**
	 * Written by stopEngine, startEngine and the worker's error handling; the worker loop checks
	 * it before choosing each new issue, and it also suppresses progress and stopped-issue
	 * reports.
	 */
	private volatile boolean cancelled;
	/**
	 * Set by a start that found a worker still running; the worker starts a new one as it ends, so
	 * a start while it ends (after a refusal, or with nothing left) is not lost. A stop clears it.
	 */
	private boolean startPending;
	/**
	 * One Downloader shared by every MultipleDownloadManager the worker creates; a manager is
	 * built per issue and kept here so stopCurrentDownload can shut it down.
	 */
	private Downloader downloader;
	private MultipleDownloadManager multipleDownloadManager;
	/**
	 * A single queue object reused for every issue: createDownloadQueues clears and refills it,
	 * each manager is given it, and changeCurrentIssueModeAndPage reorders it while that issue
	 * runs.
	 */
	private ConcurrentDownloadQueues queues;
	/**
	 * Key of the issue the worker is on, or null after the worker ends;
	 * changeCurrentIssueModeAndPage compares against it to decide between reordering the queues
	 * and switching issues.
	 */
	private DownloadIssueKey currentDownloadKey;
	/**
	 * Pending-item counts for the current issue, keyed by page index (PDF page plus thumbnail) and
	 * by story id (images, css, fonts, template images and ads of that story); a count running out
	 * fires the page or story completion callback.
	 */
	private SparseIntArray itemsPerPdfPage;
	private SparseIntArray itemsPerStoryId;
	/**
	 * Mode and page requested for an issue that is not yet running, null meaning none;
	 * createDownloadQueues applies them to whichever issue it builds next and then clears them.
	 */
	private Integer nextPageToUse;
	private Integer nextModeToUse;
    private final ReaderSearchRepository searchRepository;

    /**
     * Only stores the repositories and creates empty counters, queues and the shared Downloader;
     * no worker runs until startEngine.
     */
    public DownloaderEngine(DatabaseRepository databaseRepository, ConnectivityRepository connectivityRepository, FileSystemRepository fileSystemRepository, final ReaderSearchRepository searchRepository) {
		this.databaseRepository = databaseRepository;
		this.connectivityRepository = connectivityRepository;
		this.fileSystemRepository = fileSystemRepository;
		this.searchRepository = searchRepository;
		itemsPerPdfPage = new SparseIntArray();
		itemsPerStoryId = new SparseIntArray();
		queues = new ConcurrentDownloadQueues();
		downloader = new Downloader();
	}

    /**
     * Inserts a new priority row whose value is the current time in milliseconds, so an issue
     * requested later gets a larger value than earlier ones; database errors are only logged.
     */
    private void createDownloadItemMaxPriority(int publicationId, int issueId) {
		try {
			DownloadPriorityTable downloadPriorityTable = new DownloadPriorityTable(publicationId, issueId, System.currentTimeMillis());
			databaseRepository.createOrUpdatePriority(downloadPriorityTable);
		} catch(SQLException sqlException) {
			Logger2.sink.error("Error creating/updating database" + sqlException);
		}
	}

	/**
	 * Writes one HTML file per story; addNewDownloads calls it before the database transaction, so
	 * these files exist even when the transaction later fails.
	 */
	private void createStoryHtmlFiles(int publicationId, int issueId, List<StoryDto> storyDtos) {

		for(StoryDto storyDto : storyDtos) {
			fileSystemRepository.createStoryHtmlFile(publicationId, issueId, storyDto);
		}
	}

	/**
	 * Scans every section and returns the name of the last section that lists the story, or an
	 * empty string when none does; story 7 listed under both News and Sport yields Sport.
	 */
	private String getStorySectionName(List<SectionDto> sectionDtos, int storyId) {
		String value = "";
		for (SectionDto sectionDto : sectionDtos) {
			for (StorySectionDto storyDto : sectionDto.getStories()) {
				if (storyDto.getId() == storyId) {
					value = sectionDto.getName();
				}
			}
		}
		return value;
	}

    /**
     * Wraps createData so it can be the callback of callInTransaction; any exception it throws
     * leaves the transaction call and makes addNewDownloads return false.
     */
    private Object runAddNewDownloads(final DownloadIssueRequest request) throws Exception {
        return createData(request);
    }

    /**
     * Builds all database rows for one issue and collects a DownloadMetadataTable per file to
     * fetch, tagged with a type: 0 PDF page, 1 PDF thumbnail, 2 story thumbnail or image, 3 ad, 4
     * issue cover, 5 css, 6 font, 7 template image. The worker sorts these types into queues and
     * per-page or per-story counters, so a new type must also be handled in createDownloadQueues
     * and handleItemDownloaded. Metadata rows are written only at the end, after every story has
     * been processed.
     */
    private Void createData(DownloadIssueRequest request) throws Exception {
        PublicationsTable publicationsTable = new PublicationsTable(request.getPublicationId(),
                request.getPublicationName(), request.getAllowPDF(), request.getAllowXML());

        databaseRepository.createOrUpdatePublication(publicationsTable);

        IssuesTable issuesTable = new IssuesTable(request.getIssueId(),
                request.getIssueLegacyId(),
                publicationsTable,
                request.getIssueName(),
                request.getCoverImage(),
                request.getHasPDF(),
                request.getHasXML(),
                request.getAllowPDF(),
                request.getAllowXML(),
                fileSystemRepository.getIssueDir(request.getPublicationId(), request.getIssueId()).getAbsolutePath(),
                request.isRightToLeft(),
                request.getPublishDate(),
                request.getOwnerUserID(),
                request.getOwnerAuthType(),
                DownloadStatus.DOWNLOADING.ordinal());

        // Any existing issue with this id is removed before the new row is written, so a repeated
        // request starts from a fresh issue; a failed delete is logged and the create still runs.
        try {
            databaseRepository.deleteIssueByIssueId(request.getIssueId());
        } catch(SQLException sqlException) {
            Logger2.sink.error("Error while trying to delete issue before starting download: " + sqlException.getLocalizedMessage());
        }
        databaseRepository.createOrUpdateIssue(issuesTable);

        // Maps a trimmed folio number to its saved page so stories can be linked to pages below;
        // it stays empty when PDF content is not downloaded, and then no story-page links are
        // made.
        Map<String, PdfTable> pdfPages = new HashMap<>();
        List<DownloadMetadataTable> metadataEntities = new ArrayList<>();
        // check if we need to download pdf elements
        if (request.getAllowPDF() && request.getHasPDF()) {
            for (PageDto pageDto : request.getPages()) {
                // type 0: pdf page
                DownloadMetadataTable metadataEntity = new DownloadMetadataTable(
                        request.getPublicationId(),
                        request.getIssueId(),
                        pageDto.getSrc(),
                        fileSystemRepository.getPdfFile(request.getPublicationId(), request.getIssueId(), pageDto.getIndex()).toString(),
                        null,
                        null,
                        pageDto.getIndex(),
                        0);
                metadataEntities.add(metadataEntity);

                // Pages with a blank folio are still saved but are not put in the map, so no story
                // can be linked to them; a repeated folio keeps only the last page.
                String folioNumber = pageDto.getFolioNumber().trim();
                PdfTable pdfTable = new PdfTable(pageDto.getIndex(), folioNumber, pageDto.getThumbnail(), issuesTable);
                databaseRepository.createOrUpdatePage(pdfTable);

                if(!folioNumber.isEmpty()) {
                    pdfPages.put(pageDto.getFolioNumber().trim(), pdfTable);
                }

                // type 1: pdf page thumbnail
                DownloadMetadataTable metadataThumbEntity = new DownloadMetadataTable(
                        request.getPublicationId(),
                        request.getIssueId(),
                        pageDto.getThumbnail(),
                        fileSystemRepository.getPdfThumbFile(request.getPublicationId(), request.getIssueId(), pageDto.getIndex()).toString(),
                        null,
                        null,
                        pageDto.getIndex(),
                        1);
                metadataEntities.add(metadataThumbEntity);
            }
        }

        // check if we need to download html elements
        if (request.getAllowXML() && request.getHasXML()) {
            // The cover is the first HTML entry; its URL is parsed outside any try, so a malformed
            // cover URL ends createData with an exception and the whole request fails.
            File issueDir = fileSystemRepository.getIssueDir(request.getPublicationId(), request.getIssueId());

            // add issue cover page as a download (type 4)
            File coverFile = new File(issueDir, fileSystemRepository.getFileNameFromUrl(new URL(request.getCoverImage())));

            DownloadMetadataTable metadataEntity = new DownloadMetadataTable(
                    request.getPublicationId(),
                    request.getIssueId(),
                    issuesTable.getCoverImage(),
                    coverFile.toString(),
                    null,
                    null,
                    0,
                    4);
            metadataEntities.add(metadataEntity);

            // type 2: story image
            int type = 2;

            // Groups ads by the story id from getRelativeObjectId: ads whose position is exactly
            // "before" go in first, all others in second. Each TreeSet keeps its ads in their
            // natural order and drops any that compare as equal.
            SparseArray<Pair<TreeSet<AdDto>, TreeSet<AdDto>>> ads = new SparseArray<>();

            if (request.getAds() != null) {
                for (AdDto adDto : request.getAds()) {
                    Pair<TreeSet<AdDto>, TreeSet<AdDto>> storyAds = ads.get(adDto.getRelativeObjectId());
                    if (storyAds == null) {
                        storyAds = new Pair<>(new TreeSet<>(), new TreeSet<>());
                        ads.put(adDto.getRelativeObjectId(), storyAds);
                    }
                    if (adDto.getPosition().equals("before")) {
                        storyAds.first.add(adDto);
                    } else {
                        storyAds.second.add(adDto);
                    }
                }
            }

            // Running display index shared by stories and ads across the whole issue, starting at
            // 1. If the first story has one before-ad and one after-ad, the before-ad gets 1, the
            // story and all its assets 2, the after-ad 3, and the next story starts at 4. Ads
            // skipped for an empty file name or malformed URL take no index.
            int index = 1;

            for (StoryDto storyDto : request.getStories()) {
                File storyDir = fileSystemRepository.getStoryDir(request.getPublicationId(), request.getIssueId(), storyDto.getId());

                StoriesTable storyTable = new StoriesTable(0, storyDto.getId(), issuesTable, storyDto.getThumbnail(), storyDto.getTitle(), storyDto.getIntro(),
                        storyDto.getPageRange(), getStorySectionName(request.getSections(), storyDto.getId()));

                databaseRepository.createOrUpdateStory(storyTable);
                // Stores the story's content for search, tied to the story row saved just above.
                searchRepository.saveSearchableContent(storyTable, storyDto.getContent());

                Pair<TreeSet<AdDto>, TreeSet<AdDto>> storyAds = ads.get(storyDto.getId());

                if (storyAds != null) {

                    for (AdDto adDto : storyAds.first) {
                        try {
                            // Each ad is skipped on an empty file name or a malformed URL, which
                            // is only logged; the ad then gets no row, no download and no index.
                            String fileName = fileSystemRepository.getFileNameFromUrl(new URL(adDto.getIssuePdfImageAdDto().getLocalFileUrl()));
                            if (!StringUtils.isEmptyOrNull(fileName)) {
                                File adsDir = fileSystemRepository.getAdsDir(request.getPublicationId(), request.getIssueId());
                                File adFile = new File(adsDir, fileName);
                                // type 3: ad
                                DownloadMetadataTable adMetadataEntity = new DownloadMetadataTable(
                                        request.getPublicationId(),
                                        request.getIssueId(),
                                        adDto.getIssuePdfImageAdDto().getLocalFileUrl(),
                                        adFile.toString(),
                                        storyDto.getId(),
                                        adDto.getId(),
                                        index,
                                        3);
                                metadataEntities.add(adMetadataEntity);
                                AdsTable adsTable = new AdsTable(adDto.getId(), index, fileName, null, adDto.getIssuePdfImageAdDto().getClickThroughUrl(), storyTable, adDto.getFolio());
                                databaseRepository.createOrUpdateAd(adsTable);
                                index++;
                            }
                        } catch (MalformedURLException e) {
                            Logger2.sink.error("Invalid URL%s", e);
                        }
                    }

                }

                // enqueue story thumb
                if (!StringUtils.isEmptyOrNull(storyDto.getThumbnail())) {
                    // The thumbnail and every story image use type 2 and the story's index; only
                    // images, not the thumbnail, also get a StoriesImageTable row.
                    try {
                        String fileName = fileSystemRepository.getFileNameFromUrl(new URL(storyDto.getThumbnail()));
                        if (!StringUtils.isEmptyOrNull(fileName)) {
                            File storyThumb = new File(storyDir, fileName);
                            // if file name is empty filesystem repository cannot create a file
                            DownloadMetadataTable storyThumbMetadataEntity = new DownloadMetadataTable(
                                    request.getPublicationId(),
                                    request.getIssueId(),
                                    storyDto.getThumbnail(),
                                    storyThumb.toString(),
                                    storyDto.getId(),
                                    null,
                                    index,
                                    type);
                            metadataEntities.add(storyThumbMetadataEntity);
                        }
                    } catch(MalformedURLException e) {
                        Logger2.sink.error("Invalid URL%s", e);
                    }
                }

                if (storyDto.getImage() != null) {
                    for (ImageDto imageDto : storyDto.getImage()) {
                        try {
                            String fileName = fileSystemRepository.getFileNameFromUrl(new URL(imageDto.getImageUrl()));
                            if (!StringUtils.isEmptyOrNull(fileName)) {
                                File image = new File(storyDir, fileName);
                                // if file name is empty filesystem repository cannot create a file
                                DownloadMetadataTable imageMetadataEntity = new DownloadMetadataTable(
                                        request.getPublicationId(),
                                        request.getIssueId(),
                                        imageDto.getImageUrl(),
                                        image.toString(),
                                        storyDto.getId(),
                                        null,
                                        index,
                                        type);
                                metadataEntities.add(imageMetadataEntity);
                                StoriesImageTable storyImageTable = new StoriesImageTable();
                                storyImageTable.setImageUrl(imageDto.getImageUrl());
                                storyImageTable.setStory(storyTable);
                                databaseRepository.createOrUpdateStoryImage(storyImageTable);
                            }
                        } catch(MalformedURLException e) {
                            Logger2.sink.error("Invalid URL%s", e);
                        }
                    }
                }

                // enqueue templates (type 5: css)
                for (String cssUrl : storyDto.getTemplate().getCssList()) {
                    // Css files go into the story's own directory, and handleItemDownloaded
                    // rewrites their relative paths once downloaded.
                    try {
                        String fileName = fileSystemRepository.getFileNameFromUrl(new URL(cssUrl));
                        if (!StringUtils.isEmptyOrNull(fileName)) {
                            File cssFile = new File(storyDir, fileName);
                            DownloadMetadataTable imageMetadataEntity = new DownloadMetadataTable(
                                    request.getPublicationId(),
                                    request.getIssueId(),
                                    cssUrl,
                                    cssFile.toString(),
                                    storyDto.getId(),
                                    null,
                                    index,
                                    5);
                            metadataEntities.add(imageMetadataEntity);
                        }
                    } catch (MalformedURLException e) {
                        Logger2.sink.error("Invalid URL%s", e);
                    }
                }

                // fonts (type 6)
                for (String fontUrl : storyDto.getTemplate().getFontList()) {
                    try {
                        String fileName = fileSystemRepository.getFileNameFromUrl(new URL(fontUrl));
                        if (!StringUtils.isEmptyOrNull(fileName)) {
                            // Fonts go into a directory that takes no publication or issue id, so
                            // stories and issues naming the same file name point at the same path.
                            File fontsDir = fileSystemRepository.getFontsDir();
                            File fontFile = new File(fontsDir, fileName);
                            DownloadMetadataTable imageMetadataEntity = new DownloadMetadataTable(
                                    request.getPublicationId(),
                                    request.getIssueId(),
                                    fontUrl,
                                    fontFile.toString(),
                                    storyDto.getId(),
                                    null,
                                    index,
                                    6);
                            metadataEntities.add(imageMetadataEntity);
                        }
                    } catch (MalformedURLException e) {
                        Logger2.sink.error("Invalid URL%s", e);
                    }
                }

                // template images (type 7)
                if (!storyDto.getTemplate().getImagesList().isEmpty() && !fileSystemRepository.getTemplateImagesDir().exists()) {
                    // Created here when a story has template images; like the fonts directory it
                    // takes no publication or issue id.
                    fileSystemRepository.getTemplateImagesDir().mkdirs();
                }

                for (String imageStringUrl : storyDto.getTemplate().getImagesList()) {
                    try {
                        String fileName = fileSystemRepository.getFileNameFromUrl(new URL(imageStringUrl));
                        if (!StringUtils.isEmptyOrNull(fileName)) {
                            File fontsDir = fileSystemRepository.getTemplateImagesDir();
                            File imageFile = new File(fontsDir, fileName);
                            DownloadMetadataTable imageMetadataEntity = new DownloadMetadataTable(
                                    request.getPublicationId(),
                                    request.getIssueId(),
                                    imageStringUrl,
                                    imageFile.toString(),
                                    storyDto.getId(),
                                    null,
                                    index,
                                    7);
                            metadataEntities.add(imageMetadataEntity);
                        }
                    } catch (MalformedURLException e) {
                        Logger2.sink.error("Invalid URL%s", e);
                    }
                }

                // The story row was saved before its index was known, so it is updated now with
                // the index its assets used.
                storyTable.setIndex(index);
                databaseRepository.createOrUpdateStory(storyTable);

                String[] storyPages = new String[0];
                // Takes the folio list from the page range or the starting page; "12, 13" splits
                // into "12" and " 13", which are trimmed below, and each folio found in pdfPages
                // gets a story-page link. A null result links no pages.
                String folioNumbers = StringUtils.firstNotEmptyOrNull(storyDto.getPageRange(), storyDto.getStartingPage());
                if(folioNumbers != null) {
                    storyPages = folioNumbers.split(",");
                }

                for(String pageNumber : storyPages) {
                    String pageNumberStripped = pageNumber.trim();
                    if (pdfPages.containsKey(pageNumberStripped)) {
                        PdfTable page = pdfPages.get(pageNumberStripped);
                        StoryPdfTable storyPdfTable = new StoryPdfTable(page, storyTable);
                        databaseRepository.createStoryPdfRelation(storyPdfTable);
                    }
                }

                // Moves past the story's index so its after-ads follow it.
                index++;

                if (storyAds != null) {

                    // After-ads take the indices following the story, handled the same way as the
                    // before-ads.
                    for (AdDto adDto : storyAds.second) {
                        try {
                            String fileName = fileSystemRepository.getFileNameFromUrl(new URL(adDto.getIssuePdfImageAdDto().getLocalFileUrl()));
                            if (!StringUtils.isEmptyOrNull(fileName)) {
                                File adsDir = fileSystemRepository.getAdsDir(request.getPublicationId(), request.getIssueId());
                                File adFile = new File(adsDir, fileName);
                                DownloadMetadataTable adMetadataEntity = new DownloadMetadataTable(
                                        request.getPublicationId(),
                                        request.getIssueId(),
                                        adDto.getIssuePdfImageAdDto().getLocalFileUrl(),
                                        adFile.toString(),
                                        storyDto.getId(),
                                        adDto.getId(),
                                        index,
                                        3);
                                metadataEntities.add(adMetadataEntity);
                                AdsTable adsTable = new AdsTable(adDto.getId(), index, fileName, null, adDto.getIssuePdfImageAdDto().getClickThroughUrl(), storyTable, adDto.getFolio());
                                databaseRepository.createOrUpdateAd(adsTable);
                                index++;
                            }
                        } catch (MalformedURLException e) {
                            Logger2.sink.error("Invalid URL%s", e);
                        }
                    }

                }

            }
            databaseRepository.createOrUpdatePublication(publicationsTable);
        }

        // A request with nothing to fetch, for example no PDF pages and no HTML content, throws
        // here so addNewDownloads reports failure; otherwise each entry is written before the
        // issue gets its priority.
        if (metadataEntities.size() > 0) {
            for (DownloadMetadataTable entity : metadataEntities) {
                databaseRepository.createDownloadMetadataTable(entity);
            }
            // Priority is set only after all pending-file rows are written, since the worker
            // chooses issues through priority rows.
            setDownloadItemMaxPriority(request.getPublicationId(), request.getIssueId());
            return null;
        } else {
            throw new Exception(("No data to download. Rollback created data."));
        }
    }

    /**
     * Refreshes an existing priority row to the current time, or creates one; either way the issue
     * ends up with a larger value than any issue stamped earlier.
     */
    private void setDownloadItemMaxPriority(int publicationId, int issueId) {
        try {
            DownloadPriorityTable priorityDownload = databaseRepository.getPriorityDownload(publicationId, issueId);
            if (priorityDownload != null) {
                priorityDownload.setPriority(System.currentTimeMillis());
                databaseRepository.createOrUpdatePriority(priorityDownload);
            } else {
                createDownloadItemMaxPriority(publicationId, issueId);
            }
        } catch (SQLException sqlException) {
            Logger2.sink.error("Error creating/updating database" + sqlException);
        }
    }

    /**
     * Sets the priority to 0, below any time-stamped value, without deleting the row, so a failed
     * issue stays pending with the lowest value. With no row, nothing changes.
     */
    private void setDownloadItemMinPriority(int publicationId, int issueId) {
		try {
			final DownloadPriorityTable downloadPriorityTable = databaseRepository.getPriorityDownload(publicationId, issueId);
			if(downloadPriorityTable != null) {
				downloadPriorityTable.setPriority(0L);
				databaseRepository.createOrUpdatePriority(downloadPriorityTable);
			}
		} catch (SQLException sqlException) {
			Logger2.sink.error("Error creating/updating database" + sqlException);
		}
	}
	
	/**
	 * Shuts down the most recently created manager, but only while a worker exists.
	 */
	private void stopCurrentDownload() {
		
		if(workerThread != null) {
			if(multipleDownloadManager != null) {
				multipleDownloadManager.shutdown();
			}
		}
	}

    /**
     * Prepares files and database rows for an issue under the engine's monitor, and returns false
     * after logging if any step throws. Directories and story HTML files come first, then the rows
     * in one transaction.
     */
    public boolean addNewDownloads(final DownloadIssueRequest request) {
		synchronized (DownloaderEngine.this) {
			try {
				fileSystemRepository.createIssueStructure(request.getPublicationId(), request.getIssueId(), request.getStories());
				createStoryHtmlFiles(request.getPublicationId(), request.getIssueId(), request.getStories());
                databaseRepository.callInTransaction(() -> runAddNewDownloads(request));
                // Stopping comes after the transaction, so a failed request leaves the running
                // download untouched.
                stopCurrentDownload();
			} catch(Exception e) {
				Logger2.sink.error("Error creating download: " + e);
				return false;
			}
		}
		return true;
	}

	/**
	 * Prioritizes the given mode and page for the issue being downloaded.
	 * For any other issue, raises its download priority to the maximum and
	 * stops the current download so that it restarts with the given mode and page.
	 */
	public synchronized void changeCurrentIssueModeAndPage(int publicationId, int issueId, int mode, int page) {
		
		Logger2.sink.info("changeCurrentIssueModeAndPage: ");
		Logger2.sink.info("issueId: "+ issueId);
		Logger2.sink.info("mode: "+ mode);
		Logger2.sink.info("page: "+ page);
		
		DownloadIssueKey newDownloadIssueKey = new DownloadIssueKey(publicationId, issueId);
		
		// For the issue already running, only the live queues are reordered and nothing is
		// stopped. A mode other than PDF or HTML still becomes the priority mode but moves no
		// position.
		if (newDownloadIssueKey.equals(currentDownloadKey)) {
			queues.setPriorityMode(mode);
			switch(mode) {
			case PDF:
				if (queues.getPrioritizedPositionPdf() != page) {
					queues.setPrioritizedPositionPdf(page);
				}
				break;
			case HTML:
				if (queues.getPrioritizedPositionHtml() != page) {
					queues.setPrioritizedPositionHtml(page);
				}
				break;
			}
		} else {
			setDownloadItemMaxPriority(newDownloadIssueKey.getPublicationId(), newDownloadIssueKey.getIssueId());

			// The page and mode wait here until createDownloadQueues builds the next issue; the
			// priority stamp above gives this issue the largest value so far.
			nextPageToUse = page;
			nextModeToUse = mode;
			stopCurrentDownload();
		}
	}

	/**
	 * Can be replaced at any time; with null, no reports are sent and handleItemDownloaded also
	 * skips the page and story counters.
	 */
	public void setStatusCallback(DownloaderStatusCallback downloaderStatusCallback) {
		statusCallback = downloaderStatusCallback;
	}

	/**
	 * Resets cancelled so a stopped engine can start again. A second worker is never started while
	 * one is running: that one starts a new worker when it ends.
	 */
	public synchronized void startEngine() {
		cancelled = false;
		if(workerThread == null) {
			startPending = false;
			workerThread = new Thread(new EngineWorker());
			workerThread.start();
		} else {
			startPending = true;
		}
	}

	/**
	 * Sets cancelled before taking the monitor so the worker sees it without waiting for the lock,
	 * clears any pending restart, then stops the current download. It always returns true.
	 */
	public boolean stopEngine() {
		cancelled = true;
		synchronized (this) {
			startPending = false;
		}
		stopCurrentDownload();
        return true;
	}

	/**
	 * Copies workerThread first because the worker sets the field to null as it ends; it joins
	 * only while isRunning is true and returns at once otherwise. An interrupt is logged and the
	 * method returns without waiting further.
	 */
	public void waitUntilEngineStops() {
		Thread worker = workerThread;
		if(worker != null && isRunning) {
			try {
				worker.join();
			} catch(InterruptedException ie) {
				Logger2.sink.error("Error stopping DownloaderEngine: " + ie);
			}
		}
	}

	/**
	 * Body of the single worker thread. Its fields hold progress and retry state for the issues it
	 * handles; each worker startEngine creates starts with them reset, so the retry count does not
	 * carry over to a new worker.
	 */
	public class EngineWorker implements Runnable {
		/**
		 * Percent per file for the current issue: 100 divided by the issue's total file count, or
		 * 0 when that total is 0 or cannot be read.
		 */
		float factor;
		/**
		 * Files of the current issue already done; it starts at total minus pending, so a resumed
		 * issue reports progress from where it left off. With 40 files and 10 pending it is 30,
		 * factor is 2.5, and the next item reports 31 × 2.5 = 77.5.
		 */
		long completedFiles;
		/**
		 * Ordinary errors since the last completed issue; once it reaches MAX_ISSUE_RETRIES the
		 * next such error cancels the engine. With 3, errors one to three raise the count to 3 and
		 * the fourth cancels.
		 */
		private int retryIssueCount;

		private int MAX_ISSUE_RETRIES = 3;

		@Override
		public void run() {
            String message = "Engine thread started";
            Logger2.sink.info(message);
			isRunning = true;

			// Each pass picks the most prioritized issue, rebuilds the queues for it and runs a
			// manager; the loop ends on cancel, when no priority rows remain, or when the next
			// issue cannot be read.
			while (!cancelled && getPendingDownloadsCount() > 0) {
				currentDownloadKey = getNextIssueToDownload();
				if(currentDownloadKey == null) {
					break;
				}
				createDownloadQueues(currentDownloadKey);

				// Computed after the queues are filled, because queues.size() gives this issue's
				// pending count.
				completedFiles = getTotalFilesToDownload(currentDownloadKey) - queues.size();

				// An issue with nothing left pending starts no manager: its priority row is deleted,
				// and the loop goes on to the next choice.
				if(queues.size() > 0) {
					// Each callback updates the issue's status row before the handler notifies
					// statusCallback; for errors, handleIssueError chooses the status by exception
					// type.
					multipleDownloadManager = new MultipleDownloadManager(currentDownloadKey,
							fileSystemRepository,
							databaseRepository,
							connectivityRepository,
							downloader,
							queues,
							new MultipleDownloadManagerCallback() {

								@Override
								public void notifyIssueStarted(DownloadIssueKey downloadIssueKey) {
									updateDownloadStatus(downloadIssueKey.getIssueId(), DownloadStatus.DOWNLOADING);
									handleIssueStarted(downloadIssueKey);
								}

								@Override
								public void notifyItemDownloaded(DownloadMetadataTable downloadMetadata) throws IOException {
									handleItemDownloaded(downloadMetadata);
								}

								@Override
								public void notifyIssueCompleted(DownloadIssueKey downloadIssueKey) {
									updateDownloadStatus(downloadIssueKey.getIssueId(), DownloadStatus.DOWNLOADED);
									handleIssueCompleted(downloadIssueKey);
								}

								@Override
								public void notifyIssueStopped(DownloadIssueKey downloadIssueKey) {
									updateDownloadStatus(downloadIssueKey.getIssueId(), DownloadStatus.PAUSED);
									handleIssueStopped(downloadIssueKey);
								}

								@Override
								public void notifyIssueError(DownloadIssueKey downloadIssueKey, Exception exception) {
									handleIssueError(downloadIssueKey, exception);
								}
							});
					multipleDownloadManager.start();
				} else {
					try {
						databaseRepository.deletePriorityDownload(currentDownloadKey.getPublicationId(), currentDownloadKey.getIssueId());
					} catch(SQLException sqlException) {
						Logger2.sink.error("Error querying database" + sqlException);
					}
				}
			}
			// onFinished fires only when no priority rows are left, not when the loop ended
			// through a cancel with issues still pending.
			if(getPendingDownloadsCount() == 0) {
				if(statusCallback != null) {
					statusCallback.onFinished();
				}
			}
			// Cleared so that startEngine can create a new worker later. A start that came while
			// this worker ran found it set and started none: a new worker takes the pending
			// downloads over.
			synchronized (DownloaderEngine.this) {
				workerThread = null;
				isRunning = false;
				currentDownloadKey = null;
				// startEngine is re-entered while the monitor is held; because workerThread is
				// already null, it creates the new worker instead of setting startPending again.
				if(startPending && getPendingDownloadsCount() > 0) {
					startEngine();
				}
			}
			Logger2.sink.info("Engine thread gracefully finished");
		}

		/**
		 * Returns null when the query throws, which ends the worker loop; otherwise the key comes
		 * from the row getMostPriorityDownload returns.
		 */
		private DownloadIssueKey getNextIssueToDownload() {
			DownloadIssueKey downloadKey = null;
			try {
				DownloadPriorityTable downloadPriorityTable = databaseRepository.getMostPriorityDownload();
				downloadKey = new DownloadIssueKey(downloadPriorityTable.getPublicationId(), downloadPriorityTable.getIssueId());
			} catch(SQLException sqlException) {
				return downloadKey;
			}
			return downloadKey;
		}

		/**
		 * Counts priority rows, which stand for issues still pending; a query error yields 0,
		 * which ends the worker loop and lets onFinished fire.
		 */
		private long getPendingDownloadsCount() {
			long count = 0;
			try {
				count = databaseRepository.getPriorityDownloadsCount();
			} catch(SQLException sqlException) {
				Logger2.sink.error("Error querying database" + sqlException);
			}
			return count;
		}

		private long getTotalFilesToDownload(DownloadIssueKey downloadKey) {
			long count = 0;
			factor = 0;
			try {
				count = databaseRepository.getTotalDownloads(downloadKey.getPublicationId(), downloadKey.getIssueId());
				if(count > 0) {
					// 40 files give 2.5 per file, so the last of them reports 100.
					factor = 100.0f / (1.0f * count);
				}
			} catch(SQLException sqlException) {
				Logger2.sink.error("Error querying database" + sqlException);
			}
			return count;
		}

		/**
		 * Rebuilds the queues and counters for one issue from its pending files; both counter maps
		 * and the queues are cleared first so nothing carries over from the previous issue.
		 */
		private void createDownloadQueues(DownloadIssueKey downloadKey) {
			try {
				List<DownloadMetadataTable> downloads;
				ArrayList<DownloadMetadataTable> pdfDownloads;
				ArrayList<DownloadMetadataTable> htmlDownloads;

				queues.clearAll();
				itemsPerPdfPage.clear();
				itemsPerStoryId.clear();

				pdfDownloads = new ArrayList<>();
				htmlDownloads = new ArrayList<>();

				downloads = databaseRepository.getPendingDownloadFiles(downloadKey.getPublicationId(), downloadKey.getIssueId());
				for(DownloadMetadataTable metadataEntityTable : downloads) {
					switch(metadataEntityTable.getType()) {
						case 0: // pdf page
						case 1: // pdf page thumbnail
							pdfDownloads.add(metadataEntityTable);
							// SparseIntArray.get returns 0 for a missing key, so the first item of
							// a page sets its count to 1.
							int count = itemsPerPdfPage.get(metadataEntityTable.getPageNumber());
							itemsPerPdfPage.put(metadataEntityTable.getPageNumber(), ++count);
							break;
						case 6: // font
						case 5: // css
						case 7: // template image
						case 2: // story image
						case 3: // ad
							htmlDownloads.add(metadataEntityTable);
							// Ads, fonts, css and template images all count toward their story, so
							// a story completes only after all of them.
							int count2 = itemsPerStoryId.get(metadataEntityTable.getStoryId());
							itemsPerStoryId.put(metadataEntityTable.getStoryId(), ++count2);
							break;
						// The cover has no story, so it is queued but not counted, and its
						// download fires no story callback.
						case 4: // issue cover
							htmlDownloads.add(metadataEntityTable);
							break;
						default:
							break;
					}
				}
				queues.addAllPdfItems(pdfDownloads);
				queues.addAllHtmlItems(htmlDownloads);
				// A requested page becomes the prioritized position of both queues; with no
				// request both start at 0 in mode 0. The values are cleared right after, so they
				// apply to one issue only.
				queues.setPrioritizedPositionPdf(nextPageToUse != null ? nextPageToUse : 0);
				queues.setPrioritizedPositionHtml(nextPageToUse != null ? nextPageToUse : 0);
				queues.setPriorityMode(nextModeToUse != null ? nextModeToUse : 0);
				nextPageToUse = null;
				nextModeToUse = null;
			} catch (SQLException sqlException) {
				Logger2.sink.error("Error querying downloads metadata" + sqlException);
			}
		}

		private void sendNonFatalToErrorRepository(DownloadIssueKey downloadIssueKey, Exception exception){
		    // Socket errors are not reported to analytics; all other exceptions are, tagged with
		    // the issue's publication and issue ids.
		    if(!(exception instanceof SocketException)) {
                AnalyticsManager.INSTANCE.trackError(TAG, "PublicationId: " + downloadIssueKey.getPublicationId() + "/IssueId: " + downloadIssueKey.getIssueId(), exception);
            }
        }


		private void handleIssueStarted(DownloadIssueKey downloadIssueKey) {
			if(statusCallback != null) {
				statusCallback.onIssueStarted(downloadIssueKey.getPublicationId(), downloadIssueKey.getIssueId(), getPendingDownloadsCount());
			}
		}

		private void handleIssueCompleted(DownloadIssueKey downloadIssueKey) {
			// A completed issue resets the retry count for the issues after it.
			retryIssueCount = 0;
			if(statusCallback != null) {
				statusCallback.onIssueCompleted(downloadIssueKey.getPublicationId(), downloadIssueKey.getIssueId(), getPendingDownloadsCount());
			}
		}

		private void handleIssueStopped(DownloadIssueKey downloadIssueKey) {
			// Stops while cancelled is set are not reported through onIssueStopped; the PAUSED
			// status is written in either case.
			if(!cancelled) {
				if(statusCallback != null) {
					statusCallback.onIssueStopped(downloadIssueKey.getPublicationId(), downloadIssueKey.getIssueId());
				}
			}
		}

		private void handleIssueError(DownloadIssueKey downloadIssueKey, Exception exception) {

			// Network and mobile-data errors cancel the whole engine without touching the issue's
			// priority or the retry count, so the issue keeps its priority for the next start.
			if(exception instanceof CalnovoErrorType.NetworkError) {
				cancelled = true;

				updateDownloadStatus(downloadIssueKey.getIssueId(), DownloadStatus.PAUSED);

				if(statusCallback != null) {
					statusCallback.onPaused(downloadIssueKey.getPublicationId(), downloadIssueKey.getIssueId(), PausedStatus.NO_INTERNET_CONNECTION);
				}
			} else if(exception instanceof CalnovoErrorType.MobileDataDownloadNotAllowed) {
				cancelled = true;

				updateDownloadStatus(downloadIssueKey.getIssueId(), DownloadStatus.NOT_ALLOWED);

				if(statusCallback != null) {
					statusCallback.onPaused(downloadIssueKey.getPublicationId(), downloadIssueKey.getIssueId(), PausedStatus.MOBILE_DATA_NOT_ENABLED);
				}
			} else {
                sendNonFatalToErrorRepository(downloadIssueKey, exception);

                // Other errors use up one retry, and the issue's priority drops to 0, the lowest
                // stamp, while it stays pending for later passes.
                if (retryIssueCount < MAX_ISSUE_RETRIES) {
					retryIssueCount++;
				} else {
					cancelled = true;
				}

				setDownloadItemMinPriority(downloadIssueKey.getPublicationId(), downloadIssueKey.getIssueId());

				updateDownloadStatus(downloadIssueKey.getIssueId(), DownloadStatus.ERROR);

				if(statusCallback != null) {
					statusCallback.onError(downloadIssueKey.getPublicationId(), downloadIssueKey.getIssueId(), exception);
				}
			}
		}

		/**
		 * Does nothing when statusCallback is null, counters included. While cancelled, progress
		 * is not reported and completedFiles does not advance, since the increment sits inside the
		 * call's arguments.
		 */
		private void handleItemDownloaded(DownloadMetadataTable metadataEntityTable) throws IOException {
			if((statusCallback != null)) {
				if(!cancelled) {
					statusCallback.onProgressChanged(metadataEntityTable.getPublicationId(),
							metadataEntityTable.getIssueId(), ++completedFiles * factor, metadataEntityTable.getPath());
				}

				switch(metadataEntityTable.getType()) {
					case 0: // pdf page
					case 1: // pdf page thumbnail
						updatePdfPagePendingItems(metadataEntityTable);
						break;
					case 6: // font
					case 7: // template image
					case 2: // story image
						updateStoryPendingItems(metadataEntityTable);
						break;
					case 5: // css
						// Css files are rewritten before the story count drops, so
						// onStoryCompleted fires only after the rewrite; an IOException here
						// propagates to the manager through notifyItemDownloaded and skips the
						// count update.
						replaceRelativePaths(metadataEntityTable);
						updateStoryPendingItems(metadataEntityTable);
						break;
					case 3: // ad
						// For ads, pageNumber carries the ad's display index from createData,
						// which is passed to onStoryAdCompleted.
						statusCallback.onStoryAdCompleted(metadataEntityTable.getPublicationId(), metadataEntityTable.getIssueId(), metadataEntityTable.getStoryId(), metadataEntityTable.getAdId(), metadataEntityTable.getPageNumber());
						updateStoryPendingItems(metadataEntityTable);
                        break;
					default:
						break;
				}
			}
		}

		/**
		 * Chooses the rewrite by the file's path: a fonts file gets its font references replaced,
		 * a style file its image references, and other paths are left alone.
		 */
		private void replaceRelativePaths(DownloadMetadataTable metadataEntityTable) throws IOException {

			File file;

			if(ReaderFilesWritterKt.isFontsFile(metadataEntityTable.getPath())) {
				file = new File(metadataEntityTable.getPath());
				ReaderFilesWritterKt.replaceFontsIn(file);
			} else if (ReaderFilesWritterKt.isStyleFile(metadataEntityTable.getPath())) {
				file = new File(metadataEntityTable.getPath());
				ReaderFilesWritterKt.replaceImagesIn(file);
			}
		}

		private void updateDownloadStatus(int issueId, DownloadStatus downloadStatus) {
			try {
				databaseRepository.updateDownloadStatus(issueId, downloadStatus);
			} catch(SQLException sqlException) {
				Logger2.sink.error("Error querying database" + sqlException);
			}
		}

		/**
		 * Counts down the story's pending items; when the last one arrives (count 1), the entry is
		 * removed and onStoryCompleted fires. A story with 3 items goes 3, 2, and the third
		 * download fires the callback.
		 */
		private void updateStoryPendingItems(DownloadMetadataTable metadataEntityTable) {
			int count = itemsPerStoryId.get(metadataEntityTable.getStoryId());

			if(count == 1) {
				itemsPerStoryId.delete(metadataEntityTable.getStoryId());

				// pageNumber here is the story's display index set in createData.
				statusCallback.onStoryCompleted(metadataEntityTable.getPublicationId(), metadataEntityTable.getIssueId(), metadataEntityTable.getStoryId(), metadataEntityTable.getPageNumber());

				// Checked per completed story, so onAllStoriesCompleted follows the story whose
				// last item leaves the HTML queue empty.
				if(queues.sizeHtml() <= 0) {
					statusCallback.onAllStoriesCompleted(metadataEntityTable.getPublicationId(), metadataEntityTable.getIssueId());
				}
			} else {
				itemsPerStoryId.put(metadataEntityTable.getStoryId(), --count);
			}
		}

		/**
		 * The same countdown per page index: a page with a PDF and a thumbnail completes on the
		 * second of the two, and onAllPdfPagesCompleted follows once the PDF queue is empty.
		 */
		private void updatePdfPagePendingItems(DownloadMetadataTable metadataEntityTable) {
			int count = itemsPerPdfPage.get(metadataEntityTable.getPageNumber());

			if(count == 1) {
				itemsPerPdfPage.delete(metadataEntityTable.getPageNumber());

				statusCallback.onPdfPageCompleted(metadataEntityTable.getPublicationId(), metadataEntityTable.getIssueId(), metadataEntityTable.getPageNumber());

				if(queues.sizePdf() <= 0) {
					statusCallback.onAllPdfPagesCompleted(metadataEntityTable.getPublicationId(), metadataEntityTable.getIssueId());
				}
			} else {
				itemsPerPdfPage.put(metadataEntityTable.getPageNumber(), --count);
			}
		}
	}
}
