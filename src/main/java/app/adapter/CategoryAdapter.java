/*
 * Keeps the categories from setData whose isHide is false, in their given order, and shows each
 * one in a content_item row. The row carries the title and, when the URL is not empty, an image
 * loaded by Glide. Rows are inflated with the constructor's Context instead of the parent's. A tap
 * hands the bound category to the listener that is set at click time.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarano.laban.R;
import com.brarano.laban.dao.model.CategoryModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import res.ViewIds;

/**
 * Rows of the feng-shui categories that are not hidden (image and title); a tap hands the category to the listener.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and as Glide's scope, so image requests are tied to this Context's
     * lifecycle.
     */
    private final Context context;
    private final ArrayList<CategoryModel.ItemCategoryModel> items = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(CategoryModel.ItemCategoryModel item);
    }

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Filtering here makes positions count only visible categories. For input [A hidden, B, C] the
     * adapter holds [B, C], getItemCount is 2, and position 0 binds B. An empty input clears the
     * list.
     */
    public final void setData(ArrayList<CategoryModel.ItemCategoryModel> newItems) {
        items.clear();
        for (CategoryModel.ItemCategoryModel item : newItems) {
            if (!item.isHide()) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryModel.ItemCategoryModel item = items.get(position);
        holder.title.setText(item.getTitle());
        if (item.getUrlImage().length() > 0) {
            Glide.with(context).load(item.getUrlImage()).into(holder.image);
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
