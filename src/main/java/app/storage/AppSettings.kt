package app.storage

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote settings that the screens read. loadValues reads the activated Remote Config values,
 * applyValues makes them the ones the screens see; until then the defaults below hold.
 */
object AppSettings {
    const val KEY_LATEST_VERSION_CODE = "latest_version_code"
    const val KEY_PRODUCT_ENABLED = "is_product_enabled"

    private var loadedVersionCode = 0L
    private var loadedProductEnabled = false

    private var latestVersionCode = 0L
    private var productEnabled = false

    @JvmStatic
    fun loadValues() {
        val config = FirebaseRemoteConfig.getInstance()
        loadedVersionCode = config.getLong(KEY_LATEST_VERSION_CODE)
        loadedProductEnabled = config.getBoolean(KEY_PRODUCT_ENABLED)
    }

    @JvmStatic
    fun applyValues() {
        latestVersionCode = loadedVersionCode
        productEnabled = loadedProductEnabled
    }

    @JvmStatic
    fun latestVersionCode(): Long = latestVersionCode

    @JvmStatic
    fun isProductEnabled(): Boolean = productEnabled
}
