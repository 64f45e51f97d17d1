package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for AndroidX RecyclerView: a LinearLayout that shows one row per adapter item, laid
 * out in the orientation of its layout manager. Rows are made anew on every data change, not
 * recycled.
 */
public class RecyclerView extends LinearLayout {

    public Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only a hint for recycling, which this stand-in does not do.
     */
    public final void setHasFixedSize(boolean hasFixedSize) {
    }

    public final void setLayoutManager(LayoutManager layoutManager) {
        setOrientation(((LinearLayoutManager) layoutManager).orientation);
    }

    public final void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here, unlike RecyclerView, which takes null to clear the list.
        adapter.recyclerView = this;
        showRows();
    }

    @SuppressWarnings("unchecked")
    public final void showRows() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Always view type 0 here, unlike RecyclerView, which asks getItemViewType for each
            // position.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * The data changed: the shown rows follow the adapter again.
         */
        public final void d() {
            if (recyclerView != null) {
                recyclerView.showRows();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
