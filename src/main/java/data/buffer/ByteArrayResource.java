package data.buffer;

import t6.v_2;

import uc.x0_2;

public final class ByteArrayResource implements v_2<byte[]> {
    public final byte[] bytes;

    @Override
    public final void b() {
    }

    public ByteArrayResource(byte[] bytes) {
        x0_2.T(bytes);
        this.bytes = bytes;
    }

    @Override
    public final Class<byte[]> d() {
        return byte[].class;
    }

    @Override
    public final int c() {
        return this.bytes.length;
    }

    /**
     * Returns the stored array itself, so every caller shares the same bytes.
     */
    @Override
    public final Object get() {
        return this.bytes;
    }
}
