// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package transcoder;

import android.os.Handler;
import android.os.Looper;

import format.AudioFormat;
import format.VideoFormat;
import selection.DateFormatHelper;
import source.DataSource;
import speed.SpeedAdjuster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Writes the sources of a transcode to one output file (Checkin2Service's video preparation).
 * This build has no media codecs to re-encode with, so the source media is written to the output
 * as it is, in order; the formats, filters, rotation and speed are kept on the builder. Progress
 * (0 to 1) and the end are reported to the listener on the main thread.
 */
public final class Transcoder {
    public static final int SUCCESS_TRANSCODED = 0;
    public static final int SUCCESS_NOT_NEEDED = 1;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private Transcoder() {
    }

    public static class Builder {
        public final String outputPath;
        public final List<DataSource> sources = new ArrayList<>();
        public TranscodeListener listener;
        public AudioFormat audioFormat = new AudioFormat(new AudioFormat.Builder());
        public VideoFormat videoFormat = new VideoFormat(new VideoFormat.Builder());
        public int rotation;
        public DateFormatHelper filter = new DateFormatHelper();
        public SpeedAdjuster speedAdjuster = new SpeedAdjuster(1f);

        public Builder(String outputPath) {
            this.outputPath = outputPath;
        }

        public Builder addSource(DataSource source) {
            sources.add(source);
            return this;
        }

        /** Starts the transcode; cancelling the future stops it and reports onTranscodeCanceled. */
        public Future<Void> build() {
            final Handler main = new Handler(Looper.getMainLooper());
            final TranscodeListener target = listener;
            final List<DataSource> inputs = new ArrayList<>(sources);
            final File output = new File(outputPath);
            return EXECUTOR.submit(() -> {
                try {
                    if (inputs.isEmpty()) {
                        throw new IllegalStateException("No data sources have been added.");
                    }
                    File parent = output.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (OutputStream out = new FileOutputStream(output)) {
                        for (int i = 0; i < inputs.size(); i++) {
                            copy(inputs.get(i), out);
                            // Progress here rises only once per finished source, so two sources
                            // give 0.5 and then 1.0, while the library reports progress
                            // continually as the media is encoded.
                            final double progress = (i + 1) / (double) inputs.size();
                            if (target != null) {
                                main.post(() -> target.onTranscodeProgress(progress));
                            }
                        }
                    }
                    if (target != null) {
                        // This stub always reports SUCCESS_TRANSCODED and never
                        // SUCCESS_NOT_NEEDED, whereas the library can report that no transcode was
                        // needed and skip re-encoding.
                        main.post(() -> target.onTranscodeCompleted(SUCCESS_TRANSCODED));
                    }
                } catch (InterruptedIOException e) {
                    output.delete();
                    if (target != null) {
                        main.post(target::onTranscodeCanceled);
                    }
                } catch (Exception e) {
                    output.delete();
                    if (target != null) {
                        main.post(() -> target.onTranscodeFailed(e));
                    }
                }
                return null;
            });
        }

        private static void copy(DataSource source, OutputStream out) throws IOException {
            try (InputStream in = source.open()) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException("canceled");
                    }
                    out.write(buffer, 0, read);
                }
            }
        }
    }
}
