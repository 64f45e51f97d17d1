package o2;

/**
 * Stand-in for Glide's downsample strategies: only the fit-centre one, a, of type c.
 */
public abstract class k_2 {

    public static final c a = new c();

    public static final class c extends k_2 {
    }
}
