/*
 * Shows a single web page in a WebView and turns taps on its links into new pages opened through
 * the host's CompassListener. onCreate reads category and url from the arguments. onViewCreated
 * sets up the toolbar and the ads, then chooses how to load, and every path ends in loadContent.
 * loadContent configures the WebView. Until the first load reaches 100% it reloads its own
 * content. After that it resolves tapped links through StorageManager and passes them to
 * listener.openWebPage. The pageLoaded and adLoadTime fields are shared between these callbacks,
 * and onDestroyView nulls the binding that later callbacks check.
 */
package app.fragments;


import app.ads.AdManager;

import app.analytics.Analytics;

import app.base.CompassListener;

import app.binding.NativeAdLayoutBinding;
import app.binding.WebPageBinding;

import app.storage.StorageManager;

import network.NetworkManager;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;


import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;


/**
 * Shows one page in three ways. With an empty category, it fetches and parses the HTML itself.
 * With an https, storage or asset URL, it loads that URL directly. Otherwise it first resolves the URL to
 * HTML through StorageManager. Native ads appear for every category except the two ad-free ones.
 */
public final class WebFragment extends Fragment {
    public static final Companion companion = new Companion(null);
    private CompassListener listener;
    private WebPageBinding binding;
    /**
     * An empty category selects the path that fetches and parses the HTML in onViewCreated.
     */
    private String category = "";
    private String url = "";
    /**
     * Set only by the chrome client when progress reaches 100; once true it stays true for this
     * fragment.
     */
    private boolean pageLoaded;
    private Timer adTimer;
    /**
     * Millisecond timestamp of the top-ad request, used by onBackClick to space out interstitials.
     */
    private long adLoadTime;
    /**
     * Created only on the fetch-and-parse path and shut down in onDestroy.
     */
    private NetworkManager networkManager;

    /**
     * The badge stays visible while the ad loads. The callback hides it only when an ad arrives.
     * The binding is captured now, so the callback does not re-read the field.
     */
    private final void loadTopAd(final NativeAdLayoutBinding adLayout) {
        WebPageBinding pageBinding = this.binding;
        if (pageBinding != null) {
            pageBinding.badge.setVisibility(View.VISIBLE);
            AdManager adManager = AdManager.Companion.getInstance();
            adManager.loadNativeAd(result -> onTopAdLoaded(pageBinding, adManager, adLayout, (NativeAd) result));
        }

    }

    private static final Unit onTopAdLoaded(WebPageBinding pageBinding, AdManager adManager, NativeAdLayoutBinding adLayout, NativeAd ad) {
        if (ad != null) {
            pageBinding.badge.setVisibility(View.GONE);
            adManager.populateNativeAd(ad, adLayout);
        }

        return Unit.INSTANCE;
    }

    /**
     * Called from the Timer thread in startAdTimer. The bottom ad's root becomes visible only once
     * an ad arrives.
     */
    private final void loadBottomAd(final NativeAdLayoutBinding adLayout) {
        WebPageBinding pageBinding = this.binding;
        if (pageBinding != null) {
            AdManager adManager = AdManager.Companion.getInstance();
            adManager.loadBottomNativeAd(result -> onBottomAdLoaded(pageBinding, adManager, adLayout, (NativeAd) result));
        }

    }

    private static final Unit onBottomAdLoaded(WebPageBinding pageBinding, AdManager adManager, NativeAdLayoutBinding adLayout, NativeAd ad) {
        if (ad != null) {
            pageBinding.adNativeViewBottom.getRoot().setVisibility(View.VISIBLE);
            adManager.populateNativeAd(ad, adLayout);
        }

        return Unit.INSTANCE;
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

        try {
            // If either key is missing, checkNotNull throws, the exception is printed, and the
            // fields keep their earlier values. Example: category present and url missing gives
            // the parsed category, url "", and arguments that are not cleared.
            Bundle arguments = this.getArguments();
            if (arguments == null) {
                return;
            }

            String value = arguments.getString("category");
            Intrinsics.checkNotNull(value);
            this.category = value;
            value = arguments.getString("url");
            Intrinsics.checkNotNull(value);
            this.url = value;
            // Cleared so a later read of these arguments sees no category or url.
            arguments.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WebPageBinding pageBinding = WebPageBinding.inflate(
                this.getLayoutInflater());
        this.binding = pageBinding;
        View root;
        if (pageBinding != null) {
            root = pageBinding.getRoot();
        } else {
            root = null;
        }

        return root;
    }

    /**
     * Home returns to the root of the activity's fragment back stack.
     */
    private static final void onHomeClick(WebFragment fragment, View it) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                // Pop the whole back stack
                manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

        }
    }

    /**
     * A failure while showing the interstitial is caught, so the pop below still runs.
     */
    private static final void onBackClick(WebFragment fragment, View it) {
        try {
            // Show an interstitial only when the page has been open for more than 90 seconds
            if (Calendar.getInstance().getTimeInMillis() - fragment.adLoadTime > 90000L) {
                AdManager adManager = AdManager.Companion.getInstance();
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                adManager.showInterstitial(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        fragment.requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        try {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Analytics.logEvent(context, "openHtmlView");
            context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Analytics.logEvent(context, "openHtmlView_" + this.url);
            WebPageBinding pageBinding = this.binding;
            if (pageBinding == null) {
                return;
            }

            pageBinding.logo.setOnClickListener((view1) -> onHomeClick(this, view1));
            pageBinding.toolbar.backButton.setOnClickListener((view1) -> onBackClick(this, view1));
            pageBinding.toolbar.titleText.setText(this.category);
            // content stays hidden unless the category carries ads.
            pageBinding.content.setVisibility(View.GONE);
            // The category is compared with two string resources. Any other category, including an
            // empty one, gets ads.
            if (!Intrinsics.areEqual(this.category, this.getString(app.R.string.ad_free_category_one)) && !Intrinsics.areEqual(this.category, this.getString(app.R.string.ad_free_category_two))) {
                // Starts the 90-second interstitial window checked by onBackClick.
                this.adLoadTime = Calendar.getInstance().getTimeInMillis();
                pageBinding.content.setVisibility(View.VISIBLE);
                NativeAdLayoutBinding adView = pageBinding.adNativeView;
                Intrinsics.checkNotNullExpressionValue(adView, "adNativeView");
                this.loadTopAd(adView);
                this.startAdTimer();
            }

            if (this.category.length() == 0) {
                pageBinding.progress.setVisibility(View.VISIBLE);
                this.networkManager = new NetworkManager();
                // The callback uses the local pageBinding captured here rather than the field.
                this.networkManager.fetchFromBase(this.url, new NetworkManager.Callback() {
                    @Override
                    public void onSuccess(String data) {
                        String headingHtml = "";
                        Intrinsics.checkNotNullParameter(data, "data");

                        try {
                            // The Ref holders let the lambda passed to runOnUiThread read values
                            // assigned inside the try. The title defaults to a fixed string when
                            // no heading is found.
                            Ref.ObjectRef title = new Ref.ObjectRef();
                            title.element = "N\u1ed9i dung";
                            Ref.ObjectRef newContent = new Ref.ObjectRef();
                            newContent.element = "";

                            try {
                                Element document = Jsoup.parse(data);
                                Intrinsics.checkNotNullExpressionValue(document, "parse(...)");
                                // The first h1 element with class pane-title is taken as the page
                                // title.
                                Element heading = document.selectFirst("h1.pane-title");
                                if (heading != null) {
                                    String text = heading.text();
                                    Intrinsics.checkNotNullExpressionValue(text, "text(...)");
                                    title.element = text;
                                    headingHtml = heading.toString();
                                    Intrinsics.checkNotNullExpressionValue(headingHtml, "toString(...)");
                                }

                                // Drop the heading from the page, it is shown in the toolbar instead
                                String html = document.html();
                                Intrinsics.checkNotNullExpressionValue(html, "html(...)");
                                newContent.element = StringsKt.replace(html, headingHtml, "", false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // View updates run on the main thread through runOnUiThread. If the
                            // fragment has no activity any more, the result is dropped.
                            Activity activity = WebFragment.this.getActivity();
                            if (activity != null) {
                                WebFragment fragment = WebFragment.this;
                                activity.runOnUiThread(() -> showContent(fragment, newContent, pageBinding, title));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Exception e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        Log.e("NetworkManager", "onError " + e.getMessage());
                        Activity activity = WebFragment.this.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> hideProgress(pageBinding));
                        }

                    }

                    // The parsed HTML is loaded with an empty base URL, and the heading text
                    // becomes the toolbar title.
                    private static final void showContent(WebFragment fragment, Ref.ObjectRef newContent, WebPageBinding pageBinding, Ref.ObjectRef title) {
                        fragment.loadContent("", (String) newContent.element);
                        pageBinding.toolbar.titleText.setText((CharSequence) title.element);
                        pageBinding.progress.setVisibility(View.GONE);
                    }

                    private static final void hideProgress(WebPageBinding pageBinding) {
                        pageBinding.progress.setVisibility(View.GONE);
                    }
                });
            } else if (StringsKt.startsWith(this.url, "https:", false) || StringsKt.startsWith(this.url, NetworkManager.BASE_URL, false) || StringsKt.contains(this.url, "android_asset", false)) {
                // Mask bit 2 fills in "" for contentHtml, so loadContent takes the loadUrl branch.
                loadContentDefault(this, this.url, null, 2, null);
            } else {
                // Any other value is a key that StorageManager resolves to a loadable URL.
                StorageManager.Companion.getInstance().downloadHtml(this.url, result -> handleUrlResult(this, (String) result));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result is treated as a URL and loaded with loadUrl; an empty result leaves the page
     * blank.
     */
    private static final Unit handleUrlResult(WebFragment fragment, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.length() > 0) {
            fragment.loadContent(it, "");
        }

        return Unit.INSTANCE;
    }

    /**
     * Any earlier timer is cancelled first, so at most one bottom-ad load is pending.
     */
    private final void startAdTimer() {
        this.cancelAdTimer();
        this.adTimer = new Timer();
        // Load the bottom native ad after 10 seconds
        this.adTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread and reads the field at run time, so it
                // does nothing after onDestroyView has nulled the binding.
                WebPageBinding pageBinding = WebFragment.this.binding;
                if (pageBinding != null) {
                    NativeAdLayoutBinding adLayout = pageBinding.adNativeViewBottom;
                    Intrinsics.checkNotNullExpressionValue(adLayout, "adNativeViewBottom");
                    WebFragment.this.loadBottomAd(adLayout);
                }

            }
        }, 10000L);
    }

    /**
     * Safe to call repeatedly; adTimer is null afterwards.
     */
    private final void cancelAdTimer() {
        Timer timer = this.adTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.adTimer = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDestroyView normally nulls the binding first, so the WebView steps here usually do
        // nothing and only the timer, network and listener cleanup remain.
        try {
            WebPageBinding pageBinding = this.binding;
            if (pageBinding != null) {
                pageBinding.web.removeAllViews();
                pageBinding.web.onPause();
            }

            this.cancelAdTimer();
            NetworkManager manager = this.networkManager;
            if (manager != null) {
                manager.shutdown();
            }

            this.listener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After destroy() the WebView must not be used. Nulling the binding makes the code that
        // reads the field, such as the timer task, loadContent and handleLoadedHtml, skip its
        // work.
        try {
            WebPageBinding pageBinding = this.binding;
            if (pageBinding != null) {
                pageBinding.web.removeAllViews();
                pageBinding.web.onPause();
                pageBinding.web.destroy();
            }
            this.binding = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With empty contentHtml, url is loaded with loadUrl. Otherwise contentHtml is loaded as
     * text/html with an empty base URL. Each call resets the settings and both clients, then
     * clears cache and history. shouldOverrideUrlLoading calls it again with the same arguments.
     */
    public final void loadContent(String url, String contentHtml) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(contentHtml, "contentHtml");

        try {
            WebPageBinding pageBinding = this.binding;
            if (pageBinding != null) {
                WebSettings websettings = pageBinding.web.getSettings();
                Intrinsics.checkNotNullExpressionValue(websettings, "getSettings(...)");
                websettings.setJavaScriptEnabled(true);
                websettings.setLoadWithOverviewMode(false);
                websettings.setUseWideViewPort(false);
                websettings.setBuiltInZoomControls(false);
                websettings.setAllowFileAccess(false);
                // The default font size comes from a dimension resource, in pixels.
                websettings.setDefaultFontSize(this.requireContext().getResources().getDimensionPixelSize(app.ui.R.dimen.web_font_size));
                websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                pageBinding.web.setVerticalScrollBarEnabled(false);
                pageBinding.web.setHorizontalScrollBarEnabled(false);
                pageBinding.web.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String urlWebView) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        Intrinsics.checkNotNullParameter(urlWebView, "urlWebView");

                        try {
                            Log.e("view", (view.getChildCount() == 0) + " " + WebFragment.this.pageLoaded + " " + urlWebView);
                            // Until the first page has finished loading, reload the original content;
                            // a page loaded from its url follows its redirects instead.
                            if (!WebFragment.this.pageLoaded) {
                                // A page loaded by URL has no HTML to restore, so it follows its
                                // redirects.
                                if (contentHtml.length() == 0) {
                                    return false;
                                }
                                WebFragment.this.loadContent(url, contentHtml);
                                return true;
                            }

                            final Uri uri = Uri.parse(urlWebView);
                            // file: links fall through to the final return false and load
                            // normally.
                            if (!StringsKt.startsWith(urlWebView, "file:", false)) {
                                if (uri.getHost() != null) {
                                    String host = uri.getHost();
                                    Intrinsics.checkNotNull(host);
                                    // Links whose host contains the fixed domain string open
                                    // inside the WebView.
                                    if (StringsKt.contains(host, "example.com", false)) {
                                        return false;
                                    }
                                }

                                String urlString = uri.toString();
                                Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                                // Strips a fixed site prefix so the rest serves as a
                                // StorageManager key. Example: that prefix followed by a/b.html
                                // becomes a/b.html.
                                urlString = StringsKt.replace(urlString, "https://vansu.net/", "", false);
                                WebFragment fragment = WebFragment.this;
                                StorageManager.Companion.getInstance().downloadHtml(urlString, result -> handleLoadedHtml(fragment, uri, (String) result));
                                // The progress indicator stays shown until another page load
                                // reaches 100, or handleLoadedHtml finds no HTML.
                                pageBinding.progress.setVisibility(View.VISIBLE);
                                Context context = WebFragment.this.getContext();
                                if (context != null) {
                                    Analytics.logEvent(context, "webViewClick");
                                }
                                // The current page stays put; the result opens as a new page
                                // through handleLoadedHtml.
                                return true;
                            }

                            return false;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If link handling throws, the navigation is cancelled.
                            return true;
                        }
                    }

                    @Override
                    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                        // Returning true claims every key event, so the WebView handles none of
                        // them.
                        return true;
                    }
                    
                    // An empty result, or one still starting with the site prefix, means no
                    // resolvable page. In that case it logs analytics, shows a toast and hides the
                    // spinner. Otherwise BASE_URL is stripped and the listener opens that path
                    // with an empty category. Example: BASE_URL followed by x.html becomes x.html.
                    private static final Unit handleLoadedHtml(WebFragment fragment, Uri uri, String urlHtml) {
                        Intrinsics.checkNotNullParameter(urlHtml, "urlHtml");
                        Log.e("urlHtml", urlHtml);
                        if (urlHtml.length() == 0 || StringsKt.startsWith(urlHtml, "https://vansu.net/", false)) {
                            try {
                                Context context = fragment.getContext();
                                if (context != null) {
                                    Analytics.logEvent(context, "no_html_" + uri);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Context context = fragment.getContext();
                            if (context != null) {
                                Toast.makeText(context, "D\u1eef li\u1ec7u \u0111ang c\u1eadp nh\u1eadt !", Toast.LENGTH_LONG).show();
                            }
                            if (fragment.binding != null) {
                                fragment.binding.progress.setVisibility(View.GONE);
                            }
                        } else {
                            String path = StringsKt.replace(urlHtml, NetworkManager.BASE_URL, "", false);
                            CompassListener listener = fragment.listener;
                            if (listener != null) {
                                listener.openWebPage("", path);
                            }
                        }

                        return Unit.INSTANCE;
                    }
                });
                // Progress 100 marks the page as loaded and hides the spinner; any lower value
                // shows it.
                pageBinding.web.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        try {
                            if (newProgress == 100) {
                                WebFragment.this.pageLoaded = true;
                                pageBinding.progress.setVisibility(View.GONE);
                            } else {
                                pageBinding.progress.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                pageBinding.web.clearCache(true);
                pageBinding.web.clearHistory();
                if (contentHtml.length() == 0) {
                    pageBinding.web.loadUrl(url);
                } else {
                    Log.e("loadDataWithBaseURL", " ");
                    pageBinding.web.loadDataWithBaseURL("", contentHtml, "text/html", "UTF-8", "");
                }

                Context context = this.getContext();
                Intrinsics.checkNotNull(context);
                // Runs after the load call, pointing the geolocation database at the app's files
                // directory.
                websettings.setGeolocationDatabasePath(context.getFilesDir().getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the Kotlin default-argument pattern: bit 2 of mask substitutes "" for contentHtml,
     * and marker is unused. Example: mask 2 leads to loadContent(url, ""), which calls
     * loadUrl(url).
     */
    public static void loadContentDefault(WebFragment fragment, String url, String contentHtml, int mask, Object marker) {
        if ((mask & 2) != 0) {
            contentHtml = "";
        }

        fragment.loadContent(url, contentHtml);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * An empty category makes the new fragment fetch and parse url itself.
         */
        public final WebFragment newInstance(String category, String url) {
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(url, "url");
            WebFragment fragment = new WebFragment();
            Bundle args = new Bundle();
            args.putString("category", category);
            args.putString("url", url);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
