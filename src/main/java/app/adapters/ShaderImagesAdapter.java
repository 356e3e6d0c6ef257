/*
 * Lists every image of one shader pack in item_image rows, one row per entry of item.images, each
 * loaded with Glide from a URL built by imageUrl. The static imageUrl is shared with
 * ShaderAdapter, so the catalog thumbnail and the detail images follow one rule. The type passed
 * to the constructor, not item.type, chooses that rule here.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mcpe.shadersforminecraft.mcpe.R;

import app.models.ShaderItem;
import app.utils.AppConfig;

/**
 * Image list of one shader pack on the detail screen: one row per image, loaded with Glide.
 */
public class ShaderImagesAdapter extends RecyclerView.Adapter<ShaderImagesAdapter.ViewHolder> {
    public final Activity activity;
    public final ShaderItem item;
    public final int type;
    /**
     * onBindViewHolder's own position parameter shadows this field, so rows are indexed by their
     * adapter position.
     */
    public final int position;

    public ShaderImagesAdapter(Activity activity, ShaderItem item, int type, int position) {
        this.activity = activity;
        this.item = item;
        this.type = type;
        this.position = position;
    }

    /**
     * The URL rule of ShaderItemsActivity: type 0 takes the url as is, type 1 puts the base URL
     * and the item's folder in front of it, and any other type gives null (nothing to load).
     */
    public static String imageUrl(ShaderItem item, int type, String url) {
        if (type == 0) {
            return url;
        } else if (type == 1) {
            // E.g. base "B/", folder "p" and url "1.png" give "B/p/1.png"; the base URL is read
            // from AppConfig on every call, and no slash is put between it and the folder.
            return AppConfig.getBaseUrl() + item.folder + "/" + url;
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes item.images directly; getItemCount returns the size of the same
        // list, so positions stay in range while that list is unchanged.
        String url = imageUrl(item, type, item.images.get(position).url);
        if (url != null) {
            Glide.with(holder.itemView.getContext()).load(url).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return item.images.size();
    }

    /**
     * Holds the one ImageView of an item_image row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.shader_image_item);
        }
    }
}
