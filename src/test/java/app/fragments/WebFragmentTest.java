/*
 * Drives WebFragment through MainActivity.openWebPage, where the category and URL decide how a
 * page is loaded. A bare storage file name is loaded from its download URL, and asset or
 * already-downloaded URLs are loaded as given. An empty category fetches the page, loads it as
 * data and takes its heading as the title. Link taps open the linked storage page as a new
 * fragment or show a toast. StorageManager is initialised before each activity, since downloads go
 * through it.
 */
package app.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static app.ContentJobsTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.storage.StorageManager;

import com.brarano.laban.R;
import com.brarano.laban.ui.main.MainActivity;

import network.NetworkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import res.ViewIds;

/** Job 11 (the three load paths of a web page, ads, link taps) and job 6 (the year's element article). */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    private MainActivity activity;

    private WebFragment shown() {
        // One second of main-looper time lets the fragment transaction and work it posted finish.
        // The cast throws ClassCastException if the container holds something other than a
        // WebFragment.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (WebFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.FRAGMENT_CONTAINER);
    }

    private WebFragment open(String category, String url) {
        activity.openWebPage(category, url);
        return shown();
    }

    private static WebView webView(WebFragment fragment) {
        return fragment.requireView().findViewById(ViewIds.web);
    }

    private static ShadowWebView web(WebFragment fragment) {
        return shadowOf(webView(fragment));
    }

    private static String title(WebFragment fragment) {
        return ((TextView) fragment.requireView().findViewById(ViewIds.titleText)).getText().toString();
    }

    private static String download(String fileName) throws InterruptedException {
        // The one-slot array lets the callback hand its result out of the lambda; polling stops
        // once the value is non-null.
        String[] url = new String[1];
        StorageManager.Companion.getInstance().downloadHtml(fileName, result -> {
            url[0] = result;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> url[0] != null);
        return url[0];
    }

    @Before
    public void setUp() {
        StorageManager.Companion.initializeInstance(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void aStoragePageLoadsItsDownloadUrlAndTheTutorialHasNoAds() throws Exception {
        WebFragment page = open(activity.getString(R.string.ad_free_category_one), "huongdansudunglaban.html");
        waitFor(() -> web(page).getLastLoadedUrl() != null);
        // The file name is appended to the base URL under html/.
        assertEquals(NetworkManager.BASE_URL + "html/huongdansudunglaban.html", web(page).getLastLoadedUrl());
        // false means the WebView follows a link to another storage page itself.
        assertFalse(web(page).getWebViewClient().shouldOverrideUrlLoading(webView(page), NetworkManager.BASE_URL + "html/moved.html"));
        // The content view is GONE for this ad-free category but VISIBLE for an ordinary one in
        // the next test.
        assertEquals(View.GONE, page.requireView().findViewById(ViewIds.content).getVisibility());
    }

    @Test
    public void assetAndStorageUrlsLoadDirectlyAndTheYearArticleOpens() throws Exception {
        String asset = "file:/android_asset/giai-thich-quang-cao.html";
        // An asset URL is loaded unchanged, and without waiting, so it happens within shown().
        assertEquals(asset, web(open(activity.getString(R.string.ad_free_category_two), asset)).getLastLoadedUrl());
        String article = download("sinh-nam-1990-menh-gi.html");
        WebFragment page = open("Sinh năm 1990 mệnh gì?", article);
        assertEquals(article, web(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.requireView().findViewById(ViewIds.content).getVisibility());
        // A year with no stored article gives an empty string rather than a URL.
        assertEquals("", download("sinh-nam-1800-menh-gi.html"));
    }

    @Test
    public void anEmptyCategoryFetchesThePageAndItsHeadingBecomesTheTitle() throws Exception {
        // A relative path with an empty category is fetched and passed to loadDataWithBaseURL, so
        // that call, not a URL load, is awaited.
        WebFragment page = open("", "html/menh-thuy-mau-sac.html");
        waitFor(() -> web(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("Màu sắc hợp mệnh Thủy", title(page));
        String html = web(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Màu hợp"));
        // The loaded HTML keeps the body text but has the pane-title markup removed.
        assertFalse(html.contains("pane-title"));
    }

    @Test
    public void aLinkTapOpensTheLinkedStoragePageOrShowsANotice() throws Exception {
        WebFragment page = open("Mệnh Thủy", "menh-thuy-huong-nha.html");
        waitFor(() -> web(page).getLastLoadedUrl() != null);
        // Reports the page fully loaded before the link taps.
        web(page).getWebChromeClient().onProgressChanged(webView(page), 100);
        // true means the fragment handles the tap; a page that storage lacks ends in the "being
        // updated" toast.
        assertTrue(web(page).getWebViewClient().shouldOverrideUrlLoading(webView(page), "https://vansu.net/none.html"));
        waitFor(() -> "Dữ liệu đang cập nhật !".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(web(page).getWebViewClient().shouldOverrideUrlLoading(webView(page), "https://vansu.net/menh-thuy-mau-sac.html"));
        // Each poll goes through shown(), which idles a second, until the container holds a
        // different fragment.
        waitFor(() -> shown() != page);
        WebFragment linked = shown();
        waitFor(() -> web(linked).getLastLoadDataWithBaseURL() != null);
        assertEquals("Màu sắc hợp mệnh Thủy", title(linked));
    }
}
