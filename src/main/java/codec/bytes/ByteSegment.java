package codec.bytes;

import okio.ByteString;

/**
 * A byte string paired with an int value.
 */
public final class ByteSegment {
    public final int start;
    public final ByteString bytes;

    /**
     * The constructor takes bytes before start, the reverse of the field order.
     */
    public ByteSegment(ByteString bytes, int start) {
        this.start = start;
        this.bytes = bytes;
    }

}
