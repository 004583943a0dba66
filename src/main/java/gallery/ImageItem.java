/*
 * Carries one picked gallery file between components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. A field that is added or moved must change in both places, or every later value
 * is read from the wrong place.
 */
package gallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked gallery file (photo or video): its path, mime type, size in bytes, dimensions and, for
 * videos, the duration in milliseconds. Travels in Media parcels of the upload queue.
 */
public class ImageItem implements Parcelable {
    public String path;
    public String mimeType;
    public String sourceId;
    public long size;
    public int width;
    public int height;
    public long duration;
    public boolean resize;
    public String videoOptions;

    public ImageItem() {
    }

    protected ImageItem(Parcel in) {
        path = in.readString();
        mimeType = in.readString();
        sourceId = in.readString();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        resize = in.readByte() != 0;
        videoOptions = in.readString();
    }

    public String getMimeType() {
        return mimeType;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeString(sourceId);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
        dest.writeByte((byte) (resize ? 1 : 0));
        dest.writeString(videoOptions);
    }
}
