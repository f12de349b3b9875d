/*
 * Declares the callbacks that screens use to reach their host. They cover navigation to the
 * product, item-detail, web-page, settings and info screens, ad and banner control, and visibility
 * of the category and product panels. Lifecycle reports come from the compass, category and other
 * fragments, along with the fortune result.
 */
package app.base

import com.brarano.laban.dao.model.CategoryModel
import com.brarano.laban.dao.model.ProductModel

/**
 * Callbacks from the screens to the host activity (MainActivity implements it). Fragments take
 * the host as this listener in onAttach when it implements it.
 */
interface CompassListener {
    fun onProductClick(item: ProductModel.Item)
    fun openTutorial()
    fun openItemDetail(itemId: Int)
    fun openWebPage(category: String, url: String)
    fun showInterstitialAd()
    fun openSettingsScreen(fromServer: Boolean)
    fun openInfoScreen(fromServer: Boolean)
    fun hideBanners()
    fun onRefreshNeeded()
    fun onUserActivity()
    fun onCategoryClick(item: CategoryModel.ItemCategoryModel)
    fun checkRateApp()
    /**
     * Delivers age, gender, cung, menh, huong, namtuoi and nguhanh as strings, together with
     * title, position, errorRate and result, in a single call.
     */
    fun onFortuneSubmit(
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
    )
    fun onHomeClick()
    fun onMoreClick()
    fun setBannerVisible(visible: Boolean)
    fun showCategory(visible: Boolean)
    fun showProducts(visible: Boolean)
    fun showHelp()
    fun calibrate()
    fun onYearChooserOpened()
    fun onCompassResumed()
    fun onCompassStopped()
    fun onCategoryResume()
    fun onCategoryStop()
    fun onFragmentResumed()
    fun onFragmentStopped()
    fun showSettings(fromServer: Boolean)
    fun showSensorStatus(fromServer: Boolean)
    fun openSettings(fromServer: Boolean)
}
