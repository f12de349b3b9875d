/*
 * Holds its own copy of the DataAllModel items last passed to setItems. It shows each item in a
 * content_item view with its title and, when the URL is not empty, its image loaded by Glide. The
 * isCase flag that comes with the items sets the orientation of each LinearLayout root when the
 * holder is created. A tap hands the bound item to the listener that is set at click time.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarano.laban.R;
import com.brarano.laban.dao.model.DataAllModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import res.ViewIds;

/**
 * The one list of DataAllModel items (more apps, contents): image and title per row. With isCase
 * each item is a card (image above title) for a grid, otherwise a row.
 */
public final class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {
    private final ArrayList<DataAllModel.Item> items = new ArrayList<>();
    private boolean isCase;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(DataAllModel.Item item);
    }

    /**
     * Replaces the whole list and redraws every item. isCase is stored before notifyDataSetChanged
     * so that holders created afterwards use it. Only onCreateViewHolder reads isCase, so holders
     * built earlier keep the orientation they were given then.
     */
    public final void setItems(ArrayList<DataAllModel.Item> newItems, boolean isCase) {
        this.isCase = isCase;
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item, parent, false);
        ((LinearLayout) view).setOrientation(isCase ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataAllModel.Item item = items.get(position);
        holder.title.setText(item.getTitle());
        // An empty URL skips the Glide request entirely.
        if (item.getUrlImage().length() > 0) {
            Glide.with(holder.image).load(item.getUrlImage()).into(holder.image);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(ViewIds.image);
            title = view.findViewById(ViewIds.title);
        }
    }
}
