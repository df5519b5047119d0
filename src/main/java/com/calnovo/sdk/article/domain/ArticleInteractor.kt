/*
 * Loads an article for the reader: it fetches issue details and story details at the same time,
 * then turns them into either a full article or a preview, depending on whether the story is
 * allowed. Each result is also written to disk as an HTML file before it is returned. Full
 * articles are keyed by publication, issue and story id, and previews by issue and story id. The
 * story response's metered paywall is copied into the result. The exception is a preview for a
 * logged-out user with metered paywall enabled, which gets a sign-in paywall. isArticleDownloaded
 * checks the same path the full-article write uses.
 */
package com.calnovo.sdk.article.domain

import com.calnovo.sdk.article.data.StoryDetailsDto
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.Template
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.data.network.model.IssueDetailsDto
import com.calnovo.sdk.downloader.domain.IssueService
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.meteredpaywall.domain.model.createSignInMeteredPaywall
import com.calnovo.sdk.meteredpaywall.domain.model.toMeteredPaywall
import com.calnovo.sdk.reader.createArticleHtmlFileData
import com.calnovo.sdk.reader.createPreviewStoryHtmlFileData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ArticleInteractor(
    private val userRepository: UserRepository,
    private val issueService: IssueService,
    private val articleService: ArticleService,
    private val fileSystemRepository: FileSystemRepository
) {

    /**
     * The result type is chosen by storyDto.isAllowed, and the matching HTML file is written
     * before the result is returned to getArticleData.
     */
    private fun handleResponse(
        issueDto: IssueDetailsDto,
        storyDto: StoryDetailsDto,
        isMeteredPaywallEnabled: Boolean
    ): ArticleInformation {
        return if (storyDto.isAllowed) {
            mapToArticleInformation(issueDto, storyDto).also { storeArticleInformation(it) }
        } else {
            mapToPreviewArticleInformation(issueDto, storyDto, isMeteredPaywallEnabled).also {
                storePreviewArticleInformation(it)
            }
        }
    }

    private fun mapToArticleInformation(
        issueDetails: IssueDetailsDto,
        dto: StoryDetailsDto
    ): ArticleInformation.Full {
        return with(dto) {
            // A present paywall is labelled with the publication name, not the issue name, and
            // with the story title. A null meteredPaywallDto gives a null paywall.
            val paywall = meteredPaywallDto?.toMeteredPaywall()?.also {
                it.issueName = issueDetails.publication.name
                it.articleName = dto.title
            }
            ArticleInformation.Full(
                id = id,
                title = title,
                image = featureImage,
                isFeaturedArticle = isFeaturedArticle,
                content = content,
                template = Template(dto.template.cssList),
                issueId = issueDetails.id,
                issueName = issueDetails.name,
                issueCover = issueDetails.coverImage,
                publicationId = issueDetails.publication.id,
                publicationName = issueDetails.publication.name,
                uniqueStoryId = uniqueStoryId,
                meteredPaywall = paywall
            )
        }
    }

    private fun mapToPreviewArticleInformation(
        issueDetails: IssueDetailsDto,
        dto: StoryDetailsDto,
        isMeteredPaywallEnabled: Boolean
    ): ArticleInformation.Preview {
        return with(dto) {
            // Authors are joined with the default ", " separator, so ["A", "B"] becomes "A, B" and
            // an empty list becomes "".
            val authors = authors.joinToString { it }
            val paywall = meteredPaywallDto?.toMeteredPaywall()?.also {
                it.issueName = issueDetails.publication.name
            }
            // With metered paywall enabled and no logged-in user, the sign-in paywall replaces
            // whatever the response carried. In every other case the response's paywall, possibly
            // null, is kept.
            val newPaywall = if (isMeteredPaywallEnabled && userRepository.isUserLogged.not()) {
                createSignInMeteredPaywall()
            } else {
                paywall
            }
            ArticleInformation.Preview(
                id = id,
                title = title,
                excerpt = excerpt,
                image = featureImage,
                issueId = issueDetails.id,
                issueName = issueDetails.name,
                publicationId = issueDetails.publication.id,
                publicationName = issueDetails.publication.name,
                uniqueStoryId = uniqueStoryId,
                author = authors,
                meteredPaywall = newPaywall
            )
        }
    }

    /**
     * The story content is wrapped with its template CSS list and written to the file keyed by
     * publication, issue and story id. isArticleDownloaded reads this same path.
     */
    private fun storeArticleInformation(articleInformation: ArticleInformation.Full) {
        val articleFile = fileSystemRepository.getArticleFile(
            publicationId = articleInformation.publicationId,
            issueId = articleInformation.issueId,
            storyId = articleInformation.id
        )
        fileSystemRepository.putContentInFile(
            content = createArticleHtmlFileData(
                storyContent = articleInformation.content,
                cssList = articleInformation.template.cssList
            ),
            where = articleFile
        )
    }

    /**
     * The preview file holds the title, the joined author string, the excerpt and the feature
     * image path.
     */
    private fun storePreviewArticleInformation(articleInformation: ArticleInformation.Preview) {
        val articleFile = fileSystemRepository.getPreviewArticleFile(
            issueId = articleInformation.issueId,
            storyId = articleInformation.id
        )
        fileSystemRepository.putContentInFile(
            content = createPreviewStoryHtmlFileData(
                previewTitle = articleInformation.title,
                previewAuthor = articleInformation.author,
                previewContent = articleInformation.excerpt,
                previewImagePath = articleInformation.image
            ),
            where = articleFile
        )
    }

    /**
     * The newsstand id and login state are read from UserRepository at call time. userId is sent
     * only for a logged-in user, otherwise null.
     */
    suspend fun getArticleData(
        issueId: Int,
        storyId: Int,
        meteredPaywallEnabled: Boolean
    ): ArticleInformation {
        // Both requests start before either is awaited, so they run in parallel on the IO
        // dispatcher and the wait is about that of the slower one.
        val issueDeferred = CoroutineScope(Dispatchers.IO).async {
            issueService.getIssueDetail(
                newsstandId = userRepository.newsstandId,
                issueId = issueId
            )
        }
        val articleDeferred = CoroutineScope(Dispatchers.IO).async {
            articleService.getArticle(
                newsstandId = userRepository.newsstandId,
                issueId = issueId,
                storyId = storyId,
                userId = if (userRepository.isUserLogged) userRepository.userId else null,
                isMeteredPaywallEnabled = meteredPaywallEnabled
            )
        }
        // An exception from either request is rethrown by await here, so no mapping or file write
        // happens.
        val issueDetails = issueDeferred.await()
        val articleDetails = articleDeferred.await()
        return handleResponse(
            issueDto = issueDetails,
            storyDto = articleDetails,
            isMeteredPaywallEnabled = meteredPaywallEnabled
        )
    }

    fun isArticleDownloaded(publicationId: Int, issueId: Int, articleId: Int): Boolean {
        val articleFile =
            fileSystemRepository.getArticleFile(publicationId, issueId, articleId)
        // A missing file and a zero-length file both count as not downloaded. Preview files are
        // not checked here.
        return articleFile.exists() && articleFile.length() > 0
    }
}
