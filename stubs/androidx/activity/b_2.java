package androidx.activity;

/**
 * Stand-in for the obfuscated AndroidX helper that MyApplication calls: a StringBuilder that
 * starts with the given string.
 */
public final class b_2 {

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
