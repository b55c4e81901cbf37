/*
 * Wraps a byte array, rejected at construction if null, as a Glide Resource. The reported size is
 * the array length, get returns that same array, and recycle does nothing.
 */
package data.buffer;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    @Override
    public final void recycle() {
    }

    public ByteArrayResource(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final byte[] get() {
        return this.bytes;
    }
}
