/*
 * Collects layout resource ids from R.layout under one class, so bindings and screens can pass
 * them to an inflater by field name. Each field is a plain int read from R when the class is
 * initialized, and nothing is inflated here. The private constructor keeps the class a static
 * holder, and adding a layout means adding a field that points at its R entry.
 */
package res;

import com.brarano.laban.R;

/** The layouts that the bindings inflate, read from R. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int carousel = R.layout.carousel;
    public static final int containerLayout = R.layout.container_layout;
    public static final int detail = R.layout.detail;
    public static final int listLayout = R.layout.list_layout;
    public static final int listScreen = R.layout.list_screen;
    public static final int mainLayout = R.layout.main_layout;
    public static final int map = R.layout.map;
    public static final int pickerLayout = R.layout.picker_layout;
    public static final int recyclerLayout = R.layout.recycler_layout;
    public static final int search = R.layout.search;
    public static final int threePanel = R.layout.three_panel;
    public static final int toolbar = R.layout.toolbar;
    public static final int warningLayout = R.layout.warning_layout;
    public static final int twoLineItem = R.layout.two_line_item;
    public static final int webPage = R.layout.web_page;
    public static final int fragmentHome = R.layout.fragment_home;
    public static final int productList = R.layout.product_list;
    public static final int ratingDialog = R.layout.rating_dialog;
    public static final int menuItem = R.layout.menu_item;
    public static final int productItem = R.layout.product_item;
}
