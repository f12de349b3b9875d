/*
 * Keeps its own copy of the URLs from setImages and builds each page in code, with no layout file.
 * Each page is an ImageView that fills the page and center-crops its image. Binding asks Glide to
 * load the URL at that position into the holder's view.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** The product image carousel: one full-width page per image URL, loaded through Glide. */
public final class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.ViewHolder> {
    private final ArrayList<String> images = new ArrayList<>();

    public final void setImages(List<String> urls) {
        images.clear();
        images.addAll(urls);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes so that each page takes the full size of the list's viewport.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every position is loaded, with no check for an empty URL. Glide replaces any earlier
        // request on this recycled view.
        Glide.with(holder.image).load(images.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
