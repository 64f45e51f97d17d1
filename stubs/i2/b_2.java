package i2;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Stand-in for Glide's byte array pool: arrays given back are handed out again.
 */
public final class b_2 {

    public final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public final synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = free.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public final synchronized void put(byte[] array) {
        free.push(array);
    }
}
