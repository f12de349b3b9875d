/*
 * Shows the product catalogue in a two-column grid with a close button. onCreate creates the
 * adapter, and onCreateView inflates and stores the binding. onViewCreated connects both, forwards
 * close and product clicks to the host CompassListener and asks the shared StorageManager to load
 * products. When the load callback delivers the list, the adapter receives it and the loading view
 * is hidden. The getters throw if their fields are read before those lifecycle steps set them.
 */
package app.product;

import app.ui.main.ListenerFragment;

import app.base.CompassListener;

import app.adapter.ProductListAdapter;
import app.adapter.ProductListAdapter.OnProductClickListener;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import com.brarano.laban.dao.model.ProductModel;

import java.util.ArrayList;

import app.storage.StorageManager;
import app.binding.ProductListBinding;

public final class ProductListFragment extends ListenerFragment {

    public ProductListBinding binding;

    public ProductListAdapter adapter;

    /**
     * Asks the listener to hide the product list; with no listener attached the click does
     * nothing.
     */
    private static final void onCloseClick(ProductListFragment productListFragment,View view){

        CompassListener listener = productListFragment.getListener();
        if (listener != null) {
            listener.showProducts(false);
        }
    }

    /**
     * Returns Unit so the loader's callback lambda has a value to hand back.
     */
    private static final Unit onProductsLoaded(ProductListFragment productListFragment,
                                              ProductListBinding productListBinding,
                                              ArrayList<ProductModel.Item> value) {
        Intrinsics.checkNotNullParameter(value, "products");
        // Hands the loaded list to the adapter.
        productListFragment.getAdapter().setProducts(value);
        // The loading view is hidden once the products arrive.
        productListBinding.loadingView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has set the adapter.
     */
    public final ProductListAdapter getAdapter() {
        ProductListAdapter productListAdapter = this.adapter;
        if (productListAdapter != null) {
            return productListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }


    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has set the binding.
     */
    public final ProductListBinding getBinding() {
        ProductListBinding productListBinding = this.binding;
        if (productListBinding != null) {
            return productListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            // Reads through getBinding so a missing binding throws into the catch below instead of
            // failing later.
            ProductListBinding binding = this.getBinding();
            binding.closeButton.setOnClickListener(view1 -> ProductListFragment.onCloseClick(ProductListFragment.this,view1));
            binding.productList.setAdapter(this.getAdapter());
            // Two columns, so e.g. five products fill three rows, the last one half full.
            binding.productList.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
            // Product taps go to the host listener; when none is attached the tap is dropped.
            this.getAdapter().setOnProductClickListener(new OnProductClickListener() {
                @Override
                public void onProductClick(ProductModel.Item item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    CompassListener listener = ProductListFragment.this.getListener();
                    if (listener != null) {
                        listener.onProductClick(item);
                    }
                }
            });

            // The callback captures this local binding, so it writes into the views created for
            // this request.
            StorageManager.Companion.getInstance().loadProducts(products -> {
                return onProductsLoaded(this, binding, (ArrayList)products);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These setters reject null, so the getters' null check can only fail before the first
     * assignment.
     */
    public final void setAdapter(ProductListAdapter productListAdapter) {
        Intrinsics.checkNotNullParameter(productListAdapter, "<set-?>");
        this.adapter = productListAdapter;
    }

    public final void setBinding(ProductListBinding productListBinding) {
        Intrinsics.checkNotNullParameter(productListBinding, "<set-?>");
        this.binding = productListBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActive(true);
        // onViewCreated reads the adapter through getAdapter, which throws unless this has run first.
        setAdapter(new ProductListAdapter());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own layout inflater and no parent, ignoring the inflater and
        // container passed in.
        ProductListBinding productListBindinginflate = ProductListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(productListBindinginflate, "inflate(...)");
        setBinding(productListBindinginflate);
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
