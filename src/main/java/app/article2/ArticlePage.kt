/*
 * Holds one article's data for the ArticleContent contract and gives it value semantics: equality,
 * hash code and text form cover every property, including the two that are always null. The
 * content and related lists arrive as ArrayList but are exposed only as List. These list
 * properties, not the constructor parameters, are what equals, hashCode and toString read.
 */
package app.article2

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.LayerColors
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.modules.AllerSection
import app.download2.DownloadItem
import podcast.model.ArticleContent
import podcast.model.AudioTrack

/**
 * Every property is a val; nullable ones such as category, isFavourite and the series fields
 * compare equal only when both sides are null or both hold equal values.
 */
class ArticlePage(
    override val id: String,
    override val name: String,
    override val category: String?,
    val colors: LayerColors,
    override val media: Media,
    val summary: String,
    override val publishingDate: String,
    val credit: String,
    contents: ArrayList<ContentItem2>,
    related: ArrayList<AllerSection>,
    override val shareAction: Action?,
    override val seriesName: String?,
    override val seriesAction: Action?,
    val favouriteUrl: String?,
    val isFavourite: Boolean?,
    override val audioTrack: AudioTrack?,
    override val seriesId: String?,
) : ArticleContent {

    /**
     * Always null for an article page, yet still compared and hashed, so two pages never differ on
     * it.
     */
    override val episodeAction: Action? get() = null

    override val downloadItem: DownloadItem? get() = null

    /**
     * The caller's ArrayList object is kept, not copied; typing it as List means this class itself
     * offers no way to change it.
     */
    val contents: List<ContentItem2> = contents

    val related: List<AllerSection> = related

    /**
     * Compares property by property and stops at the first mismatch. Lists compare element by
     * element through List.equals, so two pages with equal items in the same order match even when
     * they hold different list objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ArticlePage) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (category != other.category) return false
        if (colors != other.colors) return false
        if (media != other.media) return false
        if (summary != other.summary) return false
        if (publishingDate != other.publishingDate) return false
        if (credit != other.credit) return false
        if (contents != other.contents) return false
        if (related != other.related) return false
        if (shareAction != other.shareAction) return false
        if (seriesName != other.seriesName) return false
        if (seriesAction != other.seriesAction) return false
        if (episodeAction != other.episodeAction) return false
        if (favouriteUrl != other.favouriteUrl) return false
        if (isFavourite != other.isFavourite) return false
        if (audioTrack != other.audioTrack) return false
        if (downloadItem != other.downloadItem) return false
        if (seriesId != other.seriesId) return false

        return true
    }

    /**
     * Folds the same properties as equals, in the same order, multiplying by 31 before each
     * addition and using 0 for null, so equal pages always hash equal. For example, after id and
     * name the value is 31 times id's hash plus name's hash, with overflow wrapping as Int
     * arithmetic does.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + colors.hashCode()
        result = 31 * result + media.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + publishingDate.hashCode()
        result = 31 * result + credit.hashCode()
        result = 31 * result + contents.hashCode()
        result = 31 * result + related.hashCode()
        result = 31 * result + (shareAction?.hashCode() ?: 0)
        result = 31 * result + (seriesName?.hashCode() ?: 0)
        result = 31 * result + (seriesAction?.hashCode() ?: 0)
        result = 31 * result + (episodeAction?.hashCode() ?: 0)
        result = 31 * result + (favouriteUrl?.hashCode() ?: 0)
        result = 31 * result + (isFavourite?.hashCode() ?: 0)
        result = 31 * result + (audioTrack?.hashCode() ?: 0)
        result = 31 * result + (downloadItem?.hashCode() ?: 0)
        result = 31 * result + (seriesId?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all nineteen properties in declaration order; contents and related print through their
     * own toString.
     */
    override fun toString(): String {
        return "ArticlePage(id=$id, name=$name, category=$category, colors=$colors, media=$media, summary=$summary, publishingDate=$publishingDate, credit=$credit, contents=$contents, related=$related, shareAction=$shareAction, seriesName=$seriesName, seriesAction=$seriesAction, episodeAction=$episodeAction, favouriteUrl=$favouriteUrl, isFavourite=$isFavourite, audioTrack=$audioTrack, downloadItem=$downloadItem, seriesId=$seriesId)"
    }

}
