/*
 * Shows a detail screen built from values passed as fragment arguments. The companion's
 * newInstance packs them into a Bundle, onCreate copies them into fields and builds the list
 * adapter, and onViewCreated fills the header views and asks DBManager for content keyed by the
 * nguhanh value. Search results come back through a callback that switches to the UI thread and
 * hands them to the adapter. When isShowAds is set and the network is up, a native ad is
 * requested: a loaded ad replaces the more-apps list in the footer, and without one the list is
 * shown. Item clicks reach the host activity through CompassListener, which is set in onAttach and
 * cleared in onDestroy.
 */
package app.compass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CompassListener;
import app.binding.NativeAdLayoutBinding;
import app.binding.ListScreenBinding;
import app.database.DBManager;
import app.network.NetworkUtils;
import app.storage.StorageManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.brarano.laban.R;
import com.brarano.laban.dao.model.CategoryModel;
import com.brarano.laban.dao.model.DataAllModel;

import adapter.MoreAppAdapter;

import app.analytics.Analytics;

import app.ads.AdManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompassDetailFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    private ListScreenBinding binding;
    private CompassListener listener;
    /**
     * imageRes and rotation come from the "image" and "rotation" arguments and are applied to the
     * header icon in onViewCreated.
     */
    private int imageRes;
    private float rotation;
    /**
     * These texts start empty and are replaced in onCreate. A missing key aborts onCreate part
     * way, so fields after the failing one keep these empty defaults.
     */
    private String ageText = "";
    private String genderText = "";
    private String cungText = "";
    private String menhText = "";
    private String huongText = "";
    private String namtuoiText = "";
    private String nguhanhText = "";
    /**
     * Index into R.array.content_titles. An out-of-range value throws inside onViewCreated's try,
     * and the catch there skips the adapter, the ad and the search that follow.
     */
    private int contentPosition;
    private boolean isShowAds;
    /**
     * Created in onCreate, but it stays null if onCreate fails before reaching that step, which is
     * why showContents checks for null.
     */
    private MoreAppAdapter categoryAdapter;

    /**
     * Static accessor so the anonymous click listener can read the private field. It returns null
     * if the host does not implement CompassListener, or once onDestroy has run.
     */
    public static final CompassListener getListener(CompassDetailFragment compassDetailFragment) {
        return compassDetailFragment.listener;
    }

    /**
     * Pops the top entry of the activity's back stack, returning to the previous screen.
     */
    private static final void onBackClick(CompassDetailFragment compassDetailFragment, View view) {
        compassDetailFragment.requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Ad callback. A non-null ad hides the more-apps list and fills the native ad view. A null ad
     * hides the ad view and lets StorageManager fill the list instead. In both cases the footer is
     * made visible at the end.
     */
    private static final Unit onNativeAdLoaded(AdManager adManager, ListScreenBinding listScreenBinding, CompassDetailFragment compassDetailFragment, NativeAd nativeAd) {
        if (nativeAd != null) {
            listScreenBinding.rvListMoreApp.setVisibility(View.GONE);
            listScreenBinding.adNativeView.getRoot().setVisibility(View.VISIBLE);
            NativeAdLayoutBinding nativeAdLayoutBinding = listScreenBinding.adNativeView;
            Intrinsics.checkNotNullExpressionValue(nativeAdLayoutBinding, "adNativeView");
            adManager.populateNativeAd(nativeAd, nativeAdLayoutBinding);
        } else {
            listScreenBinding.adNativeView.getRoot().setVisibility(View.GONE);
            listScreenBinding.rvListMoreApp.setVisibility(View.VISIBLE);
            StorageManager storageManager = StorageManager.Companion.getInstance();
            RecyclerView recyclerView = listScreenBinding.rvListMoreApp;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvListMoreApp");
            Context context = compassDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            storageManager.showMoreApps(recyclerView, context, false);
        }
        listScreenBinding.footer.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    /**
     * Search callback. The view update is posted with runOnUiThread so views are touched on the
     * main thread whatever thread delivers the result. If the fragment is no longer attached,
     * getActivity() is null and the items are dropped.
     */
    private static final Unit onContentsFound(CompassDetailFragment compassDetailFragment, ListScreenBinding listScreenBinding, ArrayList items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Activity activity = compassDetailFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showContents(listScreenBinding, compassDetailFragment, items));
        }
        return Unit.INSTANCE;
    }

    /**
     * Reveals the list and status views that onViewCreated hid, then passes the found items to the
     * adapter when it exists.
     */
    private static final void showContents(ListScreenBinding listScreenBinding, CompassDetailFragment compassDetailFragment, ArrayList arrayList) {
        listScreenBinding.list.setVisibility(View.VISIBLE);
        listScreenBinding.status.setVisibility(View.VISIBLE);
        MoreAppAdapter moreAppAdapter = compassDetailFragment.categoryAdapter;
        if (moreAppAdapter != null) {
            moreAppAdapter.setItems(arrayList, false);
        }
    }

    /**
     * The ad is destroyed with the view; onViewCreated loads a fresh one for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ListScreenBinding listScreenBinding = binding;
        if (listScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listScreenBinding = null;
        }
        listScreenBinding.adNativeView.getRoot().destroy();
        AdManager.Companion.getInstance().destroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // binding is assigned in onCreateView, which runs before onViewCreated, so this branch
        // only throws if that never happened.
        ListScreenBinding listScreenBinding = binding;
        if (listScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listScreenBinding = null;
        }
        // A second variable that is never reassigned, so the ad and search lambdas below can
        // capture it.
        ListScreenBinding listScreenBinding2 = listScreenBinding;
        // Any exception during setup is printed and swallowed, leaving every later step undone.
        try {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Analytics.logEvent(context, "openDetailCompass");
            listScreenBinding.emptyState.backButton.setOnClickListener(view1 -> onBackClick(CompassDetailFragment.this, view1));
            // The list and status stay hidden until showContents runs after the search returns.
            listScreenBinding.list.setVisibility(View.GONE);
            listScreenBinding.status.setVisibility(View.GONE);
            listScreenBinding.icon.setImageResource(imageRes);
            listScreenBinding.icon.setRotation(rotation);
            // Each header line joins a localized label with an argument string. For example,
            // ageText "30" gives the label, then " 30 - ", then namtuoiText.
            listScreenBinding.title.setText(getString(R.string.age) + " " + ageText + " - " + namtuoiText);
            listScreenBinding.date.setText("- " + getString(R.string.gender) + " " + genderText);
            listScreenBinding.summary.setText(getString(R.string.cung) + " " + cungText);
            listScreenBinding.count.setText("- " + getString(R.string.nguhanh) + " " + nguhanhText);
            listScreenBinding.time.setText("- Hướng đang xem: " + huongText);
            // Takes the contentPosition-th title, parses it as HTML with flag 0 (legacy mode) and
            // keeps only the plain text, so markup tags do not appear in the subtitle.
            CharSequence html = HtmlCompat.fromHtml(getResources().getStringArray(R.array.content_titles)[contentPosition], 0);
            listScreenBinding.subtitle.setText(html.toString());
            listScreenBinding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
            listScreenBinding.list.setAdapter(categoryAdapter);
            String elementKey;
            // Map the element name to its unaccented search key
            switch (nguhanhText) {
                case "Hỏa":
                    elementKey = "hoa";
                    break;
                case "Thủy":
                    elementKey = "thuy";
                    break;
                case "Thổ":
                    elementKey = "tho";
                    break;
                case "Mộc":
                    elementKey = "moc";
                    break;
                // Any other value is only lower-cased, with Locale.ROOT so the result does not
                // depend on the device language. For example, "Abc" becomes "abc".
                default:
                    elementKey = nguhanhText.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(elementKey, "toLowerCase(...)");
                    break;
            }
            // Offline or without ads, the footer is hidden and no ad is requested. The inner try
            // keeps an ad failure from skipping the content search below.
            try {
                if (isShowAds && NetworkUtils.isNetworkAvailable()) {
                    AdManager adManager = AdManager.Companion.getInstance();
                    // The callback may fire after this method returns. It receives the captured
                    // binding copy together with the shared AdManager instance.
                    adManager.loadNativeAd(nativeAd ->
                            onNativeAdLoaded(adManager, listScreenBinding2, this, (NativeAd) nativeAd));
                } else {
                    listScreenBinding.footer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The search key is "menh-" plus elementKey, so "Thủy" gives "menh-thuy". The search
            // runs whether or not an ad was requested, or failed.
            DBManager.Companion.getInstance().searchContent("menh-" + elementKey, value -> onContentsFound(CompassDetailFragment.this, listScreenBinding2, (ArrayList) value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The listener is kept only when the host activity implements CompassListener. Otherwise
        // it stays null and item clicks reach no one.
        if (context instanceof CompassListener) {
            this.listener = (CompassListener) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Missing int, float and boolean keys read as 0, 0.0 and false, Bundle's defaults, so
            // only the string keys below can fail.
            this.contentPosition = requireArguments().getInt("posDetailContentId");
            this.imageRes = requireArguments().getInt("image");
            this.rotation = requireArguments().getFloat("rotation");
            String age = requireArguments().getString("age");
            // checkNotNull throws NullPointerException for a missing string key. The catch at the
            // end of this method then leaves this field and all later ones at their defaults,
            // including a null adapter.
            Intrinsics.checkNotNull(age);
            this.ageText = age;
            String gender = requireArguments().getString("gender");
            Intrinsics.checkNotNull(gender);
            this.genderText = gender;
            String cung = requireArguments().getString("cung");
            Intrinsics.checkNotNull(cung);
            this.cungText = cung;
            String menh = requireArguments().getString("menh");
            Intrinsics.checkNotNull(menh);
            this.menhText = menh;
            String huong = requireArguments().getString("huong");
            Intrinsics.checkNotNull(huong);
            this.huongText = huong;
            String namtuoi = requireArguments().getString("namtuoi");
            Intrinsics.checkNotNull(namtuoi);
            this.namtuoiText = namtuoi;
            String nguhanh = requireArguments().getString("nguhanh");
            Intrinsics.checkNotNull(nguhanh);
            this.nguhanhText = nguhanh;
            this.isShowAds = requireArguments().getBoolean("isShowAds");
            this.categoryAdapter = new MoreAppAdapter();
            MoreAppAdapter moreAppAdapter = categoryAdapter;
            if (moreAppAdapter != null) {
                moreAppAdapter.setOnItemClickListener(new MoreAppAdapter.OnItemClickListener() {
                    // Forwards a category fetched by id to the host listener, if one is attached.
                    private static final Unit selectCategory(CompassDetailFragment compassDetailFragment, CategoryModel.ItemCategoryModel categoryItem) {
                        Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
                        CompassListener compassListener = CompassDetailFragment.getListener(compassDetailFragment);
                        if (compassListener != null) {
                            compassListener.onCategoryClick(categoryItem);
                        }
                        return Unit.INSTANCE;
                    }

                    @Override
                    public void onItemClick(DataAllModel.Item item) {
                        Intrinsics.checkNotNullParameter(item, "item");
                        // Only an item with id 1 and empty html is resolved by looking up its
                        // category. Any other item, such as id 1 with html or id 5 with empty
                        // html, is logged and opened as a web page from its title and html.
                        if (item.getId() != 1 || item.getHtml().length() != 0) {
                            Context context = CompassDetailFragment.this.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            Analytics.logEvent(context, "clickMoreHtml");
                            CompassListener compassListener = CompassDetailFragment.getListener(CompassDetailFragment.this);
                            if (compassListener != null) {
                                compassListener.openWebPage(item.getTitle(), item.getHtml());
                                return;
                            }
                            return;
                        }
                        // Logs under the tag "getCategoryById" with a blank message before the
                        // lookup.
                        Log.e("getCategoryById", " ");
                        DBManager dbManager = DBManager.Companion.getInstance();
                        int id = item.getId();
                        CompassDetailFragment compassDetailFragment = CompassDetailFragment.this;
                        // The category arrives through this callback, and selectCategory passes it
                        // on to the listener.
                        dbManager.getCategoryById(id, itemCategoryModel ->
                                selectCategory(compassDetailFragment, (CategoryModel.ItemCategoryModel) itemCategoryModel));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own inflater and no parent container. The binding is kept
        // for onViewCreated and onDestroyView.
        ListScreenBinding binding = ListScreenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Dropping the host reference makes getListener return null, so any click or category
            // callback arriving later does nothing.
            this.listener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * All seven strings must be non-null, or checkNotNullParameter throws. The Bundle keys
         * must match the ones onCreate reads.
         */
        public final CompassDetailFragment newInstance(String age, String gender, String cung, String menh, String huong, String namtuoi, String nguhanh, int posDetailContentId, int image, float rotation, boolean isShowAds) {
            Intrinsics.checkNotNullParameter(age, "age");
            Intrinsics.checkNotNullParameter(gender, "gender");
            Intrinsics.checkNotNullParameter(cung, "cung");
            Intrinsics.checkNotNullParameter(menh, "menh");
            Intrinsics.checkNotNullParameter(huong, "huong");
            Intrinsics.checkNotNullParameter(namtuoi, "namtuoi");
            Intrinsics.checkNotNullParameter(nguhanh, "nguhanh");
            CompassDetailFragment compassDetailFragment = new CompassDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("age", age);
            bundle.putString("gender", gender);
            bundle.putString("cung", cung);
            bundle.putString("menh", menh);
            bundle.putString("huong", huong);
            bundle.putString("namtuoi", namtuoi);
            bundle.putString("nguhanh", nguhanh);
            bundle.putInt("posDetailContentId", posDetailContentId);
            bundle.putInt("image", image);
            bundle.putFloat("rotation", rotation);
            bundle.putBoolean("isShowAds", isShowAds);
            compassDetailFragment.setArguments(bundle);
            return compassDetailFragment;
        }
    }
}
