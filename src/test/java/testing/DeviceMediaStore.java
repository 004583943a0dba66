/*
 * Wraps the media provider that Robolectric has registered and re-registers the wrapper under the
 * media authority, so every call to the media store goes through it. Only insert differs: it
 * switches the default FORMAT locale to the root locale for the length of the wrapped insert and
 * restores it afterwards. Every other operation is forwarded as it is. install() captures
 * whichever provider is registered at the moment it runs.
 */
package testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The media store as a device has it: Robolectric's fake media provider runs in the app's process
 * and formats the names of the files it makes ("%s-%d.jpg") in the app's default locale (Persian
 * digits), while a device's MediaProvider runs in its own process. This runs the fake's inserts in
 * the root locale; everything else goes to it unchanged.
 */
public final class DeviceMediaStore extends ContentProvider {
    private final ContentProvider store;

    private DeviceMediaStore(ContentProvider store) {
        this.store = store;
    }

    /** Puts the device's media store in place of the test host's for this test. */
    public static void install() {
        DeviceMediaStore media = new DeviceMediaStore(ShadowContentResolver.getProvider(MediaStore.AUTHORITY_URI));
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // attachInfo gives the wrapper its authority and runs its onCreate, which only returns
        // true and leaves the wrapped provider alone.
        media.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Locale app = Locale.getDefault(Locale.Category.FORMAT);
        // Only the FORMAT category changes, the one String.format reads by default, so other
        // locale settings stay as the app set them.
        Locale.setDefault(Locale.Category.FORMAT, Locale.ROOT);
        try {
            return store.insert(uri, values);
        } finally {
            Locale.setDefault(Locale.Category.FORMAT, app);
        }
    }

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return store.query(uri, projection, selection, args, order); }
    @Override public String getType(Uri uri) { return store.getType(uri); }
    @Override public int delete(Uri uri, String selection, String[] args) { return store.delete(uri, selection, args); }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return store.update(uri, values, selection, args); }
    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException { return store.openFile(uri, mode); }
}
