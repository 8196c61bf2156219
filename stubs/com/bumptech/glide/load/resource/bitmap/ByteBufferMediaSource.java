// Stand-in for the image loader's ByteBuffer media source: serves the buffer's bytes (index 0 to limit).
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public class ByteBufferMediaSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        int n = (int) Math.min(size, buffer.limit() - position);
        // Reads through a duplicate, so the shared buffer's position is left as it was, unlike
        // Glide's source, which moves it.
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        view.get(out, offset, n);
        return n;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
