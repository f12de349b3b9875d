package com.contrarywind.adapter;

import java.util.List;

/**
 * Stand-in for the wheel picker's ArrayWheelAdapter (com.contrarywind), which no registry serves:
 * the items that a WheelView shows, from a list.
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return items.get(index);
    }
}
