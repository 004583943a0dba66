/*
 * Finds a single device location by listening to the GPS and network providers at once and
 * reporting the first fix through a LocationResult callback. getLocation checks permissions and
 * enabled providers, registers both listeners and starts a 20-second timer. Whichever comes first,
 * a provider fix or the timer, removes both listeners. When the timer wins, GetLastLocation falls
 * back to cached last-known locations and posts the chosen one, or null, on the activity's UI
 * thread. The manager, provider flags, timer and callback are set by getLocation and shared with
 * the listeners and the timer task, so getLocation must run before either can fire.
 */
package com.mivero.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat

import java.util.Timer
import java.util.TimerTask

/**
 * The activity is held only to post the timeout result on its UI thread; with a null activity the
 * timeout path reports nothing.
 */
class LocationFinder(private val activity: Activity?) {
    /**
     * Obtained on the first getLocation call and reused on later calls.
     */
    private var locationManager: LocationManager? = null

    /**
     * Each listener delivers the first fix, cancels the timeout timer and unregisters both
     * listeners, so a request reports at most one live fix.
     */
    internal lateinit var locationListenerGps: LocationListener

    internal lateinit var locationListenerNetwork: LocationListener

    /**
     * Cached by getLocation; the timer task reads these flags to decide which last-known locations
     * to query.
     */
    private var gpsEnabled: Boolean = false

    private var networkEnabled: Boolean = false

    /**
     * A new Timer is created on each getLocation call, and it is cancelled by whichever listener
     * gets a fix first.
     */
    private var timer: Timer? = null

    private var locationResult: LocationResult? = null

    init {
        this.locationListenerGps = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Cancelling first keeps a pending timeout from reporting a second result after
                // this fix.
                timer!!.cancel()
                locationResult!!.gotLocation(location)
                locationManager!!.removeUpdates(this)
                locationManager!!.removeUpdates(locationListenerNetwork)
            }

            override fun onProviderDisabled(provider: String) {}

            override fun onProviderEnabled(provider: String) {
                Log.d("onProviderEnabled", provider)
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
        }

        this.locationListenerNetwork = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                timer!!.cancel()
                locationResult!!.gotLocation(location)
                locationManager!!.removeUpdates(this)
                locationManager!!.removeUpdates(locationListenerGps)
            }

            override fun onProviderDisabled(provider: String) {}

            override fun onProviderEnabled(provider: String) {
                Log.d("onProviderEnabled", provider)
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
        }
    }

    /**
     * Returns false without registering anything when neither location permission is granted or no
     * provider is enabled. True means the result arrives later, either from a listener or, through
     * the activity, from the 20-second fallback.
     */
    fun getLocation(context: Context, result: LocationResult): Boolean {
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // neither location permission is granted
            return false
        }
        //the LocationResult callback passes the found location back to the caller
        locationResult = result
        if (locationManager == null)
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager //get location manager
        //exceptions will be thrown if provider is not permitted.
        try {
            // If the check throws, the flag keeps its previous value, which is false on first use.
            gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }

        try {
            networkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }

        //don't start listeners if no provider is enabled
        if (!gpsEnabled && !networkEnabled)
            return false

        // Zero interval and zero distance ask for updates as often as the provider delivers them.
        if (gpsEnabled)
            locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, locationListenerGps)
        if (networkEnabled)
            locationManager!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, locationListenerNetwork)
        timer = Timer()
        // The 20000 ms timeout runs GetLastLocation on the timer's background thread.
        timer!!.schedule(GetLastLocation(), 20000)
        return true
    }

    inner class GetLastLocation : TimerTask() {
        override fun run() {
            // Live updates are stopped first so that a late fix cannot be reported after the
            // fallback result.
            locationManager!!.removeUpdates(locationListenerGps)
            locationManager!!.removeUpdates(locationListenerNetwork)

            var netLoc: Location? = null
            var gpsLoc: Location? = null
            if (gpsEnabled)
                gpsLoc = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (networkEnabled)
                netLoc = locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            // With no cached fix from either provider, it asks the best enabled provider that
            // meets fine accuracy and low power for its last-known location, and stores that in
            // netLoc.
            if (netLoc == null && gpsLoc == null && gpsEnabled) {
                // no last known location yet, fall back to the best enabled provider
                val criteria1 = Criteria()
                criteria1.accuracy = Criteria.ACCURACY_FINE
                criteria1.powerRequirement = Criteria.POWER_LOW
                locationManager!!.getBestProvider(criteria1, true)

                val provider2 = locationManager!!.getBestProvider(criteria1, true)
                // provider2!! throws if no enabled provider matches the criteria.
                netLoc = locationManager!!.getLastKnownLocation(provider2!!)

            }
            // Copied into vals so that the UI-thread runnable captures fixed values.
            val netResult = netLoc
            val gpsResult = gpsLoc
            if (activity != null) {
                activity.runOnUiThread(object : Runnable {
                    override fun run() {
                        //if there are both values use the latest one
                        if (netResult != null && gpsResult != null) {
                            // Location.time is the fix time in ms, so the larger value is the
                            // newer fix; when the times are equal, the network fix is used.
                            if (gpsResult.time > netResult.time)
                                locationResult!!.gotLocation(gpsResult)
                            else
                                locationResult!!.gotLocation(netResult)
                            return
                        }
                        if (netResult != null) {
                            locationResult!!.gotLocation(netResult)
                            return
                        }
                        if (gpsResult != null) {
                            locationResult!!.gotLocation(gpsResult)
                            return
                        }
                        // The callback receives null when neither a cached nor a fallback location
                        // exists.
                        locationResult!!.gotLocation(null)
                    }
                })
            }
        }
    }

    /**
     * Callers subclass this to receive the location; only the timeout path ever passes null.
     */
    abstract class LocationResult {
        abstract fun gotLocation(location: Location?)
    }
}
