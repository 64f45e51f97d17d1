package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Glide's image header parser: reads the type or the EXIF orientation from the
 * start of an image.
 */
public interface ImageHeaderParser {

    enum ImageType {
        /**
         * Only three types here, where Glide's enum also has GIF, WEBP and others.
         */
        JPEG, PNG, UNKNOWN
    }

    /**
     * The image type, or UNKNOWN.
     */
    ImageType c(InputStream is) throws IOException;

    /**
     * The orientation, or -1.
     */
    int b(InputStream is, i2.b_2 byteArrayPool) throws IOException;
}
