/*
 * Holds one bookmarked story with its publication and issue details, timestamps, deletion flag,
 * owner and fingerprint, and carries it across Android Parcels. A Parcel is read back by position,
 * so writeToParcel and the Parcel constructor must handle the fields in the same order. CREATOR is
 * how the platform reaches that constructor. A null date is encoded as -1 and the deletion flag as
 * a single byte. Equality and hashing use only the ids, the display strings, the publish date and
 * the deletion flag.
 */
package com.calnovo.sdk.bookmarks.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

/**
 * Represent the core data of a bookmark .
 */

public class StoryBookmark implements Parcelable {

    /**
     * The platform uses this to rebuild instances from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<StoryBookmark> CREATOR =
            new Parcelable.Creator<StoryBookmark>() {
                @Override
                public StoryBookmark createFromParcel(Parcel source) {
                    return new StoryBookmark(source);
                }

                @Override
                public StoryBookmark[] newArray(int size) {
                    return new StoryBookmark[size];
                }
            };
    /**
     * The four ids are primitive ints, so after the no-argument constructor they are 0; the boxed
     * and object fields below start as null.
     */
    private int bookmarkId;
    private int publicationId;
    private int issueId;
    private int storyId;
    private String storyTitle;
    private String storyThumbnail;
    private String publicationName;
    private String issueName;
    private String issueCover;
    private Date publishDate;
    private Date updatedAt;
    private Date createdAt;
    private Boolean isDeleted;
    private Long ownerId;
    private String fingerprint;

    /**
     * The date parameters come in the order updatedAt, createdAt, publishDate, which differs from
     * the field declaration order, so callers passing values by position must follow this
     * signature rather than the field list.
     */
    public StoryBookmark(int bookmarkId, int publicationId, int issueId, int storyId,
                         String storyTitle, String storyThumbnail,
                         String publicationName, String issueName, String issueCover,
                         Date updatedAt, Date createdAt,
                         Date publishDate, Boolean isDeleted,
                         Long ownerId, String fingerprint) {
        this.bookmarkId = bookmarkId;
        this.publicationId = publicationId;
        this.issueId = issueId;
        this.storyId = storyId;
        this.storyTitle = storyTitle;
        this.storyThumbnail = storyThumbnail;
        this.publicationName = publicationName;
        this.issueName = issueName;
        this.issueCover = issueCover;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.publishDate = publishDate;
        this.isDeleted = isDeleted;
        this.ownerId = ownerId;
        this.fingerprint = fingerprint;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order on one
     * side but not the other shifts every later value.
     */
    public StoryBookmark(Parcel in) {
        this.bookmarkId = in.readInt();
        this.publicationId = in.readInt();
        this.issueId = in.readInt();
        this.storyId = in.readInt();
        this.storyTitle = in.readString();
        this.storyThumbnail = in.readString();
        this.publicationName = in.readString();
        this.issueName = in.readString();
        this.issueCover = in.readString();
        // writeToParcel uses -1 to mark a null date; any other long becomes a Date at that epoch
        // millisecond, so 0 becomes the epoch start.
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpPublishDate = in.readLong();
        this.publishDate = tmpPublishDate == -1 ? null : new Date(tmpPublishDate);
        // Any non-zero byte reads as true. writeToParcel writes 0 for both false and null, so a
        // null isDeleted comes back as false.
        this.isDeleted = in.readByte() != 0;
        // readValue pairs with writeValue, which records a type tag, so a null ownerId comes back
        // as null, unlike isDeleted.
        this.ownerId = (Long) in.readValue(Long.class.getClassLoader());
        this.fingerprint = in.readString();
    }

    /**
     * Leaves the ids at 0 and every object field null; callers fill it through the setters.
     */
    public StoryBookmark() {
    }

    public int getBookmarkId() {
        return bookmarkId;
    }

    public int getPublicationId() {
        return publicationId;
    }

    public int getIssueId() {
        return issueId;
    }

    public int getStoryId() {
        return storyId;
    }

    public String getStoryTitle() {
        return storyTitle;
    }

    public String getStoryThumbnail() {
        return storyThumbnail;
    }

    public String getPublicationName() {
        return publicationName;
    }

    public String getIssueName() {
        return issueName;
    }

    public String getIssueCover() {
        return issueCover;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setBookmarkId(int bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    public void setPublicationId(int publicationId) {
        this.publicationId = publicationId;
    }

    public void setIssueId(int issueId) {
        this.issueId = issueId;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }

    public void setStoryTitle(String storyTitle) {
        this.storyTitle = storyTitle;
    }

    public void setStoryThumbnail(String storyThumbnail) {
        this.storyThumbnail = storyThumbnail;
    }

    public void setPublicationName(String publicationName) {
        this.publicationName = publicationName;
    }

    public void setIssueName(String issueName) {
        this.issueName = issueName;
    }

    public void setIssueCover(String issueCover) {
        this.issueCover = issueCover;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setIsDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    /**
     * Compares only the ids, the display strings, publishDate and isDeleted, so two bookmarks that
     * differ only in updatedAt, createdAt, ownerId or fingerprint are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StoryBookmark that = (StoryBookmark) o;
        return bookmarkId == that.bookmarkId
                && publicationId == that.publicationId
                && issueId == that.issueId
                && storyId == that.storyId
                && Objects.equals(storyTitle, that.storyTitle)
                && Objects.equals(storyThumbnail, that.storyThumbnail)
                && Objects.equals(publicationName, that.publicationName)
                && Objects.equals(issueName, that.issueName)
                && Objects.equals(issueCover, that.issueCover)
                && Objects.equals(publishDate, that.publishDate)
                && Objects.equals(isDeleted, that.isDeleted);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hash codes; the two
     * field lists must change together.
     */
    @Override
    public int hashCode() {
        return Objects.hash(bookmarkId,
                publicationId,
                issueId, storyId,
                storyTitle,
                storyThumbnail,
                publicationName,
                issueName,
                issueCover,
                publishDate,
                isDeleted);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bookmarkId);
        dest.writeInt(this.publicationId);
        dest.writeInt(this.issueId);
        dest.writeInt(this.storyId);
        dest.writeString(this.storyTitle);
        dest.writeString(this.storyThumbnail);
        dest.writeString(this.publicationName);
        dest.writeString(this.issueName);
        dest.writeString(this.issueCover);
        // A null date becomes -1 so the reader can restore it as null; this line's position must
        // match the read order in the Parcel constructor.
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeLong(this.publishDate != null ? this.publishDate.getTime() : -1);
        // Boolean.TRUE.equals accepts a null isDeleted and writes 0 for it, the same byte as
        // false.
        dest.writeByte(Boolean.TRUE.equals(this.isDeleted) ? (byte) 1 : (byte) 0);
        // writeValue is used because ownerId is a boxed Long that may be null, which writeLong
        // cannot carry.
        dest.writeValue(this.ownerId);
        dest.writeString(this.fingerprint);
    }
}
