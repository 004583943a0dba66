/*
 * Inspects a video file and records in ProcessingFlags whether it needs resizing, to what
 * even-sized frame, and whether it is long. The constructor does all the work in sequence.
 * MediaMetadataRetriever gives the frame size, ScaledSize caps the longer side at 1000,
 * MediaExtractor reads the video track's frame rate, and the retriever then supplies bitrate and
 * duration before being released. Each step catches its own failures, so a bad value only affects
 * that step.
 */
package app.media2;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.Objects;

public class VideoMetadata {
    public MediaMetadataRetriever retriever;
    public ProcessingFlags info;
    public final String path;

    public VideoMetadata(String path, String outputPath) {
        retriever = new MediaMetadataRetriever();
        info = new ProcessingFlags();
        this.path = path;
        retriever.setDataSource(path);
        int frameWidth;
        int frameHeight;
        try {
            // If width or height metadata is missing or unparsable, the size of a frame from the
            // retriever is used instead. When no frame is available the size is 0x0, which needs
            // no resize.
            frameWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            frameHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception ignored) {
            Bitmap b = retriever.getFrameAtTime();
            frameWidth = b != null ? b.getWidth() : 0;
            frameHeight = b != null ? b.getHeight() : 0;
        }
        ScaledSize scaledSize = new ScaledSize(frameWidth, frameHeight, 1000);
        if(scaledSize.height != frameHeight || scaledSize.width != frameWidth) {
            // round odd dimensions up to even values
            int destinationHeight = scaledSize.height;
            if((destinationHeight & 1) != 0) {
                destinationHeight++;
            }

            int destinationWidth = scaledSize.width;
            if((destinationWidth & 1) != 0) {
                destinationWidth++;
            }

            ProcessingFlags videoInfo = this.info;
            videoInfo.needsResize = true;
            videoInfo.frameWidth = destinationWidth;
            videoInfo.frameHeight = destinationHeight;
        }

        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            int numTracks = extractor.getTrackCount();
            int videoFrameRate = 24;
            for(int a = 0; a < numTracks; ++a) {
                MediaFormat format = extractor.getTrackFormat(a);
                String mime = format.getString("mime");
                if(mime.startsWith("video/")) {
                    if(format.containsKey("frame-rate")) {
                        try {
                            // MediaFormat throws ClassCastException when the rate is stored as a
                            // float, so the float form is read instead. The last video track found
                            // sets the rate, and 24 is used when none reports one.
                            videoFrameRate = format.getInteger("frame-rate");
                        } catch(ClassCastException e) {
                            videoFrameRate = (int) format.getFloat("frame-rate");
                        }
                    }
                }
            }

            if(videoFrameRate > 30) {
                Objects.requireNonNull(info);
            }
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            extractor.release();
        }

        try {
            if(Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)) < 1500000) {
                Objects.requireNonNull(info);
            }

        } catch(Exception e) {
            Objects.requireNonNull(info);
        }

        try {
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            Objects.requireNonNull(info);
            // Duration is in milliseconds, so 61000 ms or more marks the video as long. A missing
            // or unparsable duration leaves longDuration false.
            if(duration > 60999) {
                info.longDuration = true;
            } else {
                info.longDuration = false;
            }

        } catch(Exception ignored) {
        }

        try {
            retriever.release();
        } catch(IOException e) {
            e.printStackTrace();
        }

    }

    public static class ProcessingFlags {
        public boolean needsResize = false;
        public boolean longDuration = false;
        public int frameWidth;
        public int frameHeight;
    }
}
