/*
 * Wraps an Activity to give screens device helpers: one-shot location fetching, turning content
 * and document URIs into file paths, network and storage checks, runtime permission requests, the
 * access badge choice and small text and time helpers. Location comes from the application-wide
 * currentLocation when it is set. Otherwise a fused-provider request runs until
 * LocationUpdateCallback gets a non-null result, caches it, reports it and unregisters itself.
 * Path resolution branches on a URI's authority and scheme and ends in getDownloadPath or
 * getDataColumn, which reads the _data column. Each permission method builds a
 * PermissionRequestBuilder, attaches granted and denied handlers, then starts it against the
 * activity.
 */
package app.media2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import com.mivero.MiveroApplication
import com.mivero.R
import com.mivero.domainv2.entities.common.prime.enums.PlanType
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import permission.PermissionDenyListener
import permission.PermissionRequest.PermissionRequestBuilder
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Every helper reads its system services, resources and directories from the wrapped activity. The
 * class is open so isTablet and getFilePathFromUri can be overridden.
 */
open class DeviceUtils(
        private val activity: Activity) {

    /**
     * Stays null until fetchCurrentLocation gets past the cached-location check; it is reassigned
     * on each such call.
     */
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // there is no receiver for the location here, so this always fails
            throw NullPointerException()
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {}
    }

    private var fallbackLocationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // there is no receiver for the location here, so this always fails
            throw NullPointerException()
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * Delivers the result of one fused-provider request to callback. It holds the client so it can
     * unregister itself once a real fix arrives.
     */
    class LocationUpdateCallback(
        val callback:LatLngListener,
        val client: FusedLocationProviderClient
    ) : LocationCallback(){
        override fun onLocationResult(result: LocationResult?) {
            // A null result is reported as null, but the updates stay registered, so later results
            // can still arrive and be reported again.
            if(result == null)
            {
                callback.onLatLng(null)
            }
            else {
                // Only the latitude and longitude of the newest fix are kept. Caching them
                // app-wide makes every later fetchCurrentLocation call answer at once, without a
                // new request.
                val t = LatLng(result.lastLocation.latitude, result.lastLocation.longitude)
                MiveroApplication.currentLocation = t
                callback.onLatLng(t)
                // Removing updates after reporting makes the request one-shot, so later fixes at
                // the 2000 ms interval are not delivered.
                client.removeLocationUpdates(this)
            }
        }
    }

    /**
     * Try to receive location from network and gps.
     * If succeed give the location to callback
     * @param callback Retrieved location would be returned by this
     * @return False if neither the gps nor the network provider is enabled; True otherwise
     * */
    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation(callback: LatLngListener): Boolean {
        // A cached location short-circuits everything: there is no provider check and no request,
        // and the callback runs synchronously before true is returned.
        if (MiveroApplication.currentLocation != null) {
            callback.onLatLng(MiveroApplication.currentLocation)
            return true
        }

        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var gpsEnabled = false
        // Each provider check is wrapped so that an exception only gets logged and counts as
        // disabled. For example, gps throwing while network is true still leads to a request.
        try {
            gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            Log.d("NEARBY", "gps:$gpsEnabled")
        } catch (ex: Exception) {
            Log.d("NEARBY", "$ex")
        }

        var networkEnabled = false
        try {
            networkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            Log.d("NEARBY", "net:$networkEnabled")
        } catch (ex: Exception) {
            Log.d("NEARBY", "$ex")
        }

        // When both are false the callback is never called, so the caller has to act on the false
        // return itself.
        if (!gpsEnabled && !networkEnabled) {
            return false
        }

        // Updates every 2000 ms and no faster than 1000 ms. Because the callback removes itself
        // after the first real fix, in practice a single fix is taken.
        val locationRequest = LocationRequest().apply {
            setInterval(2000)
            setFastestInterval(1000)
            setPriority(100)
        }

        // A new client and callback are made per call. Two calls before a fix register two
        // requests, and both callbacks fire.
        val client = FusedLocationProviderClient(activity)
        val locationCallback = LocationUpdateCallback(callback, client)
        // The request is asynchronous: true means a request was started, not that a location was
        // obtained.
        client.requestLocationUpdates(locationRequest, locationCallback, null)
        return true
    }

    /**
     * Resolves the same cases as getDocumentFilePath but returns a non-null String. Any case that
     * leaves the path null throws a NullPointerException at the final !!. These cases are a
     * non-primary storage volume, an unlisted document authority, another scheme, or a query with
     * no row.
     */
    open fun getFilePathFromUri(fileUri: Uri): String {
        var selectedImagePath: String? = null

        if (DocumentsContract.isDocumentUri(activity, fileUri)) {
            // ExternalStorageProvider
            if (fileUri.authority == "com.android.externalstorage.documents") {
                val docId = DocumentsContract.getDocumentId(fileUri)
                // Document ids look like type:rest. For example, primary:DCIM/a.jpg gives
                // <external storage>/DCIM/a.jpg. An id without a colon makes split[1] throw.
                val split = docId.split(":").toTypedArray()
                val type = split[0]

                if ("primary".equals(type, ignoreCase = true)) {
                    selectedImagePath = Environment.getExternalStorageDirectory()
                            .toString() + "/" + split[1]
                }
            } else if (fileUri.authority == "com.android.providers.downloads.documents") {
                // DownloadsProvider
                selectedImagePath = getDownloadPath(DocumentsContract.getDocumentId(fileUri))
            } else if (fileUri.authority == "com.android.providers.media.documents") {
                // MediaProvider
                val docId = DocumentsContract.getDocumentId(fileUri)
                // For media documents the part after the colon is the row id in the matching
                // MediaStore table. For example, image:42 queries the images table with _id=42.
                // Unknown types fall back to the generic external files table.
                val split = docId.split(":").toTypedArray()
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

                selectedImagePath = getDataColumn(activity, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(fileUri.scheme, ignoreCase = true)) {
            // MediaStore (and general)
            if (fileUri.authority == "com.google.android.apps.photos.content") {
                // For this photos authority the last path segment is returned as the path, and no
                // query is made.
                selectedImagePath = fileUri.lastPathSegment
            } else {
                selectedImagePath = getDataColumn(activity, fileUri, null, null)
            }
        } else if ("file".equals(fileUri.scheme, ignoreCase = true)) {
            // A file URI already carries a filesystem path, so it is returned as is.
            selectedImagePath = fileUri.path
        }

        return selectedImagePath!!
    }

    /**
     * Nullable variant of getFilePathFromUri: each unresolved case returns null instead of
     * throwing. The regex split drops trailing empty pieces, so an id like primary: gives a
     * one-element array and split[1] throws there.
     */
    @SuppressLint("NewApi")
    fun getDocumentFilePath(uri: Uri): String? {

        val selection: String
        var selectionArgs: Array<String>?
        var contentUri: Uri?

        if (DocumentsContract.isDocumentUri(activity, uri)) {
            if (uri.authority == "com.android.externalstorage.documents") {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]

                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory()
                            .toString() + "/" + split[1]
                }

            } else if (uri.authority == "com.android.providers.downloads.documents") {

                // Download documents are resolved by getDownloadPath, which may itself return
                // null.
                return getDownloadPath(DocumentsContract.getDocumentId(uri))
            } else if (uri.authority == "com.android.providers.media.documents") {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]

                contentUri = null

                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> contentUri = MediaStore.Files.getContentUri("external")
                }

                selection = "_id=?"
                selectionArgs = arrayOf(split[1])

                return getDataColumn(activity, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return if (uri.authority == "com.google.android.apps.photos.content") {
                uri.lastPathSegment
            } else getDataColumn(activity, uri, null, null)

        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }

        // Reached for a non-primary external-storage document, for any document authority not
        // listed above, and for schemes other than content and file.
        return null
    }


    /**
     * True if the active network is connected or connecting. It is also true if Wi-Fi is enabled
     * and its connection info reports a networkId other than -1.
     */
    fun isNetworkAvailable(): Boolean {
        val wifi = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var wifii: Boolean = false
        val context: Context? = activity
        if (context != null) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            wifii = netInfo?.isConnectedOrConnecting ?: false

        }
        // && binds tighter than ||, so the two Wi-Fi conditions form one term that is checked only
        // when the active network is not connected.
        return wifii || wifi.isWifiEnabled && wifi.connectionInfo.networkId != -1
    }

    /**
     * Request for [Manifest.permission.CAMERA] and the media read permissions
     * (or [Manifest.permission.WRITE_EXTERNAL_STORAGE] before Android 13).
     * If successful run [onGranted], otherwise run [onDenied].
     * @param onGranted Runnable to run if permission is granted
     * @param onDenied Runnable to run if permission is denied
     * */
    fun requestCameraAndMediaPermission(onGranted: Runnable, onDenied: Runnable) {
        // On API 33 and above it asks for the camera and the two READ_MEDIA permissions. Below
        // that it asks for camera and write storage, with legacyMode set. The granted actions
        // receive onDenied as well as onGranted, and each branch uses its own denied listener
        // type.
        val request: PermissionRequestBuilder
        val denied: PermissionDenyListener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            request = PermissionRequestBuilder(Manifest.permission.CAMERA,
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.CAMERA")
            request.setGrantedAction(CameraMediaGrantedAction(onDenied, onGranted))
            denied = PermissionDeniedRunnable(onDenied)
        } else {
            request =
                PermissionRequestBuilder(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            request.legacyMode = true
            request.setGrantedAction(CameraMediaLegacyGrantedAction(onDenied, onGranted))
            denied = PermissionDeniedAction(onDenied)
        }
        // start comes last, after both the granted action and the denied listener are attached to
        // the builder.
        request.setDeniedListener(denied)
        request.start(activity)
    }

    /**
     * Get the badge drawable for the given access expirations.
     * @param accessExpirationResponse response to read the plan accesses from
     * @return gold badge if prime plus is accessible, primary badge if only booklet is; null otherwise
     * */
    fun getAccessBadgeDrawable(accessExpirationResponse: AccessExpirationResponse): Drawable? {
        // Scans every access entry. A later entry of the same plan type overwrites an earlier one,
        // so the last BOOKLET entry and the last PRIME_PLUS entry decide.
        var isPrime = false
        var isBooklet = false

        // A null or empty list leaves both flags false, and the method returns null.
        if (accessExpirationResponse.accessExpirations != null) {
            val size = accessExpirationResponse.accessExpirations!!.size
            if (size> 0) {
                for (access in accessExpirationResponse.accessExpirations!!) {
                    if(access.type==PlanType.BOOKLET) isBooklet = access.hasAccess
                    if(access.type==PlanType.PRIME_PLUS) isPrime = access.hasAccess
                }
            }
        }
        if (isPrime || isBooklet) {
            // Prime takes precedence: if prime and booklet are both true, the gold drawable is
            // chosen.
            val resId = if(isPrime) R.drawable.circle_gold_w3 else R.drawable.circle_primary_w3
            return activity.resources.getDrawable(resId)
        }
        return null
    }



    /** Get the full path of prime directory inside the app's private storage, creating it if missing.
     * @param primeId Id of this prime would be a suffix
     * @return path of prime directory
     * */
    fun getPrimeDirectory(primeId: String): String {

        // Up to API 23 the base is filesDir; above it the base is dataDir. PRIME_DIR_NAME begins
        // with a slash, so base.toString() + PRIME_DIR_NAME names the same folder as File(base,
        // PRIME_DIR_NAME). For example, primeId 7 gives <base>/prime/7.
        var workingPath: File = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // The parent folder is created first, since File.mkdir makes only the last folder and
            // fails when its parent is missing.
            if (!File(activity.filesDir, PRIME_DIR_NAME).exists()) File(activity.filesDir, PRIME_DIR_NAME).mkdir()
            if (!File(activity.filesDir.toString() + PRIME_DIR_NAME, primeId).exists()) {
                File(activity.filesDir.toString() + PRIME_DIR_NAME, primeId).mkdir()
            }
            File(activity.filesDir.toString() + PRIME_DIR_NAME, primeId)
        } else {
            if (!File(activity.dataDir, PRIME_DIR_NAME).exists()) File(activity.dataDir, PRIME_DIR_NAME).mkdir()
            if (!File(activity.dataDir.toString() + PRIME_DIR_NAME, primeId).exists()) {
                File(activity.dataDir.toString() + PRIME_DIR_NAME, primeId).mkdir()
            }
            File(activity.dataDir.toString() + PRIME_DIR_NAME, primeId)
        }
        // The path is returned even if mkdir failed, because neither mkdir result is checked.
        return workingPath.path
    }

    /**
     * A download's path from its document id: its number in the public downloads or, on newer
     * versions, "raw:<its path>" or "msf:<its id in the media store>".
     */
    private fun getDownloadPath(id: String): String? {
        // raw: ids carry the path itself. For example, raw:/sdcard/Download/a.pdf gives
        // /sdcard/Download/a.pdf. msf: ids are row ids in the external files table. Any other id
        // must be a number appended to the public downloads URI, or Long.valueOf throws
        // NumberFormatException.
        if (id.startsWith("raw:")) return id.substring(4)
        if (id.startsWith("msf:")) return getDataColumn(activity, MediaStore.Files.getContentUri("external"), "_id=?", arrayOf(id.substring(4)))
        val path = Uri.parse("content://downloads/public_downloads")
        return getDataColumn(activity, ContentUris.withAppendedId(path, java.lang.Long.valueOf(id)), null, null)
    }

    /**
     * Returns the _data column of the first matching row, or null when the cursor is null or
     * empty. A null uri throws at the !! before any query is made.
     */
    private fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {

        var cursor:Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            // The finally block closes the cursor on every path, including the early return and a
            // query that throws.
            cursor?.close()
        }
        return null
    }


    fun getFileName(filename: String): String {
        // Drops everything up to and including the first slash. With no slash, indexOf gives -1,
        // so the whole string is returned. For example, a/b/c.jpg gives b/c.jpg.
        return filename.substring(filename.indexOf('/') + 1)
    }

    /**
     * The calendar's UTC zone does not reach the formatters. df and f both use the device's
     * default zone, so the string is written and read back in that same zone, and the result is
     * the current time in epoch milliseconds. A ParseException returns 0.
     */
    fun getUtcTimeMillis(): Long {
        val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        val dateStr = df.format(c.time)
        val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        try {
            val d = f.parse(dateStr);
            return d.time
        } catch (e:ParseException) {
            e.printStackTrace()
            return 0
        }
    }

    fun toFileUri(uri: Uri): Uri? {
        return if(uri.toString().contains("file")) uri
        else{
            val path =
                if(uri.toString().contains("external"))"file://${getExternalFilePath(uri)}"
                else "file://${getDocumentFilePath(uri)}"
            Uri.parse(path)
        }
    }


    /**
     * Reads the images DATA column from the first row. Because the cursor comes from managedQuery,
     * the activity owns it and it is not closed here. The result of moveToFirst is ignored, so an
     * empty result throws at getString.
     */
    fun getExternalFilePath(uri: Uri): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val dataUri = activity.managedQuery(uri, projection, null, null, null)
        val columnIndex = dataUri
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        dataUri.moveToFirst()
        return dataUri.getString(columnIndex)
    }

    fun getFileUriPath(uri: Uri): String? {
        val path =if(uri.toString().contains("file")){""} else{
            if(uri.toString().contains("external"))"file://${getExternalFilePath(uri)}"
            else "file://${getDocumentFilePath(uri)}"
        }
        if(path == ""){
            return uri.path
        }
        return path
    }


    /**
     * Only MEDIA_MOUNTED counts; a read-only mount returns false. hasExternalStorage performs the
     * same check.
     */
    fun isExternalStorageMounted(): Boolean {
        val extState = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == extState) {
            return true
        }
        return false
    }

    /** True if current device screen size is large or extra large. */
    open fun isTablet(): Boolean {
        // screenLayout packs several fields. The infix and binds tighter than ==, so the size mask
        // is applied before comparing with LARGE and XLARGE.
        val large = activity.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
        val xlarge = activity.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE
        return large || xlarge
    }

    /**
     * Replaces each of the ten characters U+06F0 to U+06F9 with 0 to 9 in order, and copies every
     * other character unchanged. For example, U+06F1 U+06F2 followed by a gives 12a. The
     * toInt().toChar() round trip leaves the char as it was.
     */
    fun toEnglishDigits(text: String): String {
        var result = ""
        for (element in text.toCharArray()) {
            var temp = element.toInt().toChar()
            if(temp == '\u06f0') {
                temp='0'
            }else if(temp == '\u06f1') {
                temp='1'
            }else if(temp == '\u06f2') {
                temp='2'
            }else if(temp == '\u06f3') {
                temp='3'
            }else if(temp == '\u06f4') {
                temp='4'
            }else if(temp == '\u06f5') {
                temp='5'
            }else if(temp == '\u06f6') {
                temp='6'
            }else if(temp == '\u06f7') {
                temp='7'
            }else if(temp == '\u06f8') {
                temp='8'
            }else if(temp == '\u06f9') {
                temp='9'
            }
            result+=temp
        }
        return result
    }

    /**
     * Request for [Manifest.permission.CAMERA] and [Manifest.permission.WRITE_EXTERNAL_STORAGE] permissions
     * If successful run [onGranted], otherwise run [onDenied].
     * */
    fun requestCameraAndStoragePermission(onGranted: Runnable, onDenied: Runnable) {
        // Asks for camera and write storage on every API level, without the version branch or
        // legacyMode that requestCameraAndMediaPermission uses.
        val request = PermissionRequestBuilder(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        request.setGrantedAction(PermissionGrantedRunnable(onGranted))
        request.setDeniedListener(PermissionDeniedAction(onDenied))
        request.start(activity)
    }

    /**
     * Asks for write storage alone. runWithPermission delegates here, so both share this denied
     * handling.
     */
    fun requestStoragePermission(onGranted: Runnable, onDenied: Runnable) {
        val request = PermissionRequestBuilder(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        request.setGrantedAction(PermissionGrantedRunnable(onGranted))
        request.setDeniedListener(PermissionDeniedLogger(onDenied))
        request.start(activity)
    }

    /** True when shared external storage is mounted, so a file can be saved there. */
    fun hasExternalStorage(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /** Runs [onGranted] once writing to storage is allowed, [onDenied] when it is refused. */
    fun runWithPermission(onGranted: Runnable, onDenied: Runnable) = requestStoragePermission(onGranted, onDenied)

    /** True when every one of [permissions] is already granted to the app. */
    fun hasPermission(vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Request for [Manifest.permission.ACCESS_COARSE_LOCATION] permission.
     * If coarse location is granted run [onGranted] else run [onDenied].
     *
     * @param onGranted [Runnable] object to run if coarse location is granted
     * @param onDenied [Runnable] object to run if coarse location is denied. This [Runnable] normally use when permission is denied during permission request.
     * */
    fun requestCoarseLocationPermission(onGranted: Runnable, onDenied: Runnable) {
        // An already granted permission runs onGranted synchronously, with no request and no use
        // of onDenied. The granted action also receives this DeviceUtils.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            onGranted.run() // If location are granted then normal follow pattern continues and run onGranted.
        } else {
            val request = PermissionRequestBuilder(Manifest.permission.ACCESS_COARSE_LOCATION) // Creates request for coarse location.
            request.setGrantedAction(PermissionGrantedAction(this, onGranted))
            request.setDeniedListener(PermissionDeniedAction(onDenied))
            request.start(activity)
        }
    }


    /**
     * Request for [Manifest.permission.CAMERA] and the media read permissions
     * (or [Manifest.permission.WRITE_EXTERNAL_STORAGE] before Android 13).
     * If successful run [onGranted], otherwise run [onDenied].
     * @param onGranted Runnable to run if permission is granted
     * @param onDenied Runnable to run if permission is denied
     * */
    fun requestCameraAndMediaPermissionLegacy(onGranted: Runnable, onDenied: Runnable) {
        // Asks for the same permission sets as requestCameraAndMediaPermission. Its pre-33 branch
        // leaves legacyMode unset, and both branches use different denied listener types.
        val request: PermissionRequestBuilder
        val denied: PermissionDenyListener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            request = PermissionRequestBuilder(Manifest.permission.CAMERA,
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.CAMERA")
            request.setGrantedAction(CameraMediaGrantedAction(onDenied, onGranted))
            denied = PermissionDeniedHandler(onDenied)
        } else {
            request =
                    PermissionRequestBuilder(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            request.setGrantedAction(CameraMediaLegacyGrantedAction(onDenied, onGranted))
            denied = PermissionDeniedCommand(onDenied)
        }
        request.setDeniedListener(denied)
        request.start(activity)
    }

    companion object {
        /**
         * The leading slash matters because getPrimeDirectory appends this name directly to a
         * directory string.
         */
        val PRIME_DIR_NAME = "/prime"
    }


}
