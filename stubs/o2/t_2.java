package o2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Glide's recyclable buffered stream: mark and reset work, and the buffer comes from
 * the pool and goes back to it on close.
 */
public final class t_2 extends BufferedInputStream {

    public final i2.b_2 byteArrayPool;

    public t_2(InputStream in, i2.b_2 byteArrayPool) {
        super(in, 1);
        this.byteArrayPool = byteArrayPool;
        buf = byteArrayPool.get(64 * 1024);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            byteArrayPool.put(buffer);
        }
    }
}
