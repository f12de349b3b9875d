/*
 * Shows the list of categories in a RecyclerView and forwards category taps to the host activity
 * when that activity implements CompassListener. onCreate builds the adapter and reads an optional
 * content id from the arguments. onViewCreated wires up the list, then either reuses categories
 * already cached on the fragment or asks DBManager for all categories, which applyCategories hands
 * to the adapter. If a content id was passed, applyCategories also opens the category that lists
 * it, once. Resume and stop are reported to the listener.
 */
package app.fragments;

import app.adapter.CategoryAdapter;

import app.analytics.Analytics;

import app.base.CompassListener;

import app.binding.RecyclerLayoutBinding;

import app.database.DBManager;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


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

public final class CategoryFragment extends Fragment {
    public static final Companion companion = new Companion(null);
    /**
     * Set in onAttach only when the host implements CompassListener and cleared in onDestroy, so
     * every use null-checks it.
     */
    private CompassListener listener;
    private RecyclerLayoutBinding binding;
    private CategoryAdapter adapter;
    /**
     * Content id to open on the first load; 0 means there is none.
     */
    private int contentId;
    /**
     * Cache of the last non-empty category list. It stays null until data arrives, which lets
     * onViewCreated skip the database query when the view is recreated.
     */
    private ArrayList categories;

    /**
     * DBManager callback. An empty result keeps any earlier cache and shows the footer panel.
     * Example: 3 categories with contentId 42 in the second one opens the second through the
     * listener, resets contentId to 0, gives all 3 to the adapter and hides the footer.
     */
    private static final Unit applyCategories(CategoryFragment fragment, RecyclerLayoutBinding viewBinding, ArrayList categoryListResult) {
        Intrinsics.checkNotNullParameter(categoryListResult, "categoryListResult");
        if (categoryListResult.size() > 0) {
            fragment.categories = categoryListResult;
            for (Object element : categoryListResult) {
                final CategoryModel.ItemCategoryModel itemCategory = (CategoryModel.ItemCategoryModel) element;
                ArrayList contentIDs = itemCategory.getContentID();
                // Open the category that contains the requested content right away
                for (Object contentElement : contentIDs) {
                    // Only the first category that lists the id opens: contentId is then cleared.
                    // When no id was passed, contentId is 0 and nothing opens.
                    final int id = ((Number) contentElement).intValue();
                    if (fragment.contentId != 0 && id == fragment.contentId) {
                        itemCategory.setContentIdOpenNow(fragment.contentId);
                        fragment.contentId = 0;
                        CompassListener listener = fragment.listener;
                        if (listener != null) {
                            listener.onCategoryClick(itemCategory);
                        }
                    }
                }
            }
            CategoryAdapter currentAdapter = fragment.adapter;
            // adapter is set in onCreate, so this branch only runs if the callback fires before
            // that; the Kotlin call throws and the assignment after it is never reached.
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                currentAdapter = null;
            }
            ArrayList arrayList = fragment.categories;
            Intrinsics.checkNotNull(arrayList);
            currentAdapter.setData(arrayList);
            viewBinding.footerPanel.setVisibility(View.GONE);
        } else {
            viewBinding.footerPanel.setVisibility(View.VISIBLE);
        }
        // The spinner is hidden on both paths, including when the result is empty.
        viewBinding.progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Static accessor so the anonymous item-click listener can read the private listener field.
     */
    public static final CompassListener getListener(CategoryFragment fragment) {
        return fragment.listener;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof CompassListener) {
            this.listener = (CompassListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter gets the application context, not the activity.
        Context context = this.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        this.adapter = new CategoryAdapter(context);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            Bundle arg = bundle;
            // getInt returns 0 when the key is absent, which means nothing opens.
            this.contentId = arg.getInt("idContent");
            // After the clear, any later read of idContent returns 0, so the auto-open happens at
            // most once.
            arg.clear();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with the fragment's own inflater and not attached to container; the inflater
        // argument is only null-checked.
        RecyclerLayoutBinding b = RecyclerLayoutBinding.inflate(
                this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        this.binding = b;
        // b was just assigned a checked non-null value, so this branch never runs.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
        }

        LinearLayout root = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Bound to the empty-state icon; asks the host to hide the category view.
     */
    private static final void onCloseClick(CategoryFragment fragment, View it) {
        CompassListener listener = fragment.listener;
        if (listener != null) {
            listener.showCategory(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Any failure during setup is printed and swallowed, which can leave the list only partly
        // wired.
        try {
            RecyclerLayoutBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                current = null;
            }

            RecyclerLayoutBinding viewBinding = current;
            viewBinding.emptyIconView.setOnClickListener((view1) -> onCloseClick(this, view1));
            viewBinding.itemList.setLayoutManager(new LinearLayoutManager(this.getContext()));
            RecyclerView itemList = viewBinding.itemList;
            CategoryAdapter listAdapter = this.adapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                listAdapter = null;
            }

            itemList.setAdapter(listAdapter);
            // null means no non-empty list has loaded yet. Otherwise the cached list is reused and
            // the spinner is hidden right away.
            if (this.categories == null) {
                DBManager.Companion.getInstance().getAllCategories(result -> applyCategories(this, viewBinding, (ArrayList) result));
            } else {
                CategoryAdapter loadedAdapter = this.adapter;
                if (loadedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    loadedAdapter = null;
                }

                ArrayList loadedCategories = this.categories;
                Intrinsics.checkNotNull(loadedCategories);
                loadedAdapter.setData(loadedCategories);
                viewBinding.progressBar.setVisibility(View.GONE);
            }

            CategoryAdapter clickAdapter = this.adapter;
            if (clickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                clickAdapter = null;
            }

            // Taps on items are forwarded to the same listener.onCategoryClick that
            // applyCategories uses for the auto-open.
            clickAdapter.setOnItemClickListener(new CategoryAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CategoryModel.ItemCategoryModel item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    CompassListener listener = CategoryFragment.getListener(CategoryFragment.this);
                    if (listener != null) {
                        listener.onCategoryClick(item);
                    }

                }
            });
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Logged on every view creation, including when cached data is reused.
            Analytics.logEvent(context, "openCategoryHtml");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        CompassListener listener = this.listener;
        if (listener != null) {
            listener.onCategoryResume();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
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
         * Pass 0 when no category should open automatically.
         */
        public final CategoryFragment newInstance(int contentId) {
            CategoryFragment fragment = new CategoryFragment();
            Bundle args = new Bundle();
            args.putInt("idContent", contentId);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
