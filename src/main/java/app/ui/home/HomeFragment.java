/*
 * Shows the home screen: a vertical menu list whose item ids are routed to the host's
 * CompassListener or to AppLauncher, a two-column grid of other apps loaded through
 * StorageManager, and a native ad loaded through AdManager. onCreateView inflates and stores the
 * binding, which onViewCreated and onPause then read through getBinding. onAttach keeps the host
 * as listener when it implements CompassListener, and onDestroy clears it. The app list arrives
 * through a callback and is posted to the UI thread before the adapter changes. Exceptions during
 * setup and during pause are printed and swallowed rather than rethrown.
 */
package app.ui.home;

import app.base.CompassListener;
import app.ui.menu.MenuAdapter;
import adapter.MoreAppAdapter;

import app.ads.AdManager;
import util.AppLauncher;
import app.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;
import com.brarano.laban.dao.model.BtnModel;
import com.brarano.laban.dao.model.DataAllModel;

import java.io.File;
import java.util.ArrayList;

import app.storage.StorageManager;

import app.binding.NativeAdLayoutBinding;
import app.binding.FragmentHomeBinding;

public final class HomeFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView; getBinding throws when it is read while still null.
     */
    public FragmentHomeBinding binding;
    public MenuAdapter menuAdapter;
    /**
     * Holds the host activity when it implements CompassListener, otherwise null; menu actions
     * that need it are skipped while it is null.
     */
    private CompassListener listener;

    /**
     * Wired to the install banner button; pops the top entry of the activity's fragment back
     * stack.
     */
    private final void onInstallClick(View view) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Called with the loaded apps; when the fragment has an activity it posts showAppList to the
     * UI thread and returns Unit, otherwise it returns null and leaves the views untouched.
     */
    private final Unit onAppsLoaded(final MoreAppAdapter appsAdapter, final FragmentHomeBinding fragmentHomeBinding, ArrayList<DataAllModel.Item> apps) {
        Intrinsics.checkNotNullParameter(apps, "it");
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showAppList(appsAdapter, apps, fragmentHomeBinding));
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Runs on the UI thread; replaces the adapter items and shows the grid together with
     * emptyView, which onViewCreated hid.
     */
    private static final void showAppList(MoreAppAdapter appsAdapter, ArrayList appList, FragmentHomeBinding fragmentHomeBinding) {
        appsAdapter.setItems(appList, true);
        fragmentHomeBinding.emptyView.setVisibility(View.VISIBLE);
        fragmentHomeBinding.appsRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * A null ad leaves the placeholder in place; otherwise the ad fills the native layout, which
     * is shown while the placeholder is hidden, the reverse of what onViewCreated set. Returns
     * Unit either way.
     */
    private final Unit onAdLoaded(final AdManager adManager, final FragmentHomeBinding fragmentHomeBinding, NativeAd nativeAd) {
        if (nativeAd != null) {
            NativeAdLayoutBinding nativeAdLayoutBinding = fragmentHomeBinding.adNativeView;
            Intrinsics.checkNotNullExpressionValue(nativeAdLayoutBinding, "adNativeView");
            adManager.populateNativeAd(nativeAd, nativeAdLayoutBinding);
            fragmentHomeBinding.adNativeView.getRoot().setVisibility(View.VISIBLE);
            fragmentHomeBinding.adPlaceholder.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    // Releases the native ad view and the shared ad manager.
    @Override
    public void onPause() {
        super.onPause();

        // Any exception here, such as from getBinding when binding is unset, is printed so that
        // the pause still completes.
        try{
            getBinding().adNativeView.getRoot().destroy();
            AdManager.Companion.getInstance().release();
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Throws Kotlin's uninitialized-property exception when binding is null, so the trailing
     * return is never reached.
     */
    public final FragmentHomeBinding getBinding() {
        FragmentHomeBinding fragmentHomeBinding = binding;
        if (fragmentHomeBinding != null) {
            return fragmentHomeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Same guard as getBinding, reporting the name btnMenuLeftAdapter; passes once setMenuAdapter
     * has run in onViewCreated.
     */
    public final MenuAdapter getMenuAdapter() {
        MenuAdapter menuAdapter = this.menuAdapter;
        if (menuAdapter != null) {
            return menuAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnMenuLeftAdapter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // An exception at any step is printed and swallowed, leaving the steps after it undone.
        try {

            final FragmentHomeBinding binding = getBinding();

            binding.installBanner.installText.setText("Cài đặt");
            binding.installBanner.installButton.setOnClickListener(view1 -> onInstallClick(view1));
            // Must come before the getMenuAdapter calls below, which would otherwise throw.
            setMenuAdapter(new MenuAdapter());
            binding.menuRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.menuRecyclerView.setAdapter(getMenuAdapter());
            getMenuAdapter().setOnMenuClickListener(new MenuAdapter.OnMenuClickListener() {
                @Override
                public void onMenuClick(BtnModel item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    // Ids map as 2 more, 3 hide banner, 9 local explanation page, 6 home, 7 launch
                    // app, 8 web page; any other id does nothing. Every case except 7 needs the
                    // listener and is skipped when it is null.
                    switch (item.getId()) {
                        case 2:
                            CompassListener listener = HomeFragment.this.listener;
                            if (listener != null) {
                                listener.onMoreClick();
                                break;
                            }
                            break;

                        case 3:
                            CompassListener listener2 = HomeFragment.this.listener;
                            if (listener2 != null) {
                                listener2.setBannerVisible(false);
                                break;
                            }
                            break;
                        case 9:

                            File file=new File("file:///android_asset/giai-thich-quang-cao.html");
                            CompassListener listenerAds = HomeFragment.this.listener;
                            if (listenerAds != null) {
                                String titleBtn = item.getTitleBtn();
                                String path = file.getPath();
                                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                                listenerAds.openWebPage(titleBtn,path);
                                break;
                            }
                            break;
                        case 6:
                            CompassListener listener3 = HomeFragment.this.listener;
                            if (listener3 != null) {
                                listener3.onHomeClick();
                                break;
                            }
                            break;
                        case 7:
                            Context context = HomeFragment.this.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            AppLauncher.launch(context);
                            break;
                        case 8:
                            CompassListener listener4 = HomeFragment.this.listener;
                            if (listener4 != null) {
                                String titleBtn = item.getTitleBtn();
                                listener4.openWebPage(titleBtn,"https://app-site.example/home");
                                break;
                            }
                            break;
                    }
                }
            });
            // Hidden until apps arrive; showAppList makes it visible again.
            binding.emptyView.setVisibility(View.GONE);

            final MoreAppAdapter onSuccess = new MoreAppAdapter();
            final RecyclerView recyclerView = binding.appsRecyclerView;
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(requireContext(), 2));
            recyclerView.setAdapter(onSuccess);

            onSuccess.setOnItemClickListener(new MoreAppAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(DataAllModel.Item item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    final FragmentActivity fragmentActivity = HomeFragment.this.getActivity();
                    if (fragmentActivity != null) {
                        // Logs the click and then launches the chosen app by package name; nothing
                        // happens once the fragment is detached.
                        Analytics.logEvent(fragmentActivity, "clickMoreApp");
                        AppLauncher.launchApp(fragmentActivity, item.getPackageName());
                    }
                }
            });
            // The callback goes through onAppsLoaded, which switches to the UI thread before
            // touching the adapter.
            StorageManager.Companion.getInstance().loadMoreApps(
                apps -> onAppsLoaded(onSuccess, binding, apps)
            );
            // Until an ad arrives the placeholder stands in for the native view; onAdLoaded swaps
            // the two.
            binding.adNativeView.getRoot().setVisibility(View.GONE);
            binding.adPlaceholder.setVisibility(View.VISIBLE);
            AdManager adManager = AdManager.Companion.getInstance();
            adManager.loadNativeAd(
                    adResult -> onAdLoaded(adManager, binding,  adResult)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setBinding(FragmentHomeBinding fragmentHomeBinding) {
        Intrinsics.checkNotNullParameter(fragmentHomeBinding, "<set-?>");
        this.binding = fragmentHomeBinding;
    }

    public final void setMenuAdapter(MenuAdapter menuAdapter) {
        Intrinsics.checkNotNullParameter(menuAdapter, "<set-?>");
        this.menuAdapter = menuAdapter;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any other host leaves listener null, so the listener-based menu items do nothing.
        if (context instanceof CompassListener) {
            this.listener = (CompassListener) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setBinding(binding);
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // Drops the reference to the host listener.
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.listener = null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the fragment with the boolean argument "base" set to true.
         */
        public final HomeFragment newInstance() {
            HomeFragment homeFragment = new HomeFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("base", true);
            homeFragment.setArguments(bundle);
            return homeFragment;
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; the static
         * Companion field is created through it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
