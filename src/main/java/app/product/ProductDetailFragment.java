package app.product;

import app.ui.main.ListenerFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.brarano.laban.dao.model.ProductModel;

import java.io.Serializable;

import app.adapter.ImagePagerAdapter;
import app.util.PriceFormatter;
import app.binding.CarouselBinding;

/**
 * Shows one product: an image carousel with a page indicator, then name, description, price, and a
 * button that opens the product URL. The product arrives in the "product" argument.
 */
public final class ProductDetailFragment extends ListenerFragment {
    public static final Factory factory = new Factory(null);

    private CarouselBinding binding;

    private ImagePagerAdapter adapter;

    private ProductModel.Item product;

    public ProductDetailFragment() {

    }

    private static final void onBackClick(ProductDetailFragment productDetailFragment, View view) {
        productDetailFragment.q1().onBackPressed();
    }

    @Override
    public void q0(Bundle bundle) {
        super.q0(bundle);
        Bundle bundle2 = p();
        ProductModel.Item item = null;
        if (bundle2 != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                // The typed getter returns null when the stored value is not a ProductModel.Item.
                item = bundle2.getSerializable("product", ProductModel.Item.class);
            } else {
                // No typed getter before API 33: a value of another type is treated as missing
                Serializable serializable = bundle2.getSerializable("product");
                if (serializable instanceof ProductModel.Item) {
                    item = (ProductModel.Item) serializable;
                }
            }
        }
        // Stays null when there are no arguments or the value has the wrong type. P0 then fills no
        // images or text.
        product = item;
    }

    @Override
    public View u0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached here: the returned root is added by the fragment host. The field is kept so
        // P0 can wire the views.
        binding = CarouselBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNull(binding);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Keeps the indicator dot in step with the page that is shown.
     */
    private static final void onPageSelected(CarouselBinding carouselBinding, RecyclerView.C_2 viewHolder, int position) {
        carouselBinding.pageIndicator.setCurrentPosition(position);
    }

    private static final void onOpenLinkClick(ProductModel.Item item, ProductDetailFragment productDetailFragment, View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(item.getUrl()));
        productDetailFragment.E1(intent);
    }

    @Override
    public void P0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.P0(view, bundle);
        try {
            CarouselBinding carouselBinding = binding;
            if (carouselBinding != null) {
                carouselBinding.backButton.setOnClickListener(view1 -> onBackClick(ProductDetailFragment.this, view1));
                adapter = new ImagePagerAdapter();
                carouselBinding.imageList.setAdapter(adapter);

                ProductModel.Item item = product;
                if (item != null) {
                    ImagePagerAdapter imagePagerAdapter = adapter;
                    if (imagePagerAdapter != null) {
                        imagePagerAdapter.setImages(item.getImages());
                    }
                    // The dot count comes from the same list given to the adapter, so pages and
                    // dots line up. An empty list gives zero dots.
                    carouselBinding.pageIndicator.setItemCount(item.getImages().size());
                    carouselBinding.pageIndicator.setCurrentPosition(0);
                    carouselBinding.imageList.K1((rv, idx) -> onPageSelected(carouselBinding, rv, idx));

                    carouselBinding.nameText.setText(item.getName());
                    carouselBinding.descriptionText.setText(item.getDescription());
                    // Formatted price with the " đ" currency suffix appended.
                    carouselBinding.priceText.setText(PriceFormatter.format(item.getPrice()) + " đ");
                    // The lambda captures this item, so the link always opens the product present
                    // when the view was built.
                    carouselBinding.linkButton.setOnClickListener(view1 -> onOpenLinkClick(item, ProductDetailFragment.this, view1));
                }
            }
        } catch (Exception e) {
            // Any failure while wiring views is only logged. The screen may then stay partly
            // filled.
            e.printStackTrace();
        }
    }

    public static final class Factory {
        private Factory() {

        }
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The item must be non-null. It is stored under "product", the key q0 reads back.
         */
        public final ProductDetailFragment newInstance(ProductModel.Item item) {
            Intrinsics.checkNotNullParameter(item, "product");
            ProductDetailFragment productDetailFragment = new ProductDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", item);
            productDetailFragment.y1(bundle);
            return productDetailFragment;
        }
    }
}
