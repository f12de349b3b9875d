/*
 * Listeners hear only when a scroll comes to rest on a snapped item whose adapter position differs
 * from the last one reported, so nothing is reported before the first scroll settles.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview), which no registry serves:
 * a RecyclerView that pages horizontally one item at a time (LinearLayoutManager + PagerSnapHelper)
 * and tells its listeners when the item in view changes.
 */
public class DiscreteScrollView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener<ViewHolder>> listeners = new ArrayList<>();
    private int currentItem = NO_POSITION;

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addOnItemChangedListener(OnItemChangedListener<T> listener) {
        listeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        View snapView = snapHelper.findSnapView(getLayoutManager());
        if (snapView == null) {
            return;
        }
        int position = getChildAdapterPosition(snapView);
        if (position != NO_POSITION && position != currentItem) {
            currentItem = position;
            ViewHolder holder = getChildViewHolder(snapView);
            for (OnItemChangedListener<ViewHolder> listener : listeners) {
                listener.onCurrentItemChanged(holder, position);
            }
        }
    }
}
