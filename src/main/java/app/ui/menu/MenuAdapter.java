/*
 * Shows a fixed menu in a RecyclerView. The constructor fills the list once, and onBindViewHolder
 * puts each item's title into a row. A row tap hands that item to the listener set through
 * setOnMenuClickListener.
 */
package app.ui.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarano.laban.dao.model.BtnModel;

import java.util.ArrayList;

import res.LayoutIds;
import res.ViewIds;

/**
 * The info screen's menu: one row per item, each with the id that HomeFragment's click switch
 * handles.
 */
public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private final ArrayList<BtnModel> items = new ArrayList<>();
    private OnMenuClickListener listener;

    public interface OnMenuClickListener {
        void onMenuClick(BtnModel item);
    }

    public MenuAdapter() {
        // Rows appear in the order they are added here, so reordering these lines reorders the
        // menu.
        items.add(new BtnModel(6, "Trang chủ", "", 0));
        items.add(new BtnModel(2, "Hướng dẫn sử dụng", "", 0));
        items.add(new BtnModel(3, "Ẩn quảng cáo", "", 0));
        items.add(new BtnModel(7, "Đánh giá ứng dụng", "", 0));
        items.add(new BtnModel(8, "Trang web", "", 0));
        items.add(new BtnModel(9, "Giải thích quảng cáo", "", 0));
    }

    public final void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.menuItem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BtnModel item = items.get(position);
        holder.title.setText(item.getTitleBtn());
        // The listener is read when the tap happens, so one set after binding still takes effect;
        // with none set, taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMenuClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            // The title view is looked up once per holder and reused on each rebind.
            title = view.findViewById(ViewIds.menuTitle);
        }
    }
}
