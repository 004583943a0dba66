// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package source;

import java.io.IOException;
import java.io.InputStream;

/**
 * A media input of a transcode.
 */
public interface DataSource {

    /** Opens the media bytes from the start. */
    InputStream open() throws IOException;

    /** Duration in microseconds, or -1 when unknown. */
    long getDurationUs();
}
