/*
 * Checks the a_2 helpers that ask a list of image header parsers, in order, for an image's type or
 * orientation. Fake parsers consume bytes before answering, and the stream cannot be marked. The
 * expected results therefore show that each parser is handed the data from its start, and that the
 * first answer other than unknown wins. Null input, or data that no parser recognises, yields
 * UNKNOWN or -1.
 */
package com.bumptech.glide.load;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.PNG_A;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageHeadersTest {
    // A PNG signature and IHDR header with colour type 6 (alpha).
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 6};

    /**
     * Apart from the buffer orientation overload, each fake reads four bytes from a stream or an
     * int from a buffer before returning its fixed answer, moving the position a careless caller
     * would pass on.
     */
    private static ImageHeaderParser fake(ImageType type, int orientation) {
        return new ImageHeaderParser() {
            public ImageType getType(InputStream is) throws IOException {
                is.skip(4);
                return type;
            }

            public ImageType getType(ByteBuffer buffer) {
                buffer.getInt();
                return type;
            }

            public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
                is.skip(4);
                return orientation;
            }

            public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
                return orientation;
            }
        };
    }

    /**
     * PushbackInputStream does not support mark, so the helpers cannot rely on the caller's stream
     * to rewind.
     */
    private static InputStream unmarkable(byte[] data) {
        return new PushbackInputStream(new ByteArrayInputStream(data));
    }

    @Test
    public void firstParserThatKnowsTheDataWinsFromTheStart() throws IOException {
        ArrayPool pool = new LruArrayPool();
        List<ImageHeaderParser> parsers =
                Arrays.asList(fake(UNKNOWN, -1), new DefaultImageHeaderParser(), fake(ImageType.GIF, 6), fake(ImageType.JPEG, 3));

        // The first fake answers UNKNOWN after reading four bytes. The default parser still sees
        // the full signature and reports PNG_A, so the GIF fake's answer is not used.
        assertEquals(PNG_A, a_2.b(pool, unmarkable(PNG), parsers));
        // The default parser reports no orientation for this PNG, so the search goes on to the GIF
        // fake, whose 6 is the first known value.
        assertEquals(6, a_2.a(pool, unmarkable(PNG), parsers));
        ByteBuffer buffer = ByteBuffer.wrap(PNG);
        assertEquals(PNG_A, a_2.c(parsers, buffer));
        // The buffer is left at position 0 after the parsers have run.
        assertEquals(0, buffer.position());

        assertEquals(-1, a_2.a(pool, null, parsers));
        assertEquals(UNKNOWN, a_2.b(pool, null, parsers));
        assertEquals(UNKNOWN, a_2.c(parsers, null));
        // Thirty-two zero bytes match no signature known to the first two parsers.
        assertEquals(UNKNOWN, a_2.c(parsers.subList(0, 2), ByteBuffer.wrap(new byte[32])));
    }
}
