/*
 * Holds a PDF page's data as mutable fields and lets it cross Android Parcel boundaries: page
 * number, title, thumbnail URL, folio label, local thumbnail file and bookmark flag. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order. CREATOR is the hook
 * Android calls to rebuild an item from a parcel.
 */
package com.calnovo.sdk.reader.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class PdfToBookmarkViewItem implements Parcelable {
    /**
     * Android requires a public static field named CREATOR on Parcelable classes. It rebuilds
     * items through the Parcel constructor and sizes arrays for bulk reads.
     */
    public static final Parcelable.Creator<PdfToBookmarkViewItem> CREATOR = new Parcelable.Creator<PdfToBookmarkViewItem>() {
        @Override
        public PdfToBookmarkViewItem createFromParcel(Parcel parcel) {
            return new PdfToBookmarkViewItem(parcel);
        }

        @Override
        public PdfToBookmarkViewItem[] newArray(int size) {
            return new PdfToBookmarkViewItem[size];
        }
    };

    private int page;
    private String title;
    private String thumbnailUrl;
    private String folioNumber;
    private File localThumbnail;
    private boolean isBookmark;

    public PdfToBookmarkViewItem(int page,
                                 String title,
                                 String thumbnailUrl,
                                 String folioNumber,
                                 File localThumbnail,
                                 boolean isBookmark) {
        this.page = page;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.folioNumber = folioNumber;
        this.localThumbnail = localThumbnail;
        this.isBookmark = isBookmark;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: an int, three strings, a
     * serialized File, then a byte. Changing one side without the other misreads every later
     * field.
     */
    public PdfToBookmarkViewItem(Parcel parcel) {
        page = parcel.readInt();
        title = parcel.readString();
        thumbnailUrl = parcel.readString();
        folioNumber = parcel.readString();
        // The File travels as a Java serialized object, and the cast is needed because
        // readSerializable returns Serializable.
        localThumbnail = ((File) parcel.readSerializable());
        // Any non-zero byte counts as true, which matches the 1 or 0 that writeToParcel stores.
        isBookmark = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors; the thumbnail File is written
        // as a serialized object, not as a descriptor.
        return 0;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public File getLocalThumbnail() {
        return localThumbnail;
    }

    public int getPage() {
        return page;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean b) {
        isBookmark = b;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public void setLocalThumbnail(File localThumbnail) {
        this.localThumbnail = localThumbnail;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(page);
        parcel.writeString(title);
        parcel.writeString(thumbnailUrl);
        parcel.writeString(folioNumber);
        parcel.writeSerializable(localThumbnail);
        // The boolean is stored as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (isBookmark ? 1 : 0));
    }
}
