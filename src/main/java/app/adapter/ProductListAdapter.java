/*
 * Copies the products passed to setProducts and binds each one to a productItem card found through
 * LayoutIds and ViewIds. The card shows the title as its name and the money value from
 * PriceFormatter with a " đ" suffix as its price. The thumbnail is loaded by Glide when its URL is
 * not empty. Taps go to the OnProductClickListener that is current at click time, and nothing
 * happens while none is set.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarano.laban.dao.model.ProductModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.util.PriceFormatter;
import res.LayoutIds;
import res.ViewIds;

/** The product grid: thumbnail, name and price per card; a tap goes to the click listener. */
public final class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    /**
     * Owned by the adapter, since setProducts copies into it. Later changes to the caller's list
     * do not appear until setProducts runs again.
     */
    private final ArrayList<ProductModel.Item> products = new ArrayList<>();
    private OnProductClickListener listener;

    public interface OnProductClickListener {
        void onProductClick(ProductModel.Item item);
    }

    public final void setProducts(ArrayList<ProductModel.Item> newProducts) {
        products.clear();
        products.addAll(newProducts);
        notifyDataSetChanged();
    }

    public final void setOnProductClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.productItem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductModel.Item item = products.get(position);
        holder.name.setText(item.getTitle());
        holder.price.setText(PriceFormatter.format(item.getMoney()) + " đ");
        // An empty thumbnail URL skips the Glide request.
        if (item.getUrlImageThumbnail().length() > 0) {
            Glide.with(holder.image).load(item.getUrlImageThumbnail()).into(holder.image);
        }
        // The lambda captures this position's item, so a recycled card reports the product it
        // shows now.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProductClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(ViewIds.productImage);
            name = view.findViewById(ViewIds.productName);
            price = view.findViewById(ViewIds.productPrice);
        }
    }
}
