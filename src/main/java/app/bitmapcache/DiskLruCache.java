/*
 * Keeps files on disk within a byte budget, with a journal that lets the set survive restarts.
 * open replays the journal, or wipes the directory and writes a new one. edit hands out an Editor
 * that writes key.N.tmp files, and commit, through completeEdit, renames them to key.N, journals
 * CLEAN with their lengths and trims the eldest entries. All public methods lock the cache and
 * need it open, which writer being non-null marks.
 */
package app.bitmapcache;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Size-bounded cache of files in one directory. Each entry has valueCount values (files
 * key.0, key.1, ...); a journal of CLEAN / DIRTY / REMOVE / READ lines keeps the entries and their
 * use order across runs. Keys must be file-name safe (DiskCache passes MD5 hex).
 */
public class DiskLruCache {
    static final String JOURNAL = "journal";
    static final String MAGIC = "app.bitmapcache.DiskLruCache";

    public final File directory;
    public final int appVersion;
    public final int valueCount;
    public long maxSize;
    public long size;
    /** The open journal; null once the cache is closed. */
    public Writer writer;
    public int redundantOps;
    /**
     * The map is in access order, so iteration runs from the least recently used entry, which
     * trimToSize relies on.
     */
    public final LinkedHashMap<String, Entry> entries = new LinkedHashMap<String, Entry>(0, 0.75f, true);

    public DiskLruCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0 || valueCount <= 0) {
            throw new IllegalArgumentException("maxSize and valueCount must be positive");
        }
        directory.mkdirs();
        DiskLruCache cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        File journal = new File(directory, JOURNAL);
        // An existing journal is replayed and reopened for appending, and the cache is trimmed in
        // case maxSize is now smaller.
        if (journal.exists()) {
            try {
                cache.readJournal(journal);
                cache.writer = new BufferedWriter(new FileWriter(journal, true));
                cache.trimToSize();
                return cache;
            } catch (IOException corrupt) {
                // A journal of another version or a broken one: start empty.
                cache.entries.clear();
                cache.size = 0;
            }
        }
        // Without a usable journal every file in the directory is deleted, so the directory must
        // hold nothing but this cache's files.
        for (File file : listFiles(directory)) {
            file.delete();
        }
        cache.rebuildJournal();
        return cache;
    }

    static File[] listFiles(File directory) {
        File[] files = directory.listFiles();
        return files == null ? new File[0] : files;
    }

    void readJournal(File journal) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(journal));
        try {
            String header = reader.readLine();
            // The header must match exactly. For example, "app.bitmapcache.DiskLruCache 3 2" means
            // version 3 with two values, so changing appVersion or valueCount discards the whole
            // cache.
            if (!(MAGIC + " " + appVersion + " " + valueCount).equals(header)) {
                throw new IOException("unexpected journal header: " + header);
            }
            String line;
            int lines = 0;
            while ((line = reader.readLine()) != null) {
                lines++;
                // Lines read "OP key [lengths]" split on spaces, so a key containing a space would
                // be misread.
                String[] parts = line.split(" ");
                if (parts.length < 2) {
                    throw new IOException("unexpected journal line: " + line);
                }
                String key = parts[1];
                if (parts[0].equals("REMOVE")) {
                    entries.remove(key);
                    continue;
                }
                Entry entry = entries.get(key);
                if (entry == null) {
                    entry = new Entry(key);
                    entries.put(key, entry);
                }
                // A CLEAN line with the wrong number of lengths falls through to the READ test
                // below and throws.
                if (parts[0].equals("CLEAN") && parts.length == 2 + valueCount) {
                    entry.readable = true;
                    entry.dirty = false;
                    for (int i = 0; i < valueCount; i++) {
                        entry.lengths[i] = Long.parseLong(parts[2 + i]);
                    }
                } else if (parts[0].equals("DIRTY")) {
                    entry.dirty = true;
                } else if (!parts[0].equals("READ")) {
                    throw new IOException("unexpected journal line: " + line);
                }
            }
            // Any line beyond one per live entry is redundant; for example, 10 lines left with 4
            // entries gives 6.
            redundantOps = lines - entries.size();
        } finally {
            reader.close();
        }
        // Entries left dirty by a crash, and files the journal does not know, are dropped.
        for (Iterator<Entry> i = entries.values().iterator(); i.hasNext(); ) {
            Entry entry = i.next();
            if (entry.dirty || !entry.readable) {
                for (int v = 0; v < valueCount; v++) {
                    entry.cleanFile(v).delete();
                    entry.dirtyFile(v).delete();
                }
                i.remove();
            } else {
                for (int v = 0; v < valueCount; v++) {
                    size += entry.lengths[v];
                }
            }
        }
    }

    /**
     * Writes the current entries to journal.tmp and then renames it over the journal, so a crash
     * midway leaves the old journal intact. A dirty entry is written as a lone DIRTY line, so the
     * next open drops it.
     */
    synchronized void rebuildJournal() throws IOException {
        if (writer != null) {
            writer.close();
        }
        File tmp = new File(directory, JOURNAL + ".tmp");
        Writer out = new BufferedWriter(new FileWriter(tmp));
        try {
            out.write(MAGIC + " " + appVersion + " " + valueCount + "\n");
            for (Entry entry : entries.values()) {
                out.write(entry.dirty ? "DIRTY " + entry.key + "\n" : "CLEAN " + entry.key + entry.lengthsLine() + "\n");
            }
        } finally {
            out.close();
        }
        File journal = new File(directory, JOURNAL);
        // If renameTo cannot replace the existing journal, the old one is deleted and the rename
        // is tried again.
        if (!tmp.renameTo(journal)) {
            journal.delete();
            if (!tmp.renameTo(journal)) {
                throw new IOException("cannot write the journal in " + directory);
            }
        }
        redundantOps = 0;
        writer = new BufferedWriter(new FileWriter(journal, true));
    }

    void journal(String line) throws IOException {
        writer.write(line + "\n");
        redundantOps++;
        // A rebuild needs at least 2000 redundant lines and at least as many as there are entries.
        // For example, with 5000 entries the rebuild waits for 5000 redundant lines.
        if (redundantOps >= 2000 && redundantOps >= entries.size()) {
            rebuildJournal();
        }
    }

    public synchronized void checkNotClosed() {
        if (writer == null) {
            throw new IllegalStateException("cache is closed");
        }
    }

    public synchronized void setMaxSize(long maxSize) throws IOException {
        this.maxSize = maxSize;
        // Before a writer exists only the limit is stored; on an open cache the entries are
        // trimmed to it now.
        if (writer != null) {
            trimToSize();
        }
    }

    /** A snapshot of a clean entry, or null when there is none (or a file went missing). */
    public synchronized Snapshot get(String key) throws IOException {
        checkNotClosed();
        Entry entry = entries.get(key);
        if (entry == null || !entry.readable) {
            return null;
        }
        // All values open or none do: if one file is missing, the streams already opened are
        // closed and null is returned, and the entry stays.
        InputStream[] inputs = new InputStream[valueCount];
        try {
            for (int i = 0; i < valueCount; i++) {
                inputs[i] = new FileInputStream(entry.cleanFile(i));
            }
        } catch (IOException missing) {
            for (InputStream in : inputs) {
                if (in != null) {
                    in.close();
                }
            }
            return null;
        }
        // entries.get has already moved the key to the newest end; the READ line keeps that order
        // across restarts.
        journal("READ " + key);
        // The cache keeps no reference to these streams, so the caller must close them.
        return new Snapshot(key, inputs);
    }

    /** An editor for the entry, or null when another edit of it is in progress. */
    public synchronized Editor edit(String key) throws IOException {
        checkNotClosed();
        Entry entry = entries.get(key);
        // A new key gets an entry at once that is not readable, so get returns null for it until
        // the first commit.
        if (entry == null) {
            entry = new Entry(key);
            entries.put(key, entry);
        } else if (entry.currentEditor != null) {
            // Only one editor per entry is allowed; a second edit returns null instead of waiting.
            return null;
        }
        Editor editor = new Editor(entry);
        entry.currentEditor = editor;
        entry.dirty = true;
        journal("DIRTY " + key);
        // The DIRTY line is flushed before any .tmp file is written, so after a crash the replay
        // knows those files are incomplete.
        writer.flush();
        return editor;
    }

    synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        Entry entry = editor.entry;
        // An editor that is no longer the entry's current editor leaves the entry untouched.
        if (entry.currentEditor != editor) {
            return;
        }
        if (success) {
            // A commit counts only when every value was written; a missing .tmp file turns it into
            // an abort.
            for (int i = 0; i < valueCount; i++) {
                if (!entry.dirtyFile(i).exists()) {
                    success = false;
                    break;
                }
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.dirtyFile(i);
            if (success) {
                File clean = entry.cleanFile(i);
                // The old file is deleted first so the rename can take its place. size then swaps
                // the old length for the new one; for example, 10000 replaced by 12000 adds 2000.
                clean.delete();
                dirty.renameTo(clean);
                long newLength = clean.length();
                size = size - entry.lengths[i] + newLength;
                entry.lengths[i] = newLength;
            } else {
                dirty.delete();
            }
        }
        entry.currentEditor = null;
        entry.dirty = false;
        if (success) {
            entry.readable = true;
            journal("CLEAN " + entry.key + entry.lengthsLine());
        } else if (entry.readable) {
            journal("CLEAN " + entry.key + entry.lengthsLine());
        } else {
            entries.remove(entry.key);
            journal("REMOVE " + entry.key);
        }
        trimToSize();
        writer.flush();
    }

    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        Entry entry = entries.get(key);
        // An entry that is being edited cannot be removed, and the call returns false.
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            entry.cleanFile(i).delete();
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        entries.remove(key);
        journal("REMOVE " + key);
        return true;
    }

    /** Removes least recently used entries until the files fit in maxSize. */
    public synchronized void trimToSize() throws IOException {
        // Keys are collected first and removed afterwards, because remove changes the map during
        // the walk. Entries being edited or not yet readable are skipped. For example, with size
        // 120 and max 100, eldest entries of 15 and then 10 bytes are both taken: 105 is still
        // over, 95 is not.
        ArrayList<String> eldest = new ArrayList<String>();
        long projected = size;
        for (Map.Entry<String, Entry> e : entries.entrySet()) {
            if (projected <= maxSize) {
                break;
            }
            Entry entry = e.getValue();
            if (entry.currentEditor == null && entry.readable) {
                eldest.add(e.getKey());
                for (long length : entry.lengths) {
                    projected -= length;
                }
            }
        }
        for (String key : eldest) {
            remove(key);
        }
    }

    public synchronized void close() throws IOException {
        if (writer == null) {
            return;
        }
        // A copy is iterated because aborting a first write removes that entry from the map.
        for (Entry entry : new ArrayList<Entry>(entries.values())) {
            if (entry.currentEditor != null) {
                entry.currentEditor.abort();
            }
        }
        trimToSize();
        writer.close();
        // writer being null marks the cache as closed: a second close returns at once, and other
        // calls throw.
        writer = null;
    }

    public final class Entry {
        public final String key;
        /**
         * One length per value, in bytes, measured when the edit is committed.
         */
        public final long[] lengths = new long[valueCount];
        public boolean readable;
        public boolean dirty;
        public Editor currentEditor;

        Entry(String key) {
            this.key = key;
        }

        File cleanFile(int index) {
            // Committed value index of the entry, for example "abc.1".
            return new File(directory, key + "." + index);
        }

        File dirtyFile(int index) {
            // Value being written, for example "abc.1.tmp"; it only replaces the committed file on
            // commit.
            return new File(directory, key + "." + index + ".tmp");
        }

        String lengthsLine() {
            StringBuilder builder = new StringBuilder();
            for (long length : lengths) {
                builder.append(' ').append(length);
            }
            return builder.toString();
        }
    }

    public final class Editor {
        public final Entry entry;
        public boolean done;

        Editor(Entry entry) {
            this.entry = entry;
        }

        /** A stream writing value index; the value becomes visible on commit. */
        public OutputStream newOutputStream(int index) throws IOException {
            // Valid indexes run from 0 to valueCount - 1.
            if (index < 0 || index >= valueCount) {
                throw new IllegalArgumentException("no value " + index);
            }
            synchronized (DiskLruCache.this) {
                if (entry.currentEditor != this) {
                    throw new IllegalStateException("editor is no longer active");
                }
                // Opening the stream creates the .tmp file, whose existence completeEdit checks on
                // commit.
                return new FileOutputStream(entry.dirtyFile(index));
            }
        }

        public void commit() throws IOException {
            // done makes commit and abort one-shot, so whichever of them is called first decides
            // the edit.
            if (!done) {
                done = true;
                completeEdit(this, true);
            }
        }

        /** Throws the edit away; a second call does nothing. */
        public void abort() throws IOException {
            if (!done) {
                done = true;
                completeEdit(this, false);
            }
        }
    }

    public static final class Snapshot {
        public final String key;
        public final InputStream[] inputs;

        Snapshot(String key, InputStream[] inputs) {
            this.key = key;
            this.inputs = inputs;
        }
    }
}
