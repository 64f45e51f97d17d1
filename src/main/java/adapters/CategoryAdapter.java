/*
 * Binds the shared items list to rows of item_category: getItemCount and every bind read that list
 * directly, so whoever changes it must notify the adapter before the rows show the change. Each
 * bind sets a fresh click listener that captures that row's item and position. The listener hands
 * a Gubdibiebk intent to the adapter's own MaxAdController, and it reads
 * MyApplication.categoryPlacement only when the tap happens, so a later config answer still
 * applies to later taps.
 */
package adapters;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MaxAdController;

import com.dallevia.Hidevideopage.VideoLite.MyApplication;
import com.dallevia.Hidevideopage.VideoLite.R;
import com.dallevia.Hidevideopage.VideoLite.activities.Gubdibiebk;

import model.ContentItem;

import java.util.ArrayList;

/**
 * Rows of the category list, one per content item. A tap opens the item's details behind the
 * categoryPlacement interstitial, with the same extras as the details screen's Previous and Next.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemHolder> {

    public final AppCompatActivity activity;
    public final MaxAdController adHelper;
    public final ArrayList<ContentItem> items = new ArrayList<>();

    public CategoryAdapter(AppCompatActivity activity) {
        this.activity = activity;
        this.adHelper = new MaxAdController(activity);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so the layout params in item_category are resolved against it.
        return new ItemHolder(activity.getLayoutInflater().inflate(R.layout.item_category, parent, false));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, final int position) {
        final ContentItem item = items.get(position);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, Gubdibiebk.class);
                // This is the position captured at bind time, which is why changes to items must
                // go through notify calls that rebind the rows.
                intent.putExtra("position", position);
                intent.putExtra("content", item.contentKey);
                adHelper.showInterstitial(MyApplication.categoryPlacement, intent);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's title view.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
