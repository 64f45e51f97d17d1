package x2;

import o2.p_2;

/**
 * Stand-in for Glide's base request options: the transformation, and the y flag that marks it as
 * scaling only.
 */
public abstract class a_2 {

    public p_2 transformation;
    public boolean y;

    public final a_2 m(p_2 transformation) {
        this.transformation = transformation;
        return this;
    }
}
