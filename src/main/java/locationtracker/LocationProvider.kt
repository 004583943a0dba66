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
import dh.d_2
import dh.f_2
import hh.j0_2
import hh.k0_2
import hh.p_2
import hi.c_2
import hi.e
import hi.h_2
import java.lang.ref.WeakReference
import ui.l_2
import ui.m_2
import ui.n_2

@SuppressLint("MissingPermission")
class LocationProvider(
    activity: Activity,
    val requestPermissionIfMissing: Boolean,
    val highAccuracy: Boolean,
    val callback: LocationCallback
) {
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
    val permissionRequestCode = 1236
    var activityRef: WeakReference<Activity>
    var locationClient: hi.a_2? = null
    var locationCallback: hi.b_2? = null

    /**
     * The callback is created before any early return, so it exists even if the activity is gone
     * or permission is missing.
     */
    fun requestLocation() {
        // Stops its own updates after the first result or when location is unavailable
        locationCallback = object : hi.b_2() {
            @SuppressLint("MissingPermission")
            override fun onLocationAvailability(availability: LocationAvailability?) {
                super.onLocationAvailability(availability)
                // When location becomes unavailable, the caller gets an error and updates stop; no
                // retry is made here.
                if (availability != null && !availability.isLocationAvailable) {
                    callback.onError(LocationError.HighPrecisionNA_TryAgainPreferablyWithInternet)
                    if (locationClient != null) {
                        locationClient!!.g(locationCallback)
                    }
                }
            }

            // Only the first result is delivered; updates are removed right after, so this acts as
            // a single location request.
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult == null) return
                val location: Location = locationResult.lastLocation
                callback.onLocation(location)
                if (locationClient != null) {
                    locationClient!!.g(locationCallback)
                }
            }
        }

        // Stop if the activity is gone
        if (activityRef.get() == null) {
            return
        }
        val activity = activityRef.get()
        // Airplane mode is reported as an error before permissions are checked, so no permission
        // dialog appears while flying.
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

        permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The first missing permission returns immediately; when requesting, the whole list is
        // asked for at once and the result arrives in the activity under permissionRequestCode.
        permissionsList.forEach {
            if (q0.a_2.a(
                    activityRef.get()!!,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!requestPermissionIfMissing) {
                    callback.onError(
                        LocationError.LocationPermissionNotGranted
                    )
                } else {
                    p0.a_2.e(
                        activityRef.get()!!,
                        permissionsList.toTypedArray(),
                        permissionRequestCode
                    )
                }
                return
            }
        }
        // The activity is checked again because the weak reference may have been cleared during
        // the steps above.
        if (activityRef.get() == null) return

        val locationRequest = LocationRequest()
        // The interval is 10000 ms, and the fastest interval is set to a fifth of it, 2000 ms.
        val updateIntervalInMilliseconds = (10 * 1000).toLong() // every 10 seconds
        locationRequest.n1(updateIntervalInMilliseconds)

        locationRequest.m1(updateIntervalInMilliseconds / 5)
        locationRequest.p1(100)
        locationRequest.o1(1)

        // Check whether the location settings satisfy the request
        val settingsClient: d_2 = h_2(activityRef.get()!!)
        val locationRequests = ArrayList<LocationRequest>()
        locationRequests.add(locationRequest)
        val settingsRequest = hi.d_2(locationRequests, false, false, null)
        val pendingResult: f_2 = c_2.b.p(settingsClient.h, settingsRequest)
        val response = e()
        val converter = k0_2(response)
        val completionSource = m_2<e>()
        pendingResult.b(j0_2(pendingResult, completionSource, converter, p_2.a))
        val result = completionSource.a
        // Updates start only if the settings check succeeds; a failed check is reported as a
        // high-precision error rather than a settings prompt.
        result.f(n_2.a) {
            locationClient!!.f(
                locationRequest, locationCallback!!, Looper.myLooper()
            )
        }
        result.e(n_2.a) {
            callback.onError(
                LocationError.HighPrecisionNA_TryAgainPreferablyWithInternet
            )
        }
    }

    /**
     * Construction asks straight away for the last known location; a null result is dropped
     * silently and a failure is only printed.
     */
    init {
        activityRef = WeakReference(activity)
        locationClient = hi.a_2(activity)
        // Last known location, if any
        val lastLocationTask: l_2<Location>? = locationClient!!.f()
        if (lastLocationTask != null) {
            lastLocationTask.f(n_2.a) { location ->
                if (location != null) {
                    callback.onLocation(location)
                }
            }
        }
        if (lastLocationTask != null) {
            lastLocationTask.e(n_2.a) { exception ->
                exception.printStackTrace()
            }
        }
    }
}
