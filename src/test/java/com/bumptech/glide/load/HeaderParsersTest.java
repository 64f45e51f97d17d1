/*
 * Feeds a list of two ImageHeaderParser instances built here. SKIMMING always consumes three bytes
 * and gives up, while TAGGED_PARSER recognises only data that starts with IMG. The streams are
 * wrapped so they report no mark support, and the third test passes a file through a
 * ParcelFileDescriptorRewinder instead of a stream.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderParsersTest {

    /** Data of the kind the tagged parser knows: "IMG", then the orientation. */
    private static final byte[] TAGGED = {'I', 'M', 'G', 6};

    /** Reads past the start, then does not recognise the data: the next parser needs a reset. */
    private static final ImageHeaderParser SKIMMING = new ImageHeaderParser() {
        @Override
        public ImageType c(InputStream is) throws IOException {
            // The return value is ignored; only the advance of the stream position matters.
            is.read(new byte[3]);
            return ImageType.UNKNOWN;
        }

        @Override
        public int b(InputStream is, i2.b_2 byteArrayPool) throws IOException {
            is.read(new byte[3]);
            // Both methods give up in the same way: UNKNOWN for the type and -1 for the
            // orientation.
            return -1;
        }
    };

    private static final ImageHeaderParser TAGGED_PARSER = new ImageHeaderParser() {
        @Override
        public ImageType c(InputStream is) throws IOException {
            return tagged(is) ? ImageType.PNG : ImageType.UNKNOWN;
        }

        @Override
        public int b(InputStream is, i2.b_2 byteArrayPool) throws IOException {
            // After the three tag bytes, the next read is the orientation byte; for TAGGED that
            // byte is 6, the value the tests expect.
            return tagged(is) ? is.read() : -1;
        }

        private boolean tagged(InputStream is) throws IOException {
            byte[] start = new byte[3];
            // A short read, as from data shorter than three bytes, counts as not tagged.
            return is.read(start) == 3 && Arrays.equals(start, Arrays.copyOf(TAGGED, 3));
        }
    };

    private static final List<ImageHeaderParser> PARSERS = List.of(SKIMMING, TAGGED_PARSER);

    /** A stream without mark support, as a network or file stream is. */
    private static InputStream unmarkable(byte[] data) {
        // FilterInputStream passes reads through to the byte array; only markSupported is changed.
        return new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void typeAndOrientationComeFromTheFirstParserThatKnowsTheStream() throws IOException {
        i2.b_2 pool = new i2.b_2();
        // PNG can only come from TAGGED_PARSER, and only when its first three bytes are IMG. So
        // although SKIMMING is listed first and reads ahead, the data must reach TAGGED_PARSER
        // from byte 0.
        assertEquals(ImageType.PNG, c.c(PARSERS, unmarkable(TAGGED), pool));
        assertEquals(6, c.a(PARSERS, unmarkable(TAGGED), pool));
    }

    @Test
    public void unknownWhenNoParserKnowsTheStreamOrThereIsNone() throws IOException {
        i2.b_2 pool = new i2.b_2();
        // Same length as TAGGED but with a different tag, so TAGGED_PARSER reads three bytes and
        // declines.
        byte[] other = {'G', 'I', 'F', 8};
        assertEquals(ImageType.UNKNOWN, c.c(PARSERS, unmarkable(other), pool));
        assertEquals(-1, c.a(PARSERS, unmarkable(other), pool));
        // The test expects a null stream to give the same results as unrecognised data.
        assertEquals(ImageType.UNKNOWN, c.c(PARSERS, null, pool));
        assertEquals(-1, c.a(PARSERS, null, pool));
    }

    @Test
    public void descriptorIsRewoundForEachParser() throws IOException {
        // A real file is needed because a ParcelFileDescriptor is opened on one.
        File file = File.createTempFile("image", ".bin");
        Files.write(file.toPath(), TAGGED);
        i2.b_2 pool = new i2.b_2();
        ParcelFileDescriptorRewinder rewinder = new ParcelFileDescriptorRewinder(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        // Both calls share one rewinder, so the second call also needs the descriptor back at the
        // file's start to read IMG and then 6.
        assertEquals(ImageType.PNG, c.d(PARSERS, new a_2(rewinder, pool)));
        assertEquals(6, c.b(PARSERS, new b_2(rewinder, pool)));
    }
}
