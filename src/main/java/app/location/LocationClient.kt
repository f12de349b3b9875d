/*
 * Answers location questions for a map screen through one of two paths, picked on each call:
 * Google Play services when its package is installed and enabled, otherwise the platform
 * LocationManager. checkLocationSettings and getLastLocation both report through callbacks. The
 * settings check falls back to a response built from the platform providers when the Play services
 * task fails. moveToLocation centres a map at a fixed zoom.
 */
package app.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Location for the map compass: Play services' settings check and fused last location when its
 * host app is installed, otherwise the platform LocationManager's providers.
 */
class LocationClient(private val activity: Activity) {
  private val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

  private fun hasPlayServices(): Boolean =
    try {
      // getApplicationInfo throws NameNotFoundException when the package is not installed, which
      // counts as no Play services; an installed but disabled package also gives false.
      activity.packageManager.getApplicationInfo(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }

  fun checkLocationSettings(callback: (LocationSettingsResponse) -> Unit) {
    if (!hasPlayServices()) {
      callback(platformSettings())
      return
    }
    // The request asks for high-accuracy updates every INTERVAL_ms; here it only tells the
    // settings check what accuracy must be possible.
    val request = LocationSettingsRequest.Builder()
      .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL_ms).build())
      .build()
    LocationServices.getSettingsClient(activity).checkLocationSettings(request)
      .addOnCompleteListener(activity) { task -> callback(if (task.isSuccessful) task.result else platformSettings()) }
  }

  /** The settings as the platform providers report them; unusable when no provider is on. */
  private fun platformSettings(): LocationSettingsResponse {
    val providers = locationManager.allProviders
    val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    // BLE is reported as neither present nor usable; GPS and network count as present when listed
    // among all providers and as usable when enabled.
    val states = LocationSettingsStates(gps, network, false,
      providers.contains(LocationManager.GPS_PROVIDER), providers.contains(LocationManager.NETWORK_PROVIDER), false)
    // One enabled provider is enough: GPS off with network on still gives success.
    val status = if (gps || network) Status.RESULT_SUCCESS else Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED)
    return LocationSettingsResponse(LocationSettingsResult(status, states))
  }

  /** Gives the newest known location, or null when there is none. Needs a location permission. */
  @SuppressLint("MissingPermission")
  fun getLastLocation(callback: (Location?) -> Unit) {
    if (!hasPlayServices()) {
      // Reads the last fix of every enabled provider, drops those with none, and keeps the newest
      // by time; no fixes at all gives null.
      callback(locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time })
      return
    }
    LocationServices.getFusedLocationProviderClient(activity).lastLocation
      .addOnCompleteListener(activity) { task -> callback(if (task.isSuccessful) task.result else null) }
  }

  fun moveToLocation(googleMap: GoogleMap?, latLng: LatLng) {
    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM))
  }

  companion object {
    private const val INTERVAL_ms = 10_000L
    /** The map compass's starting zoom level. */
    private const val ZOOM = 15f
  }
}
