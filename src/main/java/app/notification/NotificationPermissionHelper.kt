/*
 * Registers the app's single notification channel under CHANNEL_ID with default importance.
 */
package app.notification

import android.app.Activity
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

/** Sets up the app's notification channel once notifications are allowed. */
class NotificationPermissionHelper {
    fun enable(activity: Activity) {
        val channel = NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName("Thông báo")
            .build()
        // The compat manager does nothing on versions without notification channels.
        NotificationManagerCompat.from(activity).createNotificationChannel(channel)
    }

    companion object {
        const val CHANNEL_ID = "la_ban_thong_bao"
    }
}
