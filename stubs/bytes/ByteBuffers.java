// Stand-in for the array view that Glide's ByteBufferUtil keeps private: the part of a backing array that a buffer shows.
package bytes;

public final class ByteBuffers {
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
