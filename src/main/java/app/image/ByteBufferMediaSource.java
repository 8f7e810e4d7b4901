/*
 * Exposes a ByteBuffer as a MediaDataSource: the size is the buffer's limit, and readAt moves the
 * buffer's own position before copying.
 */
package app.image;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public final void close() {
    }

    public final long getSize() {
        return (long) this.buffer.limit();
    }

    public final int readAt(long position, byte[] bytes, int offset, int size) {
        // At or past the limit, -1 signals end of data. For example, with a limit of 100, a read
        // at position 90 with size 32 copies 10 bytes.
        if (position >= ((long) this.buffer.limit())) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        int min = Math.min(size, this.buffer.remaining());
        this.buffer.get(bytes, offset, min);
        return min;
    }
}
