// Stand-in for ExoPlayer 2.11 upstream HttpDataSource (2.11 is not served).
package com.google.android.exoplayer2.upstream;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public interface HttpDataSource extends DataSource {

    interface Factory extends DataSource.Factory {
        @Override
        HttpDataSource createDataSource();
    }

    /** Request headers sent with every request. */
    final class RequestProperties {
        /**
         * Only set exists here, while ExoPlayer's class also offers remove, clear and clearAndSet.
         */
        private final Map<String, String> requestProperties = new HashMap<>();

        public synchronized void set(String name, String value) {
            requestProperties.put(name, value);
        }

        public synchronized Map<String, String> getSnapshot() {
            return Collections.unmodifiableMap(new HashMap<>(requestProperties));
        }
    }
}
