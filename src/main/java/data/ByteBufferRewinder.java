/*
 * Lets Glide reread a ByteBuffer from its start. The nested factory wraps each buffer in a
 * rewinder, and rewindAndGet sets the position back to zero and returns that same buffer. Every
 * reader after a rewind starts at offset 0, while cleanup does nothing.
 */
package data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public static class ByteBufferRewinderFactory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Only the position is reset; the limit stays as it was, so bytes past the limit remain
     * unreadable after the rewind.
     */
    @Override
    @NonNull
    public ByteBuffer rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public void cleanup() {
    }
}
