/*
 * Finds an image's orientation or type by asking a list of ImageHeaderParser instances in order
 * and keeping the first answer that isn't -1 or UNKNOWN. The methods a and c read one shared
 * InputStream: they mark it once and reset it after each parser, so every parser starts at the
 * same byte. The methods b and d instead hand each parser to a provider that opens its own stream
 * for each call. An empty parser list gives -1 or UNKNOWN.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import o2.t_2;

public final class c {
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream mark contract, reset is only
     * guaranteed to work if a parser reads no more than this many bytes past the mark.
     */
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    /**
     * These are empty marker interfaces. The methods b and d cast them to this package's concrete
     * classes b_2 and a_2 before calling a(parser).
     */
    public interface a_2 {
    }

    public interface b_2 {
    }

    // Orientation from the first parser that recognizes the stream, or -1
    public static int a(
            List<ImageHeaderParser> parsers, InputStream is, final i2.b_2 byteArrayPool) throws IOException {
        int orientation = -1;
        // A null stream returns -1 straight away, without wrapping and without asking any parser.
        if (is == null) {
            return -1;
        }

        // A stream without mark support is replaced by a local t_2 wrapper built with the pool.
        // The caller keeps its reference to the unwrapped stream.
        if (!is.markSupported()) {
            is = new t_2(is, byteArrayPool);
        }

        // Mark the stream so every parser can read from the start
        is.mark(MARK_READ_LIMIT);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int parsed;
            try {
                parsed = parser.b(is, byteArrayPool);
            } finally {
                // The reset sits in finally so the stream is back at the mark even when a parser
                // throws. The exception still propagates and ends the loop.
                is.reset();
            }
            // Example: for parsers [p1, p2, p3], where p1 gives -1 and p2 gives 6, the result is 6
            // and p3 is never called.
            if (parsed != -1) {
                orientation = parsed;
                break;
            }
        }

        return orientation;
    }

    public static int b(
            List<ImageHeaderParser> parsers,
            a_2 orientationProvider) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The provider must be an instance of this package's b_2 class. Any other
            // implementation of a_2 fails this cast with ClassCastException.
            int orientation = ((com.bumptech.glide.load.b_2) orientationProvider).a(parser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    // Image type from the first parser that recognizes the stream, or UNKNOWN
    public static ImageHeaderParser.ImageType c(
            List<ImageHeaderParser> parsers, InputStream is, final i2.b_2 byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new t_2(is, byteArrayPool);
        }

        // Mark the stream so every parser can read from the start
        is.mark(MARK_READ_LIMIT);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.c(is);
            } finally {
                // As in a, resetting in finally puts the next parser, or the caller after an
                // exception, back at the marked start.
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType d(
            List<ImageHeaderParser> parsers, b_2 typeProvider) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The provider must be this package's a_2 class. Each call opens a new stream, so no
            // mark or reset is needed here.
            ImageHeaderParser.ImageType type = ((com.bumptech.glide.load.a_2) typeProvider).a(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
