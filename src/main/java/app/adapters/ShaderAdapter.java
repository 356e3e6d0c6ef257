/*
 * Binds the catalog's shader packs to item_shader rows: each row shows the pack's title and,
 * through ShaderImagesAdapter.imageUrl, its first image loaded by Glide. The adapter reads the
 * caller's list directly on every bind and count, so the rows follow whatever list it holds. A tap
 * works out the row's position when it is clicked, not when it was bound, and starts
 * ShaderItemsActivity from the MainActivity given at construction.
 */
package app.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shaders_minecraft.Activities.MainActivity;
import com.example.shaders_minecraft.Activities.ShaderItemsActivity;
import com.mcpe.shadersforminecraft.mcpe.R;

import app.models.ShaderItem;

import java.util.List;

/**
 * Catalog list: one row per shader pack with its first image and title; a tap opens
 * ShaderItemsActivity with the item under "imageList" and its position under "position".
 */
public class ShaderAdapter extends RecyclerView.Adapter<ShaderAdapter.ViewHolder> {
    /**
     * Serves both as the Context of the detail Intent and as the caller of startActivity.
     */
    public final MainActivity activity;
    /**
     * Public and not final, so the list the rows come from can be replaced; getItemCount and every
     * bind read it anew.
     */
    public List<ShaderItem> items;

    public ShaderAdapter(MainActivity activity, List<ShaderItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shader, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShaderItem item = items.get(position);
        holder.title.setText(item.title);

        // The first image follows the same URL rule as the detail screen; no image, no load.
        if (item.images != null && !item.images.isEmpty()) {
            // Only the first image becomes the row's thumbnail; e.g. a type 1 pack with folder "a"
            // and first image "x.png" loads the base URL followed by "a/x.png".
            String url = ShaderImagesAdapter.imageUrl(item, item.type, item.images.get(0).url);
            // Types other than 0 and 1 give null, and the row then gets no image load at all.
            if (url != null) {
                Glide.with(holder.itemView.getContext()).load(url).into(holder.image);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a row that moved after binding still opens the pack now
                // at its place; the same index picks the item and is sent as "position".
                int adapterPosition = holder.getBindingAdapterPosition();
                Intent intent = new Intent(activity, ShaderItemsActivity.class);
                // ShaderItem is Serializable, so the whole pack travels in the Intent; CatalogTest
                // reads it back with getSerializableExtra.
                intent.putExtra("imageList", items.get(adapterPosition));
                intent.putExtra("position", adapterPosition);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the views of one item_shader row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.shader_image);
            title = itemView.findViewById(R.id.shader_title);
        }
    }
}
