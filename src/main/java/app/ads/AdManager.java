package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import app.binding.NativeAdLayoutBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's one ad manager: the shared banner, the native ads of the screens, and the
 * full-screen (app-open, interstitial) ads. Created by init from MainApp; reached through
 * Companion.getInstance(). Load callbacks run on the main thread.
 */
public final class AdManager {
    // The holder's class has its own name: Kotlin reads AdManager.Companion as a nested class
    // before a field of that name, so the field is the only Companion here.
    public static final CompanionObject Companion = new CompanionObject();
    private static AdManager instance;

    private final Context context;
    private AdView bannerView;
    private NativeAd nativeAd;
    private NativeAd bottomNativeAd;
    // Time of the last full-screen ad shown; 0 until one is shown.
    private long lastAdTime;

    private AdManager(Context context) {
        this.context = context;
    }

    public static final class CompanionObject {
        private CompanionObject() {
        }

        public final void init(Context context) {
            instance = new AdManager(context.getApplicationContext());
            instance.createBanner();
        }

        public final AdManager getInstance() {
            return instance;
        }
    }

    public final void createBanner() {
        bannerView = new AdView(context);
    }

    public final AdView getBannerInstance() {
        return bannerView;
    }

    public final View getBannerView() {
        return bannerView;
    }

    /**
     * onLoaded runs once the banner has loaded. A banner that fails to load is dropped, so the
     * caller rebuilds it with createBanner when the network returns.
     */
    public final void loadBanner(Activity activity, final Function0<Unit> onLoaded) {
        final AdView banner = bannerView;
        if (banner == null) {
            return;
        }
        banner.loadAd(new AdRequest.Builder().build(), new com.google.android.gms.ads.AdLoadCallback<AdView>() {
            @Override
            public void onAdLoaded(AdView ad) {
                onLoaded.invoke();
            }

            @Override
            public void onAdFailedToLoad(String error) {
                banner.destroy();
                if (bannerView == banner) {
                    bannerView = null;
                }
            }
        });
    }

    public final void suspendAds(Activity activity) {
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    public final long getLastAdTime() {
        return lastAdTime;
    }

    public final void showAppOpenAd(final Activity activity) {
        AdLoader.load(activity, new AdRequest.Builder().build(), null, new AdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.show(activity);
                lastAdTime = Calendar.getInstance().getTimeInMillis();
            }
        });
    }

    public final void showInterstitial(final Activity activity) {
        InterstitialAd.load(activity, new AdRequest.Builder().build(), new com.google.android.gms.ads.AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.show(activity);
                lastAdTime = Calendar.getInstance().getTimeInMillis();
            }
        });
    }

    /** onResult gets the loaded ad, or null when the load fails. */
    public final void loadNativeAd(Function1<? super NativeAd, Unit> onResult) {
        loadNative(false, onResult);
    }

    /** The same as loadNativeAd for the bottom slot, whose ad is kept apart from the top one. */
    public final void loadBottomNativeAd(Function1<? super NativeAd, Unit> onResult) {
        loadNative(true, onResult);
    }

    private void loadNative(final boolean bottom, final Function1<? super NativeAd, Unit> onResult) {
        NativeAd.load(context, new AdRequest.Builder().build(), new com.google.android.gms.ads.AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                if (bottom) {
                    bottomNativeAd = ad;
                } else {
                    nativeAd = ad;
                }
                onResult.invoke(ad);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                onResult.invoke(null);
            }
        });
    }

    /** Fills the layout's views from the ad and registers them on its NativeAdView. */
    public final void populateNativeAd(NativeAd ad, NativeAdLayoutBinding binding) {
        NativeAdView adView = binding.getRoot();
        adView.setHeadlineView(binding.headlineView);
        adView.setBodyView(binding.bodyView);
        adView.setCallToActionView(binding.callToActionButton);
        adView.setIconView(binding.iconView);
        adView.setAdvertiserView(binding.advertiserView);
        adView.setStoreView(binding.storeView);
        adView.setPriceView(binding.priceView);
        adView.setStarRatingView(binding.starRatingBar);
        adView.setMediaView(binding.mediaView);
        setAssetText(binding.headlineView, ad.getHeadline());
        setAssetText(binding.bodyView, ad.getBody());
        setAssetText(binding.callToActionButton, ad.getCallToAction());
        setAssetText(binding.advertiserView, ad.getAdvertiser());
        setAssetText(binding.storeView, ad.getStore());
        setAssetText(binding.priceView, ad.getPrice());
        if (ad.getIcon() == null) {
            binding.iconView.setVisibility(View.GONE);
        } else {
            binding.iconView.setImageDrawable(ad.getIcon().getDrawable());
            binding.iconView.setVisibility(View.VISIBLE);
        }
        if (ad.getStarRating() == null) {
            binding.starRatingBar.setVisibility(View.GONE);
        } else {
            binding.starRatingBar.setRating(ad.getStarRating().floatValue());
            binding.starRatingBar.setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(ad);
    }

    // An asset that the ad lacks hides its view.
    private static void setAssetText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public final void clearNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /** Destroys the native ads of both slots. */
    public final void destroy() {
        clearNativeAd();
        if (bottomNativeAd != null) {
            bottomNativeAd.destroy();
            bottomNativeAd = null;
        }
    }

    /** Releases the ads that the screens hold; the shared banner stays for the next screen. */
    public final void release() {
        destroy();
    }
}
