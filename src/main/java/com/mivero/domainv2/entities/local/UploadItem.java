/*
 * Tracks one media upload as a source and a destination Media, with a Status, an owning entity id
 * and item ids. create builds both sides from a gallery ImageItem, giving each side its own
 * MediaSize so a later edit to one leaves the other alone. The Parcel constructor and
 * writeToParcel carry the item across components, and equals matches items by id.
 */
package com.mivero.domainv2.entities.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import gallery.ImageItem;

public class UploadItem implements Parcelable {
    public Media src;
    public Media dst;
    private int prepareProgress = 0;
    private int uploadProgress = 0;
    public Status status = Status.IDLE;
    public String entityId;
    public String cloudName;
    public String id;
    public String thumbnailId;

    public enum Status {
        IDLE, PREPARING, READY, ERROR, UPLOADING, UPLOADED
    }

    public UploadItem() {
    }

    /**
     * Both checks dereference src.type, so src and its type must be set first, as create does; a
     * null src throws.
     */
    public boolean isImage() {
        return src.type.equals(MinimalMediaEntity.MediaType.PHOTO);
    }

    public boolean isThumbnail() {
        return src.type.equals(MinimalMediaEntity.MediaType.THUMBNAIL);
    }

    public static UploadItem create(ImageItem uri, String entityId,String id,String thumbnailId) {
        UploadItem media = new UploadItem();
        media.src = new Media();
        media.dst = new Media();

        media.src.uri = uri;
        MinimalMediaEntity.MediaType type;
        // Only the exact string video/mp4 yields VIDEO; any other mime type yields PHOTO.
        if (uri.getMimeType().equals("video/mp4"))
            type = MinimalMediaEntity.MediaType.VIDEO;
        else
            type = MinimalMediaEntity.MediaType.PHOTO;

        media.src.type = type;
        // src and dst each get a new MediaSize, so the setLength calls below write each one
        // independently.
        media.src.size = new MediaSize(uri.width, uri.height, (int) uri.size);

        media.dst.type = type;
        media.dst.size = new MediaSize(uri.width, uri.height, (int) uri.size);

        media.entityId = entityId;
        media.id = id;
        media.thumbnailId = thumbnailId;
        if (type == MinimalMediaEntity.MediaType.VIDEO) {
            // videos are capped at 60 seconds
            if (uri.duration >= 60000) {
                media.dst.size.setLength(60000);
                media.src.size.setLength(60000);
            } else {
                media.dst.size.setLength((int) uri.duration);
                media.src.size.setLength((int) uri.duration);
            }
            media.src.uri.videoOptions = uri.videoOptions;
        }
        return media;
    }

    public UploadItem(Media src, Media dst) {
        this.src = src;
        this.dst = dst;
    }

    /**
     * Reads fields in the order writeToParcel writes them. thumbnailId is not parcelled
     * and comes back null.
     */
    public UploadItem(Parcel in) {
        src = in.readParcelable(Media.class.getClassLoader());
        dst = in.readParcelable(Media.class.getClassLoader());
        prepareProgress = in.readInt();
        uploadProgress = in.readInt();
        status = (Status) in.readSerializable();
        cloudName = in.readString();
        entityId = in.readString();
        id = in.readString();
    }

    public static final Creator<UploadItem> CREATOR = new Creator<UploadItem>() {
        @Override
        public UploadItem createFromParcel(Parcel in) {
            return new UploadItem(in);
        }

        @Override
        public UploadItem[] newArray(int size) {
            return new UploadItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field for field; a newly parcelled field
        // goes at the same position in both.
        dest.writeParcelable(src, flags);
        dest.writeParcelable(dst, flags);
        dest.writeInt(prepareProgress);
        dest.writeInt(uploadProgress);
        dest.writeSerializable(status);
        dest.writeString(cloudName);
        dest.writeString(entityId);
        dest.writeString(id);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UploadItem))
            return false;
        // Only ids are compared, so items that differ in status or progress are still equal; the
        // other item's id must be non-null.
        return ((UploadItem) obj).id.equals(id);
    }
}
