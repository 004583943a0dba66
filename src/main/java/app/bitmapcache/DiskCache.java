/*
 * Keeps URI-keyed byte entries in a DiskLruCache that the constructor opens on an AsyncTask thread
 * pool. edit and get wait on lock until that open finishes, and return null if no cache was
 * opened. Keys are the MD5 hex of the URI, and each entry holds two values: index 0 stores the URI
 * itself via writeUTF and index 1 the payload. get reads index 0 back and only hands out index 1
 * when it equals the requested URI, so two URIs that hash alike never return each other's data.
 * flush trims the cache and flushes its writer while holding both lock and the cache's own
 * monitor.
 */
package app.bitmapcache;

import formatting.DurationFormatter;

import app.social.action.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DiskCache {

    /**
     * Null until the background open succeeds, and stays null if the directory can't be made,
     * usable space is too small, or open throws.
     */
    public DiskLruCache diskCache;

    public Context context;
    /**
     * Starts true and is cleared by the background open in its finally block; edit and get block
     * while it is true.
     */
    public boolean loading = true;
    public long maxSize;
    /**
     * Guards diskCache and loading, and is the monitor that edit and get wait on until the open
     * finishes.
     */
    public final Object lock = new Object();

    // Creates a unique subdirectory of the designated app cache directory. Tries to use external
    // but if not mounted, falls back on internal storage.
    public static File getDiskCacheDir (final Context context, final String uniqueName )
    {
        // Check if media is mounted or storage is built-in, if so, try and use external cache dir
        // otherwise use internal cache dir
        File extCacheDir = null;
        // getExternalCacheDir can still return null even when storage is mounted, so a null result
        // also falls through to the internal cache dir.
        final String cachePath =
                Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                        !Environment.isExternalStorageRemovable() ?
                        (extCacheDir = context.getExternalCacheDir()) != null ? extCacheDir.getPath() :
                                null :
                        null;
        // The returned File is only a path; the constructor's background task creates the
        // directory if it is missing.
        return new File(DurationFormatter.concat(
                Utils.newBuilder(cachePath == null ? context.getCacheDir().getPath() : cachePath), File.separator,
                uniqueName));
    }

    /**
     * Returns a 32-character lowercase hex MD5 of the key's bytes in the platform default charset;
     * if MD5 is unavailable, returns the decimal key.hashCode, which may start with '-'.
     */
    public static String hashKeyForDisk (final String key )
    {
        String cacheKey;
        try
        {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(key.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++)
            {
                // Masking with 0xFF maps a negative byte into 0–255, e.g. byte -1 gives "ff"
                // rather than "ffffffff".
                String hex = Integer.toHexString(0xFF & bytes[i]);
                // Pads single-digit values so each byte takes two chars, e.g. 0x0A becomes "0a"
                // and not "a".
                if (hex.length() == 1)
                {
                    sb.append('0');
                }
                sb.append(hex);
            }
            cacheKey = sb.toString();
        }
        catch (final NoSuchAlgorithmException e)
        {
            cacheKey = String.valueOf(key.hashCode());
        }
        return cacheKey;
    }

    @SuppressLint("NewApi")
    public DiskCache (final Context context, final String uniqueName, final long maxDiscCacheSize )
    {
        super();
        this.context = context;
        maxSize = maxDiscCacheSize;

        // Stays 1 if the package lookup fails; it reaches DiskLruCache.open as args[0].
        int appVersion = 1;
        try
        {
            final PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionCode;
        }
        catch (final PackageManager.NameNotFoundException e)
        {
        }

        new AsyncTask<Integer, Object, Object>()
        {
            @Override
            protected Object doInBackground ( final Integer... args )
            {
                synchronized (lock)
                {
                    try
                    {
                        // Skips the open when a cache with a writer already exists.
                        if (diskCache == null || diskCache.writer == null)
                        {
                            final File diskCacheDir = getDiskCacheDir(DiskCache.this.context, "agu");

                            if (diskCacheDir.exists() || diskCacheDir.mkdirs())
                            {
                                // Opens only when the disk has more usable space than the size
                                // cap; otherwise diskCache stays null and every edit and get
                                // returns null.
                                if (diskCacheDir.getUsableSpace() > maxSize)
                                {
                                    try
                                    {
                                        // The value count of 2 matches the URI stream at index 0
                                        // and the payload stream at index 1 used by edit and get.
                                        diskCache = DiskLruCache.open(diskCacheDir, args[0], 2, maxSize);
                                    }
                                    catch (final IOException e)
                                    {
                                    }
                                }
                            }
                        }
                    }
                    finally
                    {
                        // In finally so waiting callers are released even when the open fails or
                        // throws; without notifyAll they would keep waiting.
                        loading = false;
                        lock.notifyAll();
                    }
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, appVersion);
    }

    /**
     * Returns an editor for the payload stream of the URI's entry, or null when no cache is open,
     * snapped.edit returns null, or writing the URI fails.
     */
    public DiskCacheEditor edit (final String uri )
    {
        final String key = hashKeyForDisk(uri);
        synchronized (lock)
        {
            // An interrupt is swallowed and the loop waits again, so this exits only once loading
            // is false.
            while (loading)
            {
                try
                {
                    lock.wait();
                }
                catch (final InterruptedException e)
                {
                }
            }
            DiskLruCache snapped = diskCache;
            if (snapped == null)
            {
                return null;
            }
            OutputStream outputStream = null;
            try
            {
                DiskLruCache.Editor edit = snapped.edit(key);
                if (edit == null)
                {
                    return null;
                }
                // Stream 0 gets the URI and is closed before stream 1 is opened; the finally
                // closes it again on every path.
                outputStream = edit.newOutputStream(0);
                try
                {
                    final DataOutputStream dOut = new DataOutputStream(outputStream);
                    dOut.writeUTF(uri);
                    dOut.close();
                    // The payload stream at index 1 is handed to DiskCacheEditor together with
                    // this cache and the editor.
                    return new DiskCacheEditor(this, edit, edit.newOutputStream(1));
                }
                catch (final Exception e)
                {
                    e.printStackTrace();
                    return null;
                }


            }
            catch (final Exception e)
            {
                e.printStackTrace();
                return null;
            }
            finally
            {
                if (outputStream != null)
                {
                    try
                    {
                        outputStream.close();
                    }
                    catch (IOException e)
                    {
                    }
                }
            }
        }
    }

    /**
     * Does nothing while diskCache is null, including when it runs before the background open has
     * assigned it.
     */
    public void flush () throws IOException
    {
        synchronized (lock)
        {
            if (diskCache != null)
            {
                synchronized (diskCache)
                {
                    diskCache.checkNotClosed();
                    diskCache.trimToSize();
                    diskCache.writer.flush();
                }
            }
        }
    }

    /**
     * Returns the payload stream at index 1, which the caller must close, or null for no cache, no
     * entry, a URI mismatch or an IOException.
     */
    public InputStream get(final String uri ) {
        final String key = hashKeyForDisk(uri);
        synchronized (lock) {
            while (loading) {
                try {
                    lock.wait();
                } catch (final InterruptedException e) {
                }
            }
            DiskLruCache snapshot = this.diskCache;
            if (snapshot == null) {
                return null;
            }
            InputStream inputStream = null;
            try {
                final DiskLruCache.Snapshot s = snapshot.get(key);
                if (s == null) {
                    return null;
                }
                inputStream = s.inputs[0];
                if (inputStream == null) {
                    return null;
                }
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                final String url = dataInputStream.readUTF();
                dataInputStream.close();
                // A mismatch means a different URI with the same hashed key wrote this entry.
                if (!url.equals(uri)) {
                    return null;
                }

                return s.inputs[1];
            } catch (final IOException e) {
            } finally {
                // Only stream 0 is closed here; stream 1 is returned open.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    }
                    catch (IOException ex)
                    {
                    }
                }
            }

            return null;
        }
    }
}
