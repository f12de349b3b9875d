/*
 * Checks the shared ad manager against a Robolectric Android environment. The manager is
 * initialised with the application context and then fetched as a singleton. A native ad is loaded
 * through a callback that fills an inflated layout binding, and the layout's text and rating are
 * compared with the ad. The test then removes the active network and checks two things: the
 * native-ad callback is handed null, and a banner load leaves no banner instance.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.LayoutInflater;

import app.binding.NativeAdLayoutBinding;
import com.brarano.laban.R;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Records every value the load callback receives, in order, and fills the binding only for a
     * non-null ad. A null result is still recorded, so the offline check can read it as get(0).
     */
    private List<NativeAd> loadNative(AdManager manager, NativeAdLayoutBinding binding) {
        List<NativeAd> results = new ArrayList<>();
        manager.loadNativeAd(ad -> {
            results.add(ad);
            if (ad != null) manager.populateNativeAd(ad, binding);
            // The callback is a Kotlin function type returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Drains the main looper so any callback posted there has run before the list is read. On
        // an empty list, get(0) would throw IndexOutOfBoundsException.
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    @Test
    public void nativeAdReachesCallerAndFillsLayout_offlineGivesNullAndDropsBanner() {
        // init has to come before getInstance, which reads the singleton it sets up.
        AdManager.Companion.init(context);
        AdManager manager = AdManager.Companion.getInstance();
        NativeAdLayoutBinding binding = NativeAdLayoutBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.native_ad_layout, null));

        NativeAd ad = loadNative(manager, binding).get(0);
        assertEquals(ad.getHeadline(), binding.headlineView.getText().toString());
        assertEquals(ad.getBody(), binding.bodyView.getText().toString());
        assertEquals(ad.getCallToAction(), binding.callToActionButton.getText().toString());
        assertEquals(ad.getStarRating(), binding.starRatingBar.getRating(), 0.01);

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to any code that asks the
        // connectivity service.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(loadNative(manager, binding).get(0));
        // The lambda does nothing, so only getBannerInstance, read after the looper is drained,
        // shows the outcome.
        manager.loadBanner(null, () -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.getBannerInstance());
    }
}
