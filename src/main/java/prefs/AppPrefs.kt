package prefs

import android.content.Context
import android.content.SharedPreferences
import app.fortune.Gender

/**
 * The app's saved settings in one SharedPreferences file; one shared instance lives in the
 * companion object, set up by init.
 */
class AppPrefs private constructor(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    enum class Key {
        COMPASS_TYPE,
        YEAR,
        IS_RATE_APP,
        MORE_APP_JSON,
        VERSION_MORE_APP_JSON2,
        VERSION_MENH_JSON,
        PHONG_THUY_JSON,
        CATEGORY_JSON
    }

    fun getString(key: Key, defValue: String): String = prefs.getString(key.name, defValue) ?: defValue

    fun getInt(key: Key, defValue: Int): Int = prefs.getInt(key.name, defValue)

    fun getBoolean(key: Key, defValue: Boolean): Boolean = prefs.getBoolean(key.name, defValue)

    fun putString(key: Key, value: String) {
        prefs.edit().putString(key.name, value).apply()
    }

    fun putInt(key: Key, value: Int) {
        prefs.edit().putInt(key.name, value).apply()
    }

    fun put(key: Key, value: String) = putString(key, value)

    fun put(key: Key, value: Boolean) {
        prefs.edit().putBoolean(key.name, value).apply()
    }

    /** The saved birth year, "" until the picker has saved one. */
    fun getYear(): String = getString(Key.YEAR, "")

    fun saveYear(year: String) = putString(Key.YEAR, year)

    /** The saved gender code (Gender.code); females until one is saved. */
    fun getGender(): Gender {
        val code = prefs.getInt(GENDER, Gender.FEMALES.code)
        return Gender.values().firstOrNull { it.code == code } ?: Gender.FEMALES
    }

    fun saveGender(code: Int) {
        prefs.edit().putInt(GENDER, code).apply()
    }

    /** Purchase check: nothing in the app grants it, it is only ever read here. */
    fun isPremium(): Boolean = prefs.getBoolean(PREMIUM, false)

    fun setEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(ENABLED, enabled).apply()
    }

    /** The data the app stores for the user: the saved birth year. */
    fun getUserData(): String = getYear()

    companion object {
        private const val PREFS_NAME = "app_prefs"
        private const val GENDER = "GENDER"
        private const val PREMIUM = "IS_PREMIUM"
        private const val ENABLED = "IS_ENABLED"

        private var instance: AppPrefs? = null

        @Synchronized
        fun init(context: Context) {
            instance = AppPrefs(context)
        }

        @Synchronized
        fun getInstance(): AppPrefs {
            return instance ?: throw IllegalStateException("AppPrefs is not initialized, call init(context) first.")
        }
    }
}
