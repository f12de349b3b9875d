package com.contrarywind.listener;

/**
 * Stand-in for the wheel picker's OnItemSelectedListener (com.contrarywind), which no registry
 * serves: told the new index when a drag on the WheelView changes its current item.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
