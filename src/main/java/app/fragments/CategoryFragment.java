package app.fragments;

import app.adapter.CategoryAdapter;

import app.analytics.Analytics;

import app.base.CompassListener;

import app.binding.RecyclerLayoutBinding;

import app.database.DBManager;

import b5.g_2;
import b5.l_2;

import P4.t_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarano.laban.dao.model.CategoryModel;

import java.util.ArrayList;

/**
 * Lists categories. When created with a content id, it also asks the host to open the category
 * that contains that id.
 */
public final class CategoryFragment extends Fragment {
    public static final Companion companion = new Companion(null);
    private CompassListener listener;
    private RecyclerLayoutBinding binding;
    private CategoryAdapter adapter;
    private int contentId;
    private ArrayList categories;

    /**
     * Callback for the category load. An empty result leaves the adapter untouched and shows the
     * footer panel. A non-empty result is cached in categories, so a rebuilt view reuses it
     * without querying again. The progress bar is hidden in both cases.
     */
    private static final t_2 applyCategories(CategoryFragment fragment, RecyclerLayoutBinding viewBinding, ArrayList categoryListResult) {
        l_2.e(categoryListResult, "categoryListResult");
        if (categoryListResult.size() > 0) {
            fragment.categories = categoryListResult;
            for (Object element : categoryListResult) {
                final CategoryModel.ItemCategoryModel itemCategory = (CategoryModel.ItemCategoryModel) element;
                ArrayList contentIDs = itemCategory.getContentID();
                // Open the category that contains the requested content right away
                for (Object contentElement : contentIDs) {
                    // There is no break, so every match in every category calls openCategory. When
                    // no id was passed, contentId stays 0 and matches any category that lists 0.
                    final int id = ((Number) contentElement).intValue();
                    if (id == fragment.contentId) {
                        itemCategory.setContentIdOpenNow(fragment.contentId);
                        CompassListener listener = fragment.listener;
                        if (listener != null) {
                            listener.openCategory(itemCategory);
                        }
                    }
                }
            }
            CategoryAdapter currentAdapter = fragment.adapter;
            if (currentAdapter == null) {
                l_2.q("adapter");
                currentAdapter = null;
            }
            ArrayList arrayList = fragment.categories;
            l_2.b(arrayList);
            currentAdapter.setData(arrayList);
            viewBinding.footerPanel.setVisibility(8);
        } else {
            viewBinding.footerPanel.setVisibility(0);
        }
        viewBinding.progressBar.setVisibility(8);
        return t_2.a;
    }

    public static final CompassListener getListener(CategoryFragment fragment) {
        return fragment.listener;
    }

    @Override
    public void n0(Context context) {
        l_2.e(context, "context");
        super.n0(context);
        // A host that does not implement CompassListener leaves listener null, and every host
        // callback below is then skipped.
        if (context instanceof CompassListener) {
            this.listener = (CompassListener) context;
        }
    }

    @Override
    public void q0(Bundle savedInstanceState) {
        super.q0(savedInstanceState);
        Context context = this.s1().getApplicationContext();
        l_2.d(context, "getApplicationContext(...)");
        this.adapter = new CategoryAdapter(context);
        // The id is read once and the arguments are cleared. A later recreate therefore finds no
        // id, so contentId stays 0 and the category is not opened again.
        Bundle bundle = this.p();
        if (bundle != null) {
            Bundle arg = bundle;
            this.contentId = arg.getInt("idContent");
            arg.clear();
        }

    }

    @Override
    public View u0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        l_2.e(inflater, "inflater");
        RecyclerLayoutBinding b = RecyclerLayoutBinding.inflate(
                this.C());
        l_2.d(b, "inflate(...)");
        this.binding = b;
        if (b == null) {
            l_2.q("binding");
            b = null;
        }

        LinearLayout root = b.getRoot();
        l_2.d(root, "getRoot(...)");
        return root;
    }

    private static final void onCloseClick(CategoryFragment fragment, View it) {
        CompassListener listener = fragment.listener;
        if (listener != null) {
            listener.showCategory(false);
        }
    }

    @Override
    public void P0(View view, Bundle savedInstanceState) {
        l_2.e(view, "view");
        super.P0(view, savedInstanceState);

        try {
            RecyclerLayoutBinding current = this.binding;
            if (current == null) {
                l_2.q("binding");
                current = null;
            }

            RecyclerLayoutBinding viewBinding = current;
            // The empty-state icon asks the host to hide the category panel.
            viewBinding.emptyIconView.setOnClickListener((view1) -> onCloseClick(this, view1));
            viewBinding.itemList.setLayoutManager(new LinearLayoutManager(this.r()));
            RecyclerView itemList = viewBinding.itemList;
            CategoryAdapter listAdapter = this.adapter;
            if (listAdapter == null) {
                l_2.q("adapter");
                listAdapter = null;
            }

            itemList.setAdapter(listAdapter);
            // Categories cached by an earlier load are reused when the view is rebuilt, and the
            // database call is skipped.
            if (this.categories == null) {
                DBManager.companion.getInstance().getAllCategories(result -> applyCategories(this, viewBinding, (ArrayList) result));
            } else {
                CategoryAdapter loadedAdapter = this.adapter;
                if (loadedAdapter == null) {
                    l_2.q("adapter");
                    loadedAdapter = null;
                }

                ArrayList loadedCategories = this.categories;
                l_2.b(loadedCategories);
                loadedAdapter.setData(loadedCategories);
                viewBinding.progressBar.setVisibility(8);
            }

            CategoryAdapter clickAdapter = this.adapter;
            if (clickAdapter == null) {
                l_2.q("adapter");
                clickAdapter = null;
            }

            clickAdapter.setOnItemClickListener(new CategoryAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CategoryModel.ItemCategoryModel item) {
                    l_2.e(item, "item");
                    CompassListener listener = CategoryFragment.getListener(CategoryFragment.this);
                    if (listener != null) {
                        listener.openCategory(item);
                    }

                }
            });
            Context context = this.s1();
            l_2.d(context, "requireContext(...)");
            Analytics.logEvent(context, "openCategoryHtml");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void v0() {
        super.v0();
        // Cleared when the view goes away, so a category load that finishes later skips the host
        // calls.
        this.listener = null;
    }

    @Override
    public void L0() {
        super.L0();
        CompassListener listener = this.listener;
        if (listener != null) {
            listener.onCategoryResume();
        }

    }

    @Override
    public void O0() {
        super.O0();
        CompassListener listener = this.listener;
        if (listener != null) {
            listener.onCategoryStop();
        }

    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Stores the id under the key that is read back when the fragment is created.
         */
        public final CategoryFragment newInstance(int contentId) {
            CategoryFragment fragment = new CategoryFragment();
            Bundle args = new Bundle();
            args.putInt("idContent", contentId);
            fragment.y1(args);
            return fragment;
        }

        public Companion(g_2 constructorMarker) {
            this();
        }
    }
}
