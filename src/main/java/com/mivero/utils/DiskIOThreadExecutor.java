package com.mivero.utils;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * An implementation of {@link Executor} that runs tasks one at a time on a single background thread.
 */
public class DiskIOThreadExecutor implements Executor {

    private final Executor mDiskIO;

    /**
     * One thread for the whole instance, so tasks run in submission order and never overlap; a
     * failing task does not stop later ones.
     */
    public DiskIOThreadExecutor() {
        mDiskIO = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(@NonNull Runnable command) {
        mDiskIO.execute(command);
    }
}
