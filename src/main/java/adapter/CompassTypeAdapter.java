/*
 * Builds one grid cell per CompassType constant from the image_label layout through
 * ImageLabelBinding, and sets the cell's image and label from that constant's dial and title
 * resources. The listener is read when a cell is clicked, not when it is bound, so it can be set
 * or replaced after the cells are on screen.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarano.laban.R;

import app.compass.model.CompassType;
import app.ui.binding.ImageLabelBinding;

/**
 * The grid of compass types for CompassTypeDialog: each cell shows the type's dial and title, and
 * a click reports the type.
 */
public final class CompassTypeAdapter extends RecyclerView.Adapter<CompassTypeAdapter.ViewHolder> {
    /**
     * Fixed when the adapter is built from CompassType.values(), so position indexes it directly,
     * cells follow the enum's declaration order, and getItemCount never changes.
     */
    private final CompassType[] items = CompassType.values();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(CompassType compassType);
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ImageLabelBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.image_label, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompassType item = items[position];
        holder.binding.image.setImageResource(item.getDialRes());
        holder.binding.label.setText(item.getTitleRes());
        // The lambda captures this cell's constant, so a recycled cell reports its newest
        // constant; a click made while no listener is set does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageLabelBinding binding;

        ViewHolder(ImageLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
