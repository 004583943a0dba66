/*
 * Supplies asset data as an InputStream: open reads the named asset through AssetManager.open,
 * close closes that stream, and getDataClass reports InputStream.
 */
package app.fetch;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetFetcher<InputStream> {
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public void close(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public InputStream open(AssetManager assetManager, String assetPath) throws IOException {
        // assetPath is relative to the assets root; a missing asset throws an IOException.
        return assetManager.open(assetPath);
    }
}
