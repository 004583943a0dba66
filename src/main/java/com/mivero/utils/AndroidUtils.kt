/*
 * Wraps Android services for the one Activity injected through the constructor: turning content
 * and document URIs into file paths, reading contacts, getting a single location fix, checking
 * connectivity and Play services, launching camera and gallery intents, and asking for runtime
 * permissions through Permissive. getRealPath and getRealPathString choose one of three path
 * resolvers from the URI text and SDK level, and the API 19 resolver routes by provider authority
 * into getDataColumn. getLocation stores its first fix in MiveroApplication.currentLocation, so
 * later calls answer at once from that cached value. The two LocationListener fields share the
 * timer, locationManager and locationResult fields, which must all be set before either listener
 * fires.
 */
package com.mivero.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.CursorLoader
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.mivero.MiveroApplication
import com.mivero.R
import com.mivero.domainv2.entities.common.ContactEntity
import com.mivero.ui.common.BaseActivity
import com.github.jksiezni.permissive.PermissionsGrantedListener
import com.github.jksiezni.permissive.PermissionsRefusedListener
import com.github.jksiezni.permissive.Permissive
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

import java.io.File
import java.util.Random
import java.util.Timer

import javax.inject.Inject

class AndroidUtils @Inject constructor(private val activity: Activity) {

    /**
     * Queries only the "_data" column and reads it from the first row, so a cursor with no rows or
     * a null cursor gives null. The finally block closes the cursor on both the return path and
     * the exception path. A null uri throws at the !! before any query runs.
     */
    private fun getDataColumn(context: Context, uri: Uri?, selection: String?,
                              selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.getContentResolver().query(uri!!, projection, selection, selectionArgs,
                    null)
            if (cursor != null && cursor!!.moveToFirst()) {
                val columnIndex = cursor!!.getColumnIndexOrThrow(column)
                val result = cursor!!.getString(columnIndex)
                return result
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    private fun getRealPathFromURI(contentUri: Uri): String {

        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // managedQuery gives the cursor to the Activity, which manages its lifecycle, so it is not
        // closed here. An empty result makes getString fail because moveToFirst's return value is
        // not checked.
        val cursor = activity.managedQuery(contentUri, projection, null, null, null)
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.getAuthority()
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.getAuthority()
    }

    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.getAuthority()
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.getAuthority()
    }


    /**
     * Read only by the two listeners at the end of the class; each listener dereferences these
     * with !!, so they must be non-null when a location update arrives.
     */
    private var timer: Timer? = null
    private var locationManager: LocationManager? = null
    private var locationResult: LocationResult? = null


    fun getCityName(stateId: Int): String {
        val id = stateId
        // stateId is treated as 1-based: stateId 1 reads index 0 of R.array.cities, and 0 or a
        // value past the array size throws ArrayIndexOutOfBoundsException.
        val cityName = activity.resources.getStringArray(R.array.cities)[id - 1]
        return cityName
    }

    fun getContacts(activity: android.content.Context): java.util.ArrayList<ContactEntity> {
        val contacts: java.util.ArrayList<ContactEntity> = java.util.ArrayList<ContactEntity>()
        // With a null projection and an empty selection, every row of ContactsContract.Data is
        // returned, so one contact can produce several rows.
        val phones = activity
                .getContentResolver()
                .query(ContactsContract.Data.CONTENT_URI, null, "", null, null)
        // A null or empty cursor skips the loop and returns an empty list; the cursor is closed
        // only inside this branch.
        if (phones != null && phones.count > 0) {
            while (phones.moveToNext()) {
                val name = phones.getString(phones.getColumnIndex("display_name"))
                val phoneNumber = phones.getString(phones.getColumnIndex("data1"))
                val email = phones.getString(phones.getColumnIndex("data1"))
                // Only rows whose data1 value passes isNumber become ContactEntity objects, marked
                // unsynced.
                if (isNumber(phoneNumber)) {
                    val contactEntity = ContactEntity()
                    contactEntity.setEmail(email)
                    contactEntity.setSynced(false)
                    contactEntity.setPhone(phoneNumber)
                    contactEntity.setName(name)
                    contacts.add(contactEntity)
                }
            }
            phones.close()
        }
        return contacts
    }

    /**
     * Removes every '+' and then relies on Double parsing: "+15551234" becomes "15551234" and
     * returns true, while "555-1234" or "(555) 1234" throw inside parseDouble and return false. A
     * null value returns false.
     */
    private fun isNumber(phoneNumber: String?): Boolean {
        if (phoneNumber == null) {
            return false
        }
        try {
            val j: Double = java.lang.Double.parseDouble(phoneNumber.replace("+", ""))
            return true
        } catch (ignored: Exception) {
            return false
        }
    }

    @SuppressLint("MissingPermission")
    fun getLocation(result: LocationResult): Boolean {

        // A cached fix short-circuits the request, so after the first successful call every later
        // call reports the same LatLng without asking the device again.
        if (MiveroApplication.currentLocation != null) {
            result.gotLocation(MiveroApplication.currentLocation)
            return true
        }
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        try {
            // Each provider check has its own try so that an exception from one provider leaves
            // the other check running; a failed check counts as disabled.
            gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            Log.d("NEARBY", "gps:" + gpsEnabled)
        } catch (ex: java.lang.Exception) {
            Log.d("NEARBY", "" + ex.toString())
        }
        try {
            networkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            Log.d("NEARBY", "net:" + networkEnabled)
        } catch (ex: java.lang.Exception) {
            Log.d("NEARBY", "" + ex.toString())
        }

        if (!gpsEnabled && !networkEnabled) {
            return false
        }

        // Asks for high-accuracy fused updates every 2000 ms, accepting them as often as every
        // 1000 ms; the callback removes itself after the first usable result.
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.interval = 2000
        mLocationRequest.fastestInterval = 1000
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val client = LocationServices.getFusedLocationProviderClient(activity)
        client.requestLocationUpdates(mLocationRequest, object : LocationCallback() {
            override fun onLocationResult(location: com.google.android.gms.location.LocationResult?) {
                // A null result is passed on as null, but updates stay registered, so the callback
                // can run again and later deliver a real fix.
                if (location == null) {
                    result.gotLocation(null)
                    return
                }
                // Caches the fix app-wide before notifying, so the result callback and any later
                // getLocation call see the same value.
                MiveroApplication.currentLocation =
                        LatLng(location.lastLocation.latitude, location.lastLocation.longitude)
                result.gotLocation(MiveroApplication.currentLocation)
                client.removeLocationUpdates(this)
            }
        }, null)

        return true
    }

    fun getRealPath(uri: Uri): Uri? {
        var uriPath: Uri? = null
        if (!uri.toString().contains("file")) {
            uriPath = if (uri.toString().contains("external")) {
                Uri.parse("file://" + getRealPathFromURI(uri))
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    Uri.parse("file://" + getRealPathFromURI_API11to18(uri))
                } else {
                    Uri.parse("file://" + getRealPathFromURI_API19(uri))
                }
            }
        } else {
            uriPath = uri
        }
        return uriPath
    }

    @SuppressLint("NewApi")
    fun getRealPathFromURI_API11to18(contentUri: Uri): String? {
        var result: String? = null
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursorLoader = CursorLoader(
                activity, contentUri, proj, null, null, null)
        val cursor = cursorLoader.loadInBackground()
        if (cursor != null) {
            val column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            result = cursor.getString(column_index)
            cursor.close()
        }
        return result
    }

    @SuppressLint("NewApi")
    fun getRealPathFromURI_API19(uri: Uri): String? {
        var filePath: String? = null

        // Document URIs are routed by authority; plain content URIs go to getDataColumn, Google
        // Photos URIs return their last path segment, and file URIs return their path. Any other
        // case returns null.
        val isKitKat: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(activity, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                // The document id has the form "type:rest"; for "primary:DCIM/a.jpg" split gives
                // ["primary", "DCIM/a.jpg"] and the result is the external storage directory plus
                // "/DCIM/a.jpg". Volumes other than primary fall through to null.
                val split = docId.split((":").toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id))
                return getDataColumn(activity, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // For a media id such as "image:42" the type picks the image collection and "42"
                // becomes the _id selection argument; types other than image, video or audio use
                // the generic external files collection.
                val split = docId.split((":").toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> contentUri = MediaStore.Files.getContentUri("external")
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(activity, contentUri, selection, selectionArgs)
            }
        } // MediaStore (and general)
        else if ("content".equals(uri.scheme, ignoreCase = true)) {
            if (isGooglePhotosUri(uri)) {
                return uri.lastPathSegment
            }
            return getDataColumn(activity, uri, null, null)
        } // File
        else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return filePath
    }


    /**
     * Uses the same routing as getRealPath but returns text; a URI containing "file" falls back to
     * uri.path, and the empty-string check makes that fallback the only source of a null result.
     */
    fun getRealPathString(uri: Uri): String? {
        var uriPath: String = ""
        if (!uri.toString().contains("file")) {
            uriPath = if (uri.toString().contains("external")) {
                "file://" + getRealPathFromURI(uri)
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    "file://" + getRealPathFromURI_API11to18(uri)
                } else {
                    "file://" + getRealPathFromURI_API19(uri)
                }
            }
        } else {
            uriPath = ""
        }
        return if (uriPath == "") uri.path else uriPath
    }

    fun hideKeyboard(view: View, context: Context) {
        // A null InputMethodManager is skipped silently; the flags value 0 requests no extra hide
        // conditions.
        val imm: InputMethodManager? = context.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            imm!!.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    fun isGoogleApiAvailable(): Boolean {
        val google_api_available: Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        // Equivalent to checking that the Play services status equals ConnectionResult.SUCCESS;
        // any other status code gives false.
        return !(google_api_available != ConnectionResult.SUCCESS)
    }


    private fun isOnline(context: Context?): Boolean {
        if (context != null) {
            val cm: ConnectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo: NetworkInfo? = cm.activeNetworkInfo
            // Counts a network that is still connecting as online; a null context or no active
            // network gives false.
            return netInfo != null && netInfo.isConnectedOrConnecting
        } else return false
    }


    fun isNetworkAvailable(): Boolean {
        val wifiManager: WifiManager = activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager

        // When there is no active network, Wi-Fi still counts as available if it is enabled and
        // associated with an access point; otherwise the result is false.
        if (!isOnline(activity)) {
            if (!wifiManager.isWifiEnabled) {
                return false
            } else if (wifiManager.getConnectionInfo().networkId == -1) {
                return false // Not connected to an access point
            }
        }
        return true
    }

    fun openCamera(requestCamera: Int): Uri {
        val saveDir: File = File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES + "/Mivero"), "")
        var uri: Uri? = null
        // The file name is a random double, for example "0.7318....jpg", so repeated captures get
        // distinct names with high probability.
        var pathTosStorageDirectory = File(saveDir, "" + Random().nextDouble() + ".jpg")
                .getAbsolutePath()
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DATA, pathTosStorageDirectory)
        values.put(MediaStore.MediaColumns.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
        activity.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        uri = Uri.parse("file://" + pathTosStorageDirectory)
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        } else if (saveDir.exists()) {
            if (saveDir.isDirectory() || !saveDir.canWrite()) {
                Log.d("tag550", "can't access")
            } else {
                saveDir.delete()
                saveDir.mkdirs()
            }
        }
        val intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        activity.startActivityForResult(intent, requestCamera)
        // The caller must keep this Uri, because the capture result arrives later in the
        // Activity's onActivityResult under requestCamera and the image is only reachable through
        // this path.
        return uri
    }

    fun openGallery(requestGallery: Int) {
        // The chooser wraps the pick intent, and the selected image comes back through
        // onActivityResult under requestGallery.
        val intent: Intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        activity.startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                requestGallery)
    }

    fun requestCameraPermission(onGranted: Runnable, onDenied: Runnable) {
        // Both the grant and the refusal callback are left to Permissive; there is no check for a
        // permission that was already granted.
        Permissive.Request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .whenPermissionsGranted(PermissionsGrantedListener { onGranted.run() })
                .whenPermissionsRefused(PermissionsRefusedListener { onDenied.run() })
                .execute(activity)
    }

    fun requestContactPermission(onGranted: Runnable, onDenied: Runnable) {
        // Checks the grant first so that an existing READ_CONTACTS permission runs onGranted
        // straight away without showing a request.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run()
        } else {
            Permissive.Request(Manifest.permission.READ_CONTACTS)
                    .whenPermissionsGranted(object : PermissionsGrantedListener {
                        override fun onPermissionsGranted(permissions: Array<String>) {
                            onGranted.run()
                        }
                    })
                    .whenPermissionsRefused(object : PermissionsRefusedListener {
                        override fun onPermissionsRefused(permissions: Array<String>) {
                            onDenied.run()
                        }
                    })
                    .execute(activity)
        }
    }

    fun requestGalleryPermission(onGranted: Runnable, onDenied: Runnable) {
        // Requests the same CAMERA and WRITE_EXTERNAL_STORAGE pair as requestCameraPermission.
        Permissive.Request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .whenPermissionsGranted(PermissionsGrantedListener { onGranted.run() })
                .whenPermissionsRefused(PermissionsRefusedListener { onDenied.run() })
                .execute(activity)
    }

    fun requestLocationPermission(onGranted: Runnable, onDenied: Runnable) {
        // Either coarse or fine location being granted is enough to run onGranted; only when both
        // are missing are both requested together.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run()
        } else {
            Permissive.Request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .whenPermissionsGranted(object : PermissionsGrantedListener {
                        override fun onPermissionsGranted(permissions: Array<String>) {
                            onGranted.run()
                        }
                    })
                    .whenPermissionsRefused(object : PermissionsRefusedListener {
                        override fun onPermissionsRefused(permissions: Array<String>) {
                            onDenied.run()
                        }
                    })
                    .execute(activity)
        }
    }

    fun requestMediaPermission(onGranted: Runnable, onDenied: Runnable) {
        // Adds RECORD_AUDIO to the camera and storage pair for capture that needs sound.
        Permissive.Request(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .whenPermissionsGranted(PermissionsGrantedListener { onGranted.run() })
                .whenPermissionsRefused(PermissionsRefusedListener { onDenied.run() })
                .execute(activity)
    }

    /**
     * Creates a new LocationFinder for each call and uses the activity passed in, not the injected
     * one.
     */
    fun startLocationFinding(activity: Activity, locationResult: LocationFinder.LocationResult) {
        val lf = LocationFinder(activity)
        lf.getLocation(activity, locationResult)
    }

    /**
     * On the first GPS fix this cancels the timer, reports the fix, and unregisters both
     * listeners, so only one result reaches locationResult even when both providers fire.
     */
    internal var locationListenerGps: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            timer!!.cancel()
            locationResult!!.gotLocation(LatLng(location.latitude, location.longitude))
            locationManager!!.removeUpdates(this)
            locationManager!!.removeUpdates(locationListenerNetwork)
        }

        override fun onProviderDisabled(provider: String) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }
    /**
     * Mirrors the GPS listener: whichever provider answers first cancels the timer and removes
     * both listeners.
     */
    internal var locationListenerNetwork: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            timer!!.cancel()
            locationResult!!.gotLocation(LatLng(location.latitude, location.longitude))
            locationManager!!.removeUpdates(this)
            locationManager!!.removeUpdates(locationListenerGps)
        }

        override fun onProviderDisabled(provider: String) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

}
