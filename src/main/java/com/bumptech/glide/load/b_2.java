/*
 * Implements c.a_2 for orientation. It opens a new FileInputStream on the descriptor from the
 * rewinder's a(), wraps it in t_2 with the pool b, and passes it to the parser's b method together
 * with the same pool. c.b calls this once for each parser until one returns something other than
 * -1.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import o2.t_2;

public final class b_2 implements c.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final i2.b_2 b;

    public b_2(ParcelFileDescriptorRewinder rewinder, i2.b_2 byteArrayPool) {
        this.a = rewinder;
        this.b = byteArrayPool;
    }

    // Reads the orientation from the file descriptor and rewinds it afterwards
    public final int a(ImageHeaderParser parser) throws IOException {
        t_2 bufferedInputStream = null;
        try {
            bufferedInputStream = new t_2(new FileInputStream(a.a().getFileDescriptor()), b);
            // The pool b is used twice: once for the wrapper and once as the parser's second
            // argument.
            return parser.b(bufferedInputStream, b);
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException ignored) { // NOPMD AvoidEmptyCatchBlock
                }
            }

            // Runs whether parser.b returned or threw. The close comes first and its IOException
            // is dropped, so this call always happens.
            a.a();
        }
    }
}
