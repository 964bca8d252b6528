// Stand-in for Glide's byte buffer helpers: the file write goes to Glide's ByteBufferUtil.
package bytes;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteBuffers {
    /** A scratch buffer to reuse between reads. */
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    /** Writes the whole buffer, from position 0, to the file. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }

    /** The part of a backing array that a buffer shows: data[offset .. limit). */
    public static final class ArrayView {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArrayView(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
