// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package source;

import java.io.IOException;
import java.io.InputStream;

/**
 * Another source with microseconds cut from its start and its end.
 */
public class TrimmedDataSource implements DataSource {
    public final DataSource source;
    public final long trimStartUs;
    public final long trimEndUs;

    public TrimmedDataSource(DataSource source, long trimStartUs, long trimEndUs) {
        if (trimStartUs < 0 || trimEndUs < 0) {
            throw new IllegalArgumentException("Trim values cannot be negative.");
        }
        this.source = source;
        this.trimStartUs = trimStartUs;
        this.trimEndUs = trimEndUs;
    }

    @Override
    public InputStream open() throws IOException {
        return source.open();
    }

    @Override
    public long getDurationUs() {
        long duration = source.getDurationUs();
        return duration < 0 ? duration : Math.max(0, duration - trimStartUs - trimEndUs);
    }
}
