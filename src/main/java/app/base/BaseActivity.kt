/*
 * Base activity for edge-to-edge screens, fragment swapping in one container, and the notification
 * permission flow. setUpStatusBar builds on bindStatusBarInsets, and swapFragment replaces
 * whatever the container holds. Older-style permission results go to a compass map fragment, while
 * POST_NOTIFICATIONS goes through a result launcher that calls NotificationPermissionHelper.enable
 * only when granted.
 */
package app.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.compass.CompassMapFragment
import app.notification.NotificationPermissionHelper
import app.resources.AnimIds
import app.resources.ColorIds
import res.ViewIds
import app.storage.StorageUtils

abstract class BaseActivity : AppCompatActivity() {
    // Sizes the status bar placeholder view to the top system inset and tints it
    fun bindStatusBarInsets(statusBarView: View, color: Int) {
        // The listener runs on every inset dispatch, so the height follows changes such as
        // rotation; returning the same insets leaves them unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(statusBarView) { view, insets ->
            val statusInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.layoutParams = view.layoutParams.apply { height = statusInset }
            view.setBackgroundColor(color)
            insets
        }
    }

    fun swapFragment(fragment: Fragment, addToBackStack: Boolean) {
        // A fragment that has never been added has a null tag, so both the replace and the
        // back-stack entry then have no name.
        val tag = fragment.tag
        val transaction = supportFragmentManager.beginTransaction()
        if (addToBackStack) {
            // Animations apply only to operations added after this call, which is why it comes
            // before replace.
            transaction.setCustomAnimations(
                AnimIds.ENTER,
                AnimIds.EXIT, AnimIds.POP_ENTER, AnimIds.POP_EXIT
            )
        }
        transaction.replace(ViewIds.FRAGMENT_CONTAINER, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        // commit only schedules the transaction; it runs later on the main thread.
        transaction.commit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Any exception thrown by the fragment's handler is caught below and only printed.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Forward the result to the first compass map fragment only
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is CompassMapFragment) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUpStatusBar(view: View) {
        bindStatusBarInsets(view, ContextCompat.getColor(this, ColorIds.STATUS_BAR))
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // False keeps the status bar icons light, to contrast with the tinted background.
        windowInsetsController.isAppearanceLightStatusBars = false
    }

    /**
     * Registered in a property initializer so that registration happens while the activity is
     * constructed, before it starts.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        enableNotificationsIfGranted(isGranted)
    }

    private fun enableNotificationsIfGranted(granted: Boolean) {
        if (granted) {
            NotificationPermissionHelper().enable(this)
        }
    }

    fun requestPostNotificationsPermission() {
        try {
            // If this check fails, nothing is requested and notifications are not enabled.
            if (StorageUtils.check()) {
                // Below API 33 there is no runtime notification permission, so enable is called
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // On API 33+ the request is only launched when the permission is missing
                        // and no rationale is due. If it is already granted, enable is called
                        // here.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                            // When a rationale is due, nothing is launched and enable is not
                            // called.
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    } else {
                        NotificationPermissionHelper().enable(this)
                    }
                } else {
                    NotificationPermissionHelper().enable(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
