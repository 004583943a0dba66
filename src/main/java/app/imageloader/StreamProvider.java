/*
 * Supplies an InputStream on demand; LazyInputStream treats null as empty.
 */
package app.imageloader;

import java.io.InputStream;

public interface StreamProvider {
    InputStream openStream();
}
