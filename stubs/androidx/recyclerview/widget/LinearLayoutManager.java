package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX LinearLayoutManager: only the orientation, 0 horizontal and 1 vertical,
 * as LinearLayout counts them.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
