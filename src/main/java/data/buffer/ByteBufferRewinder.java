/*
 * Lets Glide re-read a ByteBuffer by setting its position back to zero on each rewindAndGet and
 * returning the same buffer; cleanup does nothing. The nested Factory declares ByteBuffer as its
 * data class and wraps each object it receives in a new rewinder.
 */
package data.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    @Override
    public final Object rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public final void cleanup() {
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public static final class Factory implements DataRewinder.Factory {
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataRewinder build(Object obj) {
            return new ByteBufferRewinder((ByteBuffer) obj);
        }
    }
}
