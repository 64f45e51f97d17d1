/*
 * Implements c.b_2 by opening a new FileInputStream on the descriptor that the rewinder's a()
 * returns, wrapping it in t_2 with the pool b, and passing the wrapper to the parser's c method.
 * c.d calls this once for each parser until one returns something other than UNKNOWN.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import o2.t_2;

public final class a_2 implements c.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final i2.b_2 b;

    public a_2(ParcelFileDescriptorRewinder rewinder, i2.b_2 byteArrayPool) {
        this.a = rewinder;
        this.b = byteArrayPool;
    }

    // Reads the image type from the file descriptor and rewinds it afterwards
    public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        t_2 bufferedInputStream = null;
        try {
            // Each call opens its own FileInputStream, so parsers never share one position.
            bufferedInputStream = new t_2(new FileInputStream(a.a().getFileDescriptor()), b);
            return parser.c(bufferedInputStream);
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException ignored) { // NOPMD AvoidEmptyCatchBlock
                }
            }

            // This runs on every exit, including when parser.c throws. It comes after the close,
            // and any IOException from the close is dropped, so this second a.a() call is still
            // reached.
            a.a();
        }
    }
}
