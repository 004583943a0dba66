/*
 * Gets the device location once for an activity and reports it, or a LocationError, through the
 * supplied LocationCallback. Construction immediately asks the fused provider for its last known
 * location, so onLocation can fire both before and after requestLocation. requestLocation checks
 * airplane mode and the coarse-location permission, verifies the location settings for a single
 * high-accuracy update, and then requests updates. The Play Services callback removes itself after
 * the first result or when location becomes unavailable, and locationClient and locationCallback
 * are shared between init, requestLocation and that callback.
 */
package locationtracker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import java.lang.ref.WeakReference

/**
 * Lint's missing-permission check is suppressed for the whole class, while requestLocation checks
 * coarse location at run time.
 */
@SuppressLint("MissingPermission")
class LocationProvider(
    activity: Activity,
    val requestPermissionIfMissing: Boolean,
    val highAccuracy: Boolean,
    val callback: LocationCallback
) {
    /**
     * requestLocation reports DeviceInFlightMode, LocationPermissionNotGranted and
     * HighPrecisionNA_TryAgainPreferablyWithInternet through onError.
     */
    enum class LocationError {
        DeviceInFlightMode,
        LocationPermissionNotGranted,
        LocationOptimizationPermissionNotGranted,
        HighPrecisionNA_TryAgainPreferablyWithInternet
    }

    interface LocationCallback {
        fun onLocation(location: Location?)
        fun onError(error: LocationError?)
    }

    val settingsRequestCode = 1235
    /**
     * Passed to requestPermissions. requestLocation returns right after asking, so a location is
     * only requested on a later call.
     */
    val permissionRequestCode = 1236
    /**
     * Held weakly so this object does not keep the activity alive, and every use re-reads it with
     * get().
     */
    var activityRef: WeakReference<Activity>
    var locationClient: FusedLocationProviderClient? = null
    var locationCallback: com.google.android.gms.location.LocationCallback? = null

    fun requestLocation() {
        // Stops its own updates after the first result or when location is unavailable
        locationCallback = object : com.google.android.gms.location.LocationCallback() {
            @SuppressLint("MissingPermission")
            override fun onLocationAvailability(availability: LocationAvailability?) {
                super.onLocationAvailability(availability)
                // A null availability is ignored. An unavailable location reports an error and
                // stops the updates.
                if (availability != null && !availability.isLocationAvailable) {
                    callback.onError(LocationError.HighPrecisionNA_TryAgainPreferablyWithInternet)
                    if (locationClient != null) {
                        locationClient!!.removeLocationUpdates(locationCallback)
                    }
                }
            }

            override fun onLocationResult(locationResult: LocationResult?) {
                // A null result is skipped, and the request stays active.
                if (locationResult == null) return
                val location: Location = locationResult.lastLocation
                callback.onLocation(location)
                if (locationClient != null) {
                    locationClient!!.removeLocationUpdates(locationCallback)
                }
            }
        }

        // Stop if the activity is gone
        if (activityRef.get() == null) {
            return
        }
        val activity = activityRef.get()
        // Reads the global airplane-mode flag, treating a missing setting as 0 (off).
        val isInAirPlaneMode = Settings.Global.getInt(
            activity!!.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON, 0
        ) != 0
        if (isInAirPlaneMode) {
            callback.onError(
                LocationError.DeviceInFlightMode
            )
            return
        }
        val permissionsList = ArrayList<String>()

        // Only coarse location is checked, even though the request below asks for high-accuracy
        // priority.
        permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The first missing permission either reports an error or opens the system permission
        // dialog, and in both cases no location is requested.
        permissionsList.forEach {
            if (ContextCompat.checkSelfPermission(
                    activityRef.get()!!,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!requestPermissionIfMissing) {
                    callback.onError(
                        LocationError.LocationPermissionNotGranted
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        activityRef.get()!!,
                        permissionsList.toTypedArray(),
                        permissionRequestCode
                    )
                }
                return
            }
        }
        // Checked again because the activity can be collected while this method runs.
        if (activityRef.get() == null) return

        val locationRequest = LocationRequest()
        val updateIntervalInMilliseconds = (10 * 1000).toLong() // every 10 seconds
        locationRequest.setInterval(updateIntervalInMilliseconds)

        // The fastest interval is 10000 / 5 = 2000 ms.
        locationRequest.setFastestInterval(updateIntervalInMilliseconds / 5)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Asks for a single update, alongside the callback removing itself.
        locationRequest.setNumUpdates(1)

        // Check whether the location settings satisfy the request
        val settingsClient = LocationServices.getSettingsClient(activityRef.get()!!)
        val locationRequests = ArrayList<LocationRequest>()
        locationRequests.add(locationRequest)
        val settingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build()
        // The settings check is asynchronous, and updates are requested only from its success
        // listener on the calling thread's looper.
        val result = settingsClient.checkLocationSettings(settingsRequest)
        result.addOnSuccessListener {
            locationClient!!.requestLocationUpdates(
                locationRequest, locationCallback!!, Looper.myLooper()
            )
        }
        // Any settings failure is reported as the high-precision error, and no settings resolution
        // is attempted here.
        result.addOnFailureListener {
            callback.onError(
                LocationError.HighPrecisionNA_TryAgainPreferablyWithInternet
            )
        }
    }

    init {
        activityRef = WeakReference(activity)
        locationClient = LocationServices.getFusedLocationProviderClient(activity)
        // Last known location, if any
        val lastLocationTask: Task<Location>? = locationClient!!.lastLocation
        // A successful task with a null location, meaning none is cached, reports nothing.
        if (lastLocationTask != null) {
            lastLocationTask.addOnSuccessListener { location ->
                if (location != null) {
                    callback.onLocation(location)
                }
            }
        }
        if (lastLocationTask != null) {
            // Failures of the last-location lookup are only printed and never reach the callback.
            lastLocationTask.addOnFailureListener { exception ->
                exception.printStackTrace()
            }
        }
    }
}
