/*
 * Rewinds a ParcelFileDescriptor so the same file can be read again from the start. The Factory
 * casts any object it is given to ParcelFileDescriptor and wraps it in a new rewinder.
 */
package app.fetch;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

public final class ParcelFileDescriptorFetcher implements DataRewinder<ParcelFileDescriptor> {
    public final DescriptorHolder holder;

    public static final class DescriptorHolder {
        public final ParcelFileDescriptor descriptor;

        public DescriptorHolder(ParcelFileDescriptor parcelFileDescriptor) {
            this.descriptor = parcelFileDescriptor;
        }
    }

    public static final class Factory implements DataRewinder.DataRewinderFactory {
        @Override
        public final DataRewinder build(Object obj) {
            // An argument that is not a ParcelFileDescriptor fails here with ClassCastException.
            return new ParcelFileDescriptorFetcher((ParcelFileDescriptor) obj);
        }

        @Override
        public final Class<ParcelFileDescriptor> getDataClass() {
            return ParcelFileDescriptor.class;
        }
    }

    public ParcelFileDescriptorFetcher(ParcelFileDescriptor parcelFileDescriptor) {
        this.holder = new DescriptorHolder(parcelFileDescriptor);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public ParcelFileDescriptor rewind() throws IOException {
        DescriptorHolder descriptorHolder = this.holder;
        try {
            // lseek with offset 0 and SEEK_SET moves the descriptor's file position back to the
            // start, and the same descriptor object is returned; an OS error surfaces as
            // IOException.
            Os.lseek(descriptorHolder.descriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return descriptorHolder.descriptor;
    }
}
