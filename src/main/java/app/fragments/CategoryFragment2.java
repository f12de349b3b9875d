/*
 * Shows one category's contents in a list. The category arrives serialized in the arguments, and
 * the database is asked for its items by content ids. The result fills the adapter and sets the
 * visibility of the progress bar and the empty footer. Taps on items, and an item matching the
 * category's open-now id, go through openContent to the hosting activity's listener.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import adapter.MoreAppAdapter;
import app.base.CompassListener;
import app.binding.RecyclerLayoutBinding;
import app.database.DBManager;

import com.brarano.laban.dao.model.CategoryModel;
import com.brarano.laban.dao.model.DataAllModel;

import kotlin.Unit;

/**
 * The contents of one category, read from the database by its content ids. A tap opens the content
 * as a web page; a content named by contentIdOpenNow is opened at once.
 */
public final class CategoryFragment2 extends Fragment {
    private CompassListener listener;
    private RecyclerLayoutBinding binding;
    private CategoryModel.ItemCategoryModel category;
    /**
     * Created with the fragment rather than the view, so it outlives view rebuilds and is handed
     * to each new list.
     */
    private final MoreAppAdapter adapter = new MoreAppAdapter();

    public static CategoryFragment2 newInstance(CategoryModel.ItemCategoryModel category) {
        CategoryFragment2 fragment = new CategoryFragment2();
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement CompassListener leave listener null, and openContent then
        // ignores taps.
        if (context instanceof CompassListener) {
            this.listener = (CompassListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        category = (CategoryModel.ItemCategoryModel) requireArguments().getSerializable("category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.messageView.setText(category.getTitle());
        // Tapping the empty-state icon goes back by popping the activity's fragment back stack.
        binding.emptyIconView.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openContent);
        DBManager.Companion.getInstance().getContentsByIds(category.getContentID(), result -> {
            ArrayList<DataAllModel.Item> contents = (ArrayList<DataAllModel.Item>) result;
            adapter.setItems(contents, false);
            binding.progressBar.setVisibility(View.GONE);
            // The footer is visible only when the query returned no items.
            binding.footerPanel.setVisibility(contents.isEmpty() ? View.VISIBLE : View.GONE);
            for (DataAllModel.Item item : contents) {
                // Only the first item whose id matches is opened, because the loop breaks after
                // it.
                if (item.getId() == category.getContentIdOpenNow()) {
                    // Opened once: a rebuilt view does not open it again.
                    category.setContentIdOpenNow(0);
                    openContent(item);
                    break;
                }
            }
            // The callback is a Kotlin function type, so Java must return Unit explicitly.
            return Unit.INSTANCE;
        });
    }

    private void openContent(DataAllModel.Item item) {
        if (listener != null) {
            listener.openWebPage(item.getTitle(), item.getHtml());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped here so the fragment keeps no reference to the activity after onDestroy.
        listener = null;
    }
}
