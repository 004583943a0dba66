/*
 * Multipart request body whose writeTo wraps the target stream in a counter, so the listener
 * receives the running total of bytes written after every write.
 */
package com.mivero.controller.api.business;

import org.apache.http.entity.mime.MultipartEntity;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// A multipart body that reports the bytes written so far, for the upload progress bars.
public class CountingMultipartEntity extends MultipartEntity {
    private final ProgressListener listener;

    public CountingMultipartEntity(ProgressListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        // Each writeTo call makes a new counter, so a body written twice counts from zero again.
        super.writeTo(new CountingOutputStream(outstream, listener));
    }

    public interface ProgressListener {
        void transferred(long num);
    }

    private static class CountingOutputStream extends FilterOutputStream {
        private final ProgressListener listener;
        private long transferred;

        CountingOutputStream(OutputStream out, ProgressListener listener) {
            super(out);
            this.listener = listener;
        }

        /**
         * Overridden because FilterOutputStream's default sends arrays one byte at a time through
         * write(int). Here the whole chunk is passed on and counted once, so chunks of 4096 and
         * 1000 bytes report 4096 and then 5096.
         */
        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            transferred += len;
            if (listener != null) listener.transferred(transferred);
        }

        @Override
        public void write(int b) throws IOException {
            out.write(b);
            transferred++;
            if (listener != null) listener.transferred(transferred);
        }
    }
}
