/*
 * Hosts the app's screens in one activity: it swaps fragments in through swapFragment, keeps a
 * three-tab bar in step with them, and answers the callbacks those screens make through
 * CompassListener. Screens report resume and stop through onCompassResumed and its aliases, which
 * show or hide the banner area and run the rate-prompt and idle checks. lastActivityTime holds the
 * time of the last user activity; checkSessionTimeout sets needsRefresh after more than four idle
 * minutes, and onRefreshNeeded clears that flag when it requests an app-open ad. A connectivity
 * receiver, registered in onResume and unregistered in onPause, reloads the banner and the
 * database helper when the network is available.
 */
package com.brarano.laban.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import app.ads.AdManager
import app.analytics.Analytics
import app.base.BaseActivity
import app.base.CompassListener
import app.binding.MainLayoutBinding
import app.compass.CompassDetailFragment
import app.compass.CompassDetailFragment.Companion as CompassDetailCompanion
import app.compass.CompassFragment
import app.compass.CompassMapFragment
import app.compass.SensorWarningFragment
import app.compass.SensorWarningFragment.Companion as SensorWarningCompanion
import app.compass2.CompassManager
import app.compass2.CompassManager.Companion as CompassManagerCompanion
import app.database.DBManager
import app.dialog.DialogUtils
import app.fragments.CategoryFragment
import app.fragments.CategoryFragment2
import app.fragments.WebFragment
import app.network.NetworkUtils
import prefs.AppPrefs
import app.product.ProductDetailFragment
import app.product.ProductListFragment
import app.storage.AppSettings
import app.ui.home.HomeFragment
import app.ui.home.HomeFragment.Companion as HomeCompanion
import com.brarano.laban.R
import com.brarano.laban.dao.model.CategoryModel
import com.brarano.laban.dao.model.DataAllModel
import com.brarano.laban.dao.model.ProductModel
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar

class MainActivity : BaseActivity(), CompassListener {
    private lateinit var binding: MainLayoutBinding

    /**
     * Handles each connectivity broadcast received while registered by passing the work to
     * refreshOnUiThread.
     */
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshOnUiThread()
        }
    }
    /**
     * Read once in onCreate; checkRateApp counts toward the rate prompt only when this value is
     * not empty.
     */
    private var cachedUserData = ""
    private var adManager: AdManager? = null
    /**
     * Wall-clock millis of the last counted user activity, set in onCreate and on each
     * checkSessionTimeout run while online.
     */
    private var lastActivityTime = 0L
    /**
     * Set by checkSessionTimeout after a long idle gap and cleared by onRefreshNeeded when it
     * requests the app-open ad, so one idle gap leads to at most one request.
     */
    private var needsRefresh = false
    private var reviewManager: ReviewManager? = null
    /**
     * Grows on each checkRateApp call that passes its eligibility checks, and onCompassResumed and
     * its aliases make those calls.
     */
    private var backPressCount = 0
    /**
     * Stops the rate dialog from showing more than once for this activity instance.
     */
    private var rateAppShown = false
    private var currentTab = 0
    /**
     * Set true in onCreate and cleared by refreshOnUiThread when it runs offline; while it is
     * true, an online broadcast skips the banner reload.
     */
    private var isLoadingContent = false

    override fun onProductClick(item: ProductModel.Item) {
        swapFragment(ProductDetailFragment.factory.newInstance(item), true)
    }

    /**
     * Order matters: binding must exist before any view access, and adManager must be fetched
     * before loadBannerAd dereferences it with !!. All steps after inflation share one try, so an
     * exception skips the rest of the setup, including the back handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = MainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            AppPrefs.getInstance().setEnabled(false)

            CompassManagerCompanion.initialize(this)
            reviewManager = ReviewManagerFactory.create(this)
            binding.loadingIndicator.visibility = View.GONE
            adManager = AdManager.Companion.getInstance()
            lastActivityTime = Calendar.getInstance().timeInMillis
            loadBannerAd()
            isLoadingContent = true
            // Starts on the compass screen, passing false as the other tab roots do, while detail
            // screens pass true.
            swapFragment(CompassFragment(), false)
            if (163 < AppSettings.latestVersionCode()) {
                DialogUtils.showUpdateDialog(this, this)
            }
            cachedUserData = AppPrefs.getInstance().getUserData()
            setupClickListeners()
            // Sends the launch intent down the same path as later intents, so a contentModel extra
            // and the isFirst flag also take effect on first start.
            onNewIntent(intent)
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back pops pushed screens first; only when the back stack is empty does
                        // it show the ad dialog.
                        if (supportFragmentManager.backStackEntryCount > 0) {
                            supportFragmentManager.popBackStack()
                        } else {
                            DialogUtils.showAdDialog(this@MainActivity)
                        }
                    }
                },
            )
            setUpStatusBar(binding.headerLayout)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releases the shared AdManager instance that onCreate obtained.
            AdManager.Companion.getInstance().release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the typed getSerializableExtra on API 33 and above and the untyped form with a safe
     * cast below it; a missing extra, or on older APIs one of another type, leaves contentModel
     * null and skips navigation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            try {
                var contentModel: DataAllModel.Item? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    contentModel =
                        intent.getSerializableExtra("contentModel", DataAllModel.Item::class.java)
                } else {
                    contentModel =
                        intent.getSerializableExtra("contentModel") as? DataAllModel.Item
                }
                if (contentModel != null) {
                    // Opens the category list for the item's id and marks the middle tab; the
                    // content area stays hidden until a screen resume restores it through
                    // checkRateApp.
                    openFengShuiList(contentModel.id)
                    selectTab(1)
                    binding.contentLayout.visibility = View.GONE
                }
                // The permission request runs unless the intent carries isFirst set to true; an
                // absent extra reads as false, so the request is made.
                if (!intent.getBooleanExtra("isFirst", false)) {
                    requestPostNotificationsPermission()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The callback runs once AdManager has loaded the banner. It detaches the shared banner view
     * from any earlier parent before adding it, because a view can have only one parent; the
     * indexOfChild check then guards against adding it twice.
     */
    private fun loadBannerAd() {
        adManager!!.loadBanner(this) {
            try {
                binding.frameContainer.visibility = View.VISIBLE
                if (adManager!!.getBannerView()!!.parent != null) {
                    (adManager!!.getBannerView()!!.parent as ViewGroup).removeView(adManager!!.getBannerView())
                }

                val index =
                    binding.frameContainer.indexOfChild(adManager!!.getBannerView())
                if (index == -1) {
                    binding.frameContainer.addView(adManager!!.getBannerView())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so broadcasts are handled only between resume
        // and pause.
        unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(connectivityReceiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches that no view consumes reach the activity here and count as user activity for the
        // idle timer.
        checkSessionTimeout()
        return super.onTouchEvent(event)
    }

    override fun openTutorial() {
        Analytics.logEvent(this, "btnTutorial")
        val title = getString(R.string.tutorial_title)
        openWebPage(title, "huongdansudunglaban.html")
    }

    override fun openItemDetail(itemId: Int) {
        swapFragment(CompassMapFragment.newInstance(itemId), true)
    }

    override fun openWebPage(category: String, url: String) {
        try {
            binding.loadingIndicator.visibility = View.GONE
            // Offline, nothing opens now; the Ok action opens the page only if the network is back
            // when it is tapped, and otherwise does nothing.
            if (!NetworkUtils.isNetworkAvailable()) {
                // Mask 223: default texts, no icon, no cancel or dismiss action; Ok retries.
                DialogUtils.showDialogWithDefaults(
                    this, null, null, null, null, 0,
                    {
                        if (NetworkUtils.isNetworkAvailable()) {
                            swapFragment(WebFragment.companion.newInstance(category, url), true)
                        }
                    },
                    null, null, 223, null,
                )
                return
            }
            // Only the online path suspends ads; a page opened from the offline dialog's retry
            // skips this call.
            adManager?.suspendAds(this)
            swapFragment(WebFragment.companion.newInstance(category, url), true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun showInterstitialAd() {
        // Shows the rate dialog, and depends on reviewManager having been created in onCreate.
        DialogUtils.showRateDialog(this, reviewManager!!)
    }

    override fun openSettingsScreen(fromServer: Boolean) {
        swapFragment(
            SensorWarningCompanion.newInstance(fromServer),
            true,
        )
    }

    override fun openInfoScreen(fromServer: Boolean) {
        // fromServer is not passed on, so the home screen opens the same way for either value.
        swapFragment(HomeCompanion.newInstance(), true)
    }

    override fun hideBanners() {
        // Hides the content area and its divider; checkRateApp shows them again.
        binding.topDivider.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
    }

    private fun openProductList() {
        try {
            Analytics.logEvent(this, "btnProductList")
            swapFragment(ProductListFragment(), false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openFengShuiList(categoryId: Int) {
        try {
            Analytics.logEvent(this, "btnPhongThuyList")
            swapFragment(CategoryFragment.companion.newInstance(categoryId), false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRefreshNeeded() {
        // takeIf makes this a no-op when needsRefresh is false or adManager is null; clearing the
        // flag before the request keeps a second resume from requesting another ad for the same
        // idle gap.
        adManager?.takeIf { needsRefresh }?.let { manager ->
            needsRefresh = false
            manager.showAppOpenAd(this)
        }
        // The timeout is checked after the ad decision, so an idle gap found here is acted on at
        // the next resume, not this one.
        checkSessionTimeout()
    }

    private fun setupClickListeners() {
        try {
            selectTab(0)
            binding.leftButtonBar.setOnClickListener {
                selectTab(0)
                swapFragment(CompassFragment(), false)
            }

            binding.middleButtonBar.setOnClickListener {
                selectTab(1)
                // The tab always opens the list with category id 0, while a contentModel intent
                // passes the item's own id.
                openFengShuiList(0)
            }

            // Product tab is shown only when enabled in the app settings
            val isProductEnabled = AppSettings.isProductEnabled()
            binding.rightButtonBar.visibility = if (isProductEnabled) View.VISIBLE else View.GONE
            binding.rightButtonBar.setOnClickListener {
                selectTab(2)
                openProductList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {}

    override fun onUserActivity() {
        checkSessionTimeout()
    }

    private fun refreshOnUiThread() {
        try {
            runOnUiThread {
                // Online, it reloads the banner only after an offline run has cleared
                // isLoadingContent, creating the banner first when none exists, then makes sure
                // the database helper exists. Example: launch online (flag true, no reload),
                // network drops (flag cleared), network returns (banner reloaded). The flag is
                // never set true again, so each later online broadcast reloads too.
                if (NetworkUtils.isNetworkAvailable()) {
                    if (!isLoadingContent) {
                        if (adManager!!.getBannerInstance() == null) {
                            adManager!!.createBanner()
                        }
                        loadBannerAd()
                    }
                    val dbManager = DBManager.getInstance()
                    if (dbManager.getHelper() == null) {
                        dbManager.ensureDatabase()
                    }
                    return@runOnUiThread
                }
                isLoadingContent = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCategoryClick(item: CategoryModel.ItemCategoryModel) {
        swapFragment(CategoryFragment2.newInstance(item), true)
    }

    private fun selectTab(tabIndex: Int) {
        // Selects one of the three bars and deselects the other two; an index outside 0 to 2
        // changes no bar but is still stored in currentTab.
        when (tabIndex) {
            0 -> {
                binding.leftButtonBar.select()
                binding.middleButtonBar.deselect()
                binding.rightButtonBar.deselect()
            }

            1 -> {
                binding.middleButtonBar.select()
                binding.leftButtonBar.deselect()
                binding.rightButtonBar.deselect()
            }

            2 -> {
                binding.rightButtonBar.select()
                binding.leftButtonBar.deselect()
                binding.middleButtonBar.deselect()
            }
        }
        currentTab = tabIndex
    }

    /**
     * Shows the rate dialog once, on the fourth eligible call or later, when at least 50 seconds
     * have passed since the last ad. Example: calls 1 to 3 only count; on call 4, with the last ad
     * 30 s ago, nothing shows, and call 5 another 25 s later shows it.
     */
    override fun checkRateApp() {
        try {
            val rateApp = AppPrefs.getInstance().getBoolean(AppPrefs.Key.IS_RATE_APP, false)
            val hasElements = cachedUserData.isNotEmpty()
            // Eligible only when user data was present at start, IS_RATE_APP is not set, the
            // dialog has not shown yet, and the CompassManager instance is not suspended.
            if (hasElements && !rateApp && !rateAppShown && !CompassManagerCompanion.obtain(this).isSuspended()) {
                backPressCount++
                val sinceLastAd = Calendar.getInstance().timeInMillis - AdManager.Companion.getInstance().getLastAdTime()
                if (backPressCount > 3 && sinceLastAd >= 50_000) {
                    rateAppShown = true
                    reviewManager?.let { DialogUtils.showRateDialog(this, it) }
                }
            }
            // The content area is shown again on every call, whether or not the dialog appears,
            // which undoes hideBanners.
            binding.contentLayout.visibility = View.VISIBLE
            binding.topDivider.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Offline, the timer is neither checked nor reset, so time spent offline counts toward the gap
     * once the network is back. Example: last activity at 0 and a touch at 250,000 ms online give
     * a gap over 240,000, which sets needsRefresh and moves the stamp to 250,000.
     */
    private fun checkSessionTimeout() {
        try {
            if (!NetworkUtils.isNetworkAvailable()) return
            if (Calendar.getInstance().timeInMillis - lastActivityTime > 240_000L) {
                needsRefresh = true
            }
            lastActivityTime = Calendar.getInstance().timeInMillis
        } catch (ignored: Exception) {
        }
    }

    override fun onFortuneSubmit(
        age: String,
        gender: String,
        cung: String,
        menh: String,
        huong: String,
        namtuoi: String,
        nguhanh: String,
        title: Int,
        position: Int,
        errorRate: Float,
        result: Boolean,
    ) {
        // Forwards all eleven values unchanged to the detail screen.
        swapFragment(
            CompassDetailCompanion.newInstance(
                age, gender, cung, menh, huong, namtuoi,
                nguhanh, title, position, errorRate, result,
            ),
            true,
        )
    }

    override fun onHomeClick() {
        // Acts like tapping the left tab: selects it and shows a new compass screen.
        selectTab(0)
        swapFragment(CompassFragment(), false)
    }

    override fun onMoreClick() = openTutorial()

    override fun setBannerVisible(visible: Boolean) {
        // Only hiding is handled; passing true does nothing, and checkRateApp restores the area on
        // the next resume.
        if (!visible) hideBanners()
    }

    // The close buttons of the tab lists go back to the compass tab.
    override fun showCategory(visible: Boolean) {
        if (!visible) onHomeClick()
    }

    override fun showProducts(visible: Boolean) {
        if (!visible) onHomeClick()
    }

    override fun showHelp() = openTutorial()

    override fun calibrate() = openSettingsScreen(false)

    // The picker is the compass screen's own dialog, and the tap that opened it was already
    // counted through onUserActivity: the host has nothing more to do.
    override fun onYearChooserOpened() {}

    // A tab screen coming back restores the banner (checkRateApp) and may show the rate prompt or,
    // after an idle period, the app-open ad; leaving it hides the banner.
    override fun onCompassResumed() {
        checkRateApp()
        onRefreshNeeded()
    }

    override fun onCompassStopped() = hideBanners()

    /**
     * The category and fragment callbacks mirror the compass ones: resumes go through
     * onCompassResumed and stops hide the banner area.
     */
    override fun onCategoryResume() = onCompassResumed()

    override fun onCategoryStop() = hideBanners()

    override fun onFragmentResumed() = onCompassResumed()

    override fun onFragmentStopped() = hideBanners()

    /**
     * showSettings and openSettings both open the home screen, while showSensorStatus and
     * calibrate open the sensor warning screen through openSettingsScreen.
     */
    override fun showSettings(fromServer: Boolean) = openInfoScreen(fromServer)

    override fun showSensorStatus(fromServer: Boolean) = openSettingsScreen(fromServer)

    override fun openSettings(fromServer: Boolean) = openInfoScreen(fromServer)
}
