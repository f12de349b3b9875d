/*
 * Starts an ad load either inline on the calling thread or deferred to the background executor
 * through AdLoadTask, depending on two runtime flags. Both paths build the same request object
 * from the same inputs. Instances separately wrap an AdStringHolder and forward its ad string.
 */
package app.ads;

import android.content.Context;

import adcore.AdFlags;
import adcore.AdStringHolder;
import adexec.AdExecutors;
import com.google.android.gms.ads.AdRequest;
import adsdk.RequestProvider;

import com.google.android.gms.internal.ads.Xf;
import com.google.android.gms.internal.ads.Xg;
import com.google.android.gms.internal.ads.to;

public class AdLoader {
    private final AdStringHolder delegate;

    public AdLoader(AdStringHolder delegate) {
        this.delegate = delegate;
    }

    public static void load(final Context context, final AdRequest adRequest, final RequestProvider provider, final AdLoadCallback callback) {
        // The public entry point passes a null format tag.
        loadAd(context, adRequest, provider, null, callback);
    }

    private static void loadAd(final Context context, final AdRequest adRequest, final RequestProvider provider, final String adFormatTag, final AdLoadCallback callback) {
        Xf.a(context);
        // When both flags are on, the load runs on the background executor
        if (((Boolean) Xg.j.e()).booleanValue() && ((Boolean) AdFlags.getInstance().getValue(Xf.Fb)).booleanValue()) {
            AdExecutors.background.execute(new AdLoadTask(context, adRequest, provider, adFormatTag, callback));
            return;
        }
        // Inline path, taken when either flag is off. It repeats AdLoadTask.run, but the
        // provider's request data is read now, on the caller's thread.
        new to(context, adRequest, provider == null ? null : provider.getRequestData(), adFormatTag).b(callback);
    }

    public String getAdString() {
        return this.delegate.getAdString();
    }
}
