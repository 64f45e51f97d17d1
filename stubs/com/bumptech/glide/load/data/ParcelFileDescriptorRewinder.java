package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Stand-in for Glide's descriptor rewinder: a() hands out the descriptor at the file's start, as
 * a duplicate, which the host opens anew. A duplicate, because the JVM's FileInputStream closes
 * the descriptor that it reads, where Android's leaves it open.
 */
public final class ParcelFileDescriptorRewinder {

    public final ParcelFileDescriptor descriptor;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public final ParcelFileDescriptor a() throws IOException {
        return descriptor.dup();
    }
}
