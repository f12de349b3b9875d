/*
 * Shows one product: a swipeable image carousel with a position indicator, title, content,
 * formatted price and a link that opens the product page. Factory.newInstance puts the item in the
 * arguments, onCreate reads it back into product, and onCreateView inflates the binding.
 * onViewCreated then wires the back control, adapter, indicator and labels from those two fields.
 * Any exception during that wiring is caught and its stack trace printed.
 */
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

public final class ProductDetailFragment extends ListenerFragment {
    /**
     * Shared factory instance; its marker constructor just forwards to the private one.
     */
    public static final Factory factory = new Factory(null);

    private CarouselBinding binding;

    private ImagePagerAdapter adapter;

    private ProductModel.Item product;

    public ProductDetailFragment() {

    }

    /**
     * Delegates to the host activity's back handling; requireActivity throws if the fragment is
     * detached.
     */
    private static final void onBackClick(ProductDetailFragment productDetailFragment, View view) {
        productDetailFragment.requireActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        ProductModel.Item item = null;
        if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                item = arguments.getSerializable("product", ProductModel.Item.class);
            } else {
                // No typed getter before API 33: a value of another type is treated as missing
                Serializable serializable = arguments.getSerializable("product");
                if (serializable instanceof ProductModel.Item) {
                    item = (ProductModel.Item) serializable;
                }
            }
        }
        // Stays null when there are no arguments or the value has the wrong type. onViewCreated then fills no
        // images or text.
        product = item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached here: the returned root is added by the fragment host. The field is kept so
        // onViewCreated can wire the views.
        binding = CarouselBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNull(binding);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Keeps the indicator in step with the carousel; position is the index of the newly shown
     * page, e.g. swiping to the third image passes 2.
     */
    private static final void onPageSelected(CarouselBinding carouselBinding, RecyclerView.ViewHolder viewHolder, int position) {
        carouselBinding.indicator.setCurrentPosition(position);
    }

    /**
     * An ACTION_VIEW intent lets the system pick an app for the URL; the click runs after
     * onViewCreated returns, so its try block does not cover it.
     */
    private static final void onOpenLinkClick(ProductModel.Item item, ProductDetailFragment productDetailFragment, View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(item.getUrlProduct()));
        productDetailFragment.startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        try {
            CarouselBinding carouselBinding = binding;
            if (carouselBinding != null) {
                // The image view acts as the back control.
                carouselBinding.image.setOnClickListener(view1 -> onBackClick(ProductDetailFragment.this, view1));
                // The adapter is set even without a product, so the carousel is empty rather than
                // unbound.
                adapter = new ImagePagerAdapter();
                carouselBinding.carousel.setAdapter(adapter);

                ProductModel.Item item = product;
                if (item != null) {
                    ImagePagerAdapter imagePagerAdapter = adapter;
                    if (imagePagerAdapter != null) {
                        imagePagerAdapter.setImages(item.getUrlImages());
                    }
                    // The indicator count comes from the same list as the pages, e.g. four URLs
                    // give four positions, starting at 0.
                    carouselBinding.indicator.setItemCount(item.getUrlImages().size());
                    carouselBinding.indicator.setCurrentPosition(0);
                    carouselBinding.carousel.addOnItemChangedListener((rv, idx) -> onPageSelected(carouselBinding, rv, idx));

                    carouselBinding.leftLabel.setText(item.getTitle());
                    carouselBinding.centerLabel.setText(item.getContent());
                    // The formatted price is followed by a space and đ.
                    carouselBinding.rightLabel.setText(PriceFormatter.format(item.getMoney()) + " đ");
                    // The lambda captures this item, so the link stays tied to the product shown
                    // when the view was built.
                    carouselBinding.caption.setOnClickListener(view1 -> onOpenLinkClick(item, ProductDetailFragment.this, view1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class Factory {
        private Factory() {

        }
        /**
         * Constructor used by the static field; the marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The item must be non-null. It is stored under "product", the key onCreate reads back.
         */
        public final ProductDetailFragment newInstance(ProductModel.Item item) {
            Intrinsics.checkNotNullParameter(item, "product");
            ProductDetailFragment productDetailFragment = new ProductDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", item);
            productDetailFragment.setArguments(bundle);
            return productDetailFragment;
        }
    }
}
