package app.storage

import android.os.Build

/** Whether this device has notification channels, so the notification setup applies. */
object StorageUtils {
    @JvmStatic
    fun check(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
