/*
 * Per-thread value whose starting value depends on the constructor. The no-argument form gives
 * every thread 0L, while the BufferSource form ignores its argument and gives every thread its own
 * fresh 32-byte heap ByteBuffer.
 */
package app.loader;

import internal.BufferSource;

import java.nio.ByteBuffer;

public final class ThreadLocalHolder extends ThreadLocal {
    public final int type;

    public ThreadLocalHolder() {
        this.type = 0;
    }

    @Override
    public final Object initialValue() {
        switch (this.type) {
            case 0:
                return 0L;
            default:
                return ByteBuffer.allocate(32);
        }
    }

    public ThreadLocalHolder(BufferSource bufferSource) {
        this.type = 1;
    }
}
