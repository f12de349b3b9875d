/*
 * Shows a map whose camera and heading icon turn with the device compass, centred on the last
 * known location. onCreate builds the location client and compass manager and reads the icon
 * argument. onViewCreated wires the buttons and requests the map after a delay. onMapReady either
 * asks for location permission or fetches the location and schedules the compass start. Location
 * fixes feed currentLatLng, which the zoom and bearing code require, and heading events rotate the
 * icon and the camera. Sensors are registered from onResume once sensorReady is set and
 * unregistered in onPause and onStop, while MapView lifecycle calls are forwarded throughout.
 */
package app.compass

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics.Analytics
import app.binding.MapBinding
import app.binding.ThreePanelBinding
import app.compass.model.Azimuth
import app.compass.model.SensorAccuracy
import app.compass2.CompassManager
import app.compass2.CompassManager.Companion as CompassManagerCompanion
import app.dialog.AlertDialog2
import app.dialog.DialogUtils
import app.location.LocationClient
import app.base.CompassListener as FragmentListener
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class    CompassMapFragment: androidx.fragment.app.Fragment(), OnMapReadyCallback {
  /**
   * Set in onAttach only when the host implements the listener; otherwise it stays null and every
   * listener call is skipped.
   */
  private var listener            : FragmentListener?            = null
  private var compassSensor       : CompassManager?   = null
  private var locationManager     : LocationManager?                   = null
  private var binding             : MapBinding?                        = null
  /**
   * Zero means no icon argument was given, so the layout's own recenter image is kept.
   */
  private var compassImageRes     = 0
  private var handler             : Handler?                           = null

  /**
   * Shared by recentering and the zoom buttons; each tap changes it by 0.5, so one zoom-in from 15
   * gives 15.5.
   */
  private var zoom                = 15f
  private var currentLatLng       : LatLng?                            = null
  private var sensorReady         = false
  private var hasLocationFix      = false
  /**
   * Last bearing applied to the camera, compared in setCameraBearing to skip unchanged headings.
   */
  private var bearing             = 0f

  private var    locationClient   : LocationClient?                    = null
  private var    googleMap        : GoogleMap?                         = null

  @Override
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
    try {
      Log.e("Permissions", "" + requestCode + " " + grantResults)
      when (requestCode) {
        1 -> {
          if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationClient?.checkLocationSettings { result -> onLocationSettingsResult(result) }
          } else {
            activity?.let {
              ActivityCompat.requestPermissions(it, arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1)
            }
          }
          return
        }
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The response is not read; receiving it is what triggers the location fetch.
   */
  private fun onLocationSettingsResult(result: LocationSettingsResponse) {
    getMyLocation()
    Log.e("CallCareer", "displayLocationSettingsRequest")
  }

  @Override
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    try {
      binding?.let { binding ->
        binding.back.visibility      = GONE
        binding.compass.visibility   = GONE
        // MapView needs its saved state passed to onCreate before use, and onResume starts it
        // drawing.
        binding.map.onCreate(savedInstanceState)
        binding.map.onResume()
        binding.locate      .setOnClickListener { view -> onBackClick(view)       }
        binding.traffic     .setOnClickListener { view -> onSettingClick(view)    }
        binding.satellite   .setOnClickListener { view -> onSensorStatusClick(view) }
        binding.directions  .setOnClickListener { view -> onHelpClick(view)       }
        handler = Handler(Looper.myLooper()!!)
        // The map is requested MAP_DELAY_MS (700 ms) after view creation, and onMapReady then runs
        // on this fragment.
        handler?.postDelayed({ requestMapAsync(binding) }, MAP_DELAY_MS)
        binding.layers      .setOnClickListener { view -> onMyLocationClick(view) }
        if (compassImageRes != 0) {
          binding.recenter .setImageResource(compassImageRes)
        }
        binding.search      .setOnClickListener { view -> onShowChoiceClick(view) }
        binding.back        .setOnClickListener { view -> onZoomIn(view)          }
        binding.compass     .setOnClickListener { view -> onZoomOut(view)         }
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  override fun onMapReady(googleMap: GoogleMap) {
    try {
      googleMap.uiSettings.let { setting ->
        setting.isZoomControlsEnabled = false
        setting.isCompassEnabled = false
        setting.isMyLocationButtonEnabled = false
        setting.setIndoorLevelPickerEnabled(false)
        setting.isMapToolbarEnabled = false
      }
      // Stored before the permission check so that getMyLocation can enable the location layer on
      // it.
      this.googleMap = googleMap
      // Permission is requested only when neither fine nor coarse location is granted, since
      // either one is enough to continue.
      if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(requireActivity(), arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1)
      } else {
        getMyLocation()
        startCompassDelayed()
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  private fun requestMapAsync(binding: MapBinding) {
    binding.map.getMapAsync(this)
  }

  @SuppressLint("MissingPermission")
  private fun getMyLocation() {
    Log.e("getMyLocation", " ")
    // The map throws SecurityException here without a location permission; onMyLocationClick
    // catches it.
    googleMap?.isMyLocationEnabled = true
    locationClient?.getLastLocation { onLastLocation(it) }
  }

  private fun onLastLocation(location: Location?) {
    // A null location, meaning no last known fix, changes nothing: no fix is recorded and the zoom
    // buttons stay hidden.
    location?.apply {
      Log.e("getLastLocation", "lat" + location.latitude + "lng" + location.longitude)
      val latLng = LatLng(location.latitude, location.longitude)
      currentLatLng = latLng
      binding?.apply {
        back.visibility = VISIBLE
        compass.visibility = VISIBLE
      }
      // The first fix starts the compass and moves the map; later fixes only recenter it
      if (!hasLocationFix) {
        startCompassDelayed()
        locationClient?.moveToLocation(googleMap, latLng)
      } else {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
      }
      hasLocationFix = true
    }
  }

  private fun startCompassDelayed() {
    // Each call posts a separate start COMPASS_DELAY_MS (1500 ms) later on the calling thread's
    // looper.
    Handler(Looper.myLooper()!!).postDelayed({ startCompassIfReady() }, COMPASS_DELAY_MS)
  }

  private fun startCompassIfReady() {
    // Registering requires the fragment to be resumed, since onPause and onStop unregister the
    // sensors.
    if (!sensorReady && isResumed) {
      compassSensor?.registerSensors()
      startCompass()
    }
    // The flag is set even when already true, so registration here happens at most once; later
    // starts, and a start that came while the screen was not resumed, come from onResume, which
    // re-registers whenever the flag is set.
    sensorReady = true
  }

  private fun startCompass() {
    try {
      compassSensor?.let { cs ->
        cs.setStable(false)
        cs.setCompassListener(object : CompassManager.CompassListener {
          override fun onHeadingChanged(azimuth: Azimuth) {
            updateCompass(azimuth)
          }

          override fun onReliabilityChanged(accuracy: SensorAccuracy) {
            // The icon change is posted to the UI thread because views must be changed there.
            requireActivity().runOnUiThread { binding?.satellite?.setImageResource(accuracy.iconRes) }
          }

          override fun onStabilized() {
            context?.let {
              // Confirming the warning opens sensor status with true, whereas the status button
              // passes false.
              DialogUtils.showWarningDialog(it) { listener?.showSensorStatus(true) }
            }
          }
        })
      }
    } catch (e: java.lang.Exception) {
    }
  }

  private fun updateCompass(azimuth: Azimuth) {
    try {
      // The icon turns against the heading so that it keeps pointing the same way as the device
      // turns.
      val    rotate        = -azimuth.degrees
      binding?.let { binding ->
        context?.let { ctx ->
          binding.recenter.visibility    = VISIBLE
          binding .distance.visibility   = VISIBLE
          val        degrees         = azimuth.degrees.toInt()
          // toInt truncates, so a heading of 30.7 shows the direction label followed by " 30°".
          binding.distance.text        = ctx.getString(azimuth.direction.code) + " " + degrees + "\u00B0"
          binding.recenter.rotation    = rotate
        }
      }
      // Equals azimuth.degrees: for a heading of 30°, the icon rotates to -30° and the camera
      // bearing is 30.
      setCameraBearing(-rotate)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun setCameraBearing(f: Float) {
    try {
      // Only a changed value moves the camera, so repeated sensor events with the same heading
      // cost nothing. Before the first fix the stored bearing stays unchanged, so the value is
      // applied once a location exists.
      if (f != bearing) {
        if (currentLatLng != null) {
          bearing = f
          // The builder copies the current target, zoom and tilt, so only the bearing changes.
          val position = CameraPosition.builder(googleMap!!.cameraPosition).bearing(f).build()
          googleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(position))
        }
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  private fun onSettingClick(v: View) {
    context?.let { Analytics.logEvent(it, "btnSetting") }
    listener?.showSettings(true)
  }

  private fun onSensorStatusClick(v: View) {
    context?.let { Analytics.logEvent(it, "btnStatusSensor") }
    listener?.showSensorStatus(false)
  }

  private fun onHelpClick(v: View) {
    listener?.showHelp()
  }

  private fun onBackClick(v: View) {
    // The locate view closes this screen by popping the back stack.
    val fragmentManager = activity?.supportFragmentManager
    fragmentManager?.popBackStack()
  }

  private fun onMyLocationClick(v: View) {
    // Starts the compass now if no start has yet; a pending startCompassIfReady then only sets the
    // flag again. Without a location permission the map refuses its location layer.
    startCompassIfReady()
    try {
      getMyLocation()
    } catch (e: SecurityException) {
      e.printStackTrace()
    }
  }

  /**
   * Does nothing before a fix. Otherwise it recenters on the stored fix rather than the current
   * camera target, for example going from zoom 15 to 14.5.
   */
  private fun onZoomOut(v: View) {
    currentLatLng?.let {
      zoom -= 0.5f
      googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, zoom))
    }
  }

  private fun onZoomIn(v: View) {
    currentLatLng?.let {
      zoom += 0.5f
      googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, zoom))
    }
  }

  private fun onShowChoiceClick(v: View) {
    showChoiceDialog { type -> setMapType(type) }
  }

  private fun setMapType(type: Int) {
    // Receives one of the GoogleMap MAP_TYPE constants chosen in showChoiceDialog.
    googleMap?.mapType = type
  }

  override fun onResume() {
    super.onResume()
    binding?.map?.onResume()
    // Sensors unregistered in onPause or onStop are brought back only after a start has happened
    // once.
    if (sensorReady) {
      compassSensor?.registerSensors()
      startCompass()
    }
  }

  @Override
  override fun onStart() {
    binding?.map?.onStart()
    super.onStart()
  }

  @Override
  override fun onLowMemory() {
    super.onLowMemory()
    binding?.map?.onLowMemory()
  }

  @Override
  override fun onDestroy() {
    super.onDestroy()
    binding?.map?.onDestroy()
  }

  @Override
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    try {
      // requireActivity is safe to call here because onAttach has already run, so the activity is
      // present.
      locationClient = LocationClient(requireActivity())
      locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
      compassSensor = CompassManagerCompanion.obtain(requireActivity())
      arguments?.let { bundle ->
        compassImageRes = bundle.getInt("imageCompass")
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  @Override
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Inflates with the fragment's own layoutInflater rather than the given inflater. The binding
    // kept here is what every later view access goes through.
    binding = MapBinding.inflate(layoutInflater)
    return binding?.root
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is FragmentListener) {
      listener = context
    }
  }

  @Override
  override fun onStop() {
    super.onStop()
    binding?.map?.onStop()
    // Unregistered in both onPause and onStop; onResume registers them again.
    compassSensor?.unregisterSensors()
  }

  override fun onPause() {
    super.onPause()
    binding?.map?.onPause()
    compassSensor?.unregisterSensors()
  }

  /**
   * Shows a bottom sheet whose three panels pick the normal, satellite and terrain map types. Each
   * panel passes its type to the callback and then dismisses the sheet, and the icon view only
   * dismisses it.
   */
  private fun showChoiceDialog(callback: (Int) -> Unit) {
    try {
      val binding = ThreePanelBinding.inflate(LayoutInflater.from(requireContext()), null, false)
      val dialog = app.dialog.AlertDialog2.Builder(requireContext())
          .style(AlertDialog2.Style.BOTTOM_SHEET)
          .view(binding.root)
          .background(android.R.color.transparent)
          .build()
      binding.firstPanel      .setOnClickListener { view -> onChoiceOne(callback, dialog, view) }
      binding.secondPanel     .setOnClickListener { view -> onChoiceTwo(callback, dialog, view) }
      binding.thirdPanel      .setOnClickListener { view -> onChoiceThree(callback, dialog, view) }
      binding.iconView        .setOnClickListener { view -> onChoiceCancel(dialog, view)}
      dialog.show()
    } catch (e: java.lang.Exception) {  e.printStackTrace() }
  }

  private fun onChoiceOne(callback: (Int) -> Unit, dialog: AlertDialog2, view: View) {
    callback.invoke(GoogleMap.MAP_TYPE_NORMAL)
    dialog.dismiss()
  }

  private fun onChoiceTwo(callback: (Int) -> Unit, dialog: AlertDialog2, view: View) {
    callback.invoke(GoogleMap.MAP_TYPE_SATELLITE)
    dialog.dismiss()
  }

  private fun onChoiceThree(callback: (Int) -> Unit, dialog: AlertDialog2, view: View) {
    callback.invoke(GoogleMap.MAP_TYPE_TERRAIN)
    dialog.dismiss()
  }

  private fun onChoiceCancel(dialog: AlertDialog2, view: View) {
    dialog.dismiss()
  }

  companion object {
    private const val MAP_DELAY_MS = 700L
    private const val COMPASS_DELAY_MS = 1500L

    /**
     * The icon resource is stored under the key "imageCompass", which onCreate reads back into
     * compassImageRes.
     */
    fun newInstance(imageCompass: Int): CompassMapFragment {
      val fragment = CompassMapFragment()
      val args = Bundle()
      args.putInt("imageCompass", imageCompass)
      fragment.arguments = args
      return fragment
    }
  }

}
