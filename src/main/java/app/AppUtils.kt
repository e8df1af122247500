package app

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import hmns.global.utils.log.NetworkLog
import logging.NetworkLogStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's log facade and a few small helpers. Every other log facade of the app (logging.Logger,
 * logging.AppLog, log.LogManager...) hands on to this one.
 */
object AppUtils {
    const val TAG = "APPLOG"
    private const val NETWORK_TAG = "APPLOG.net"

    /** android.util.Log drops the rest of a longer message, so it goes out in pieces of this size. */
    const val MAX_LOG_CHUNK = 4000

    /**
     * Whether the home list has the valet mode card (ServiceBundle.buildHomeItems): the home tab sets it after the car's
     * valet status loads (on while the valet mode is on or the car offers its remote start) and clears it for a car
     * without remote valet, each time rebuilding the list. [valetControlEnabled] and [valetModeSupported] are the
     * names of those writes.
     */
    @JvmField
    var valetModeEnabled = false

    var valetControlEnabled: Boolean
        get() = valetModeEnabled
        set(value) { valetModeEnabled = value }

    var valetModeSupported: Boolean
        get() = valetModeEnabled
        set(value) { valetModeEnabled = value }

    /** Last known air purifier state shown on the home status list. */
    @JvmField
    var airPurifierState = false

    @JvmStatic
    fun log(message: String?) = print(Log.DEBUG, TAG, message, null)

    @JvmStatic
    fun logVerbose(message: String?) = print(Log.VERBOSE, TAG, message, null)

    @JvmStatic
    fun logDebug(message: String?) = print(Log.DEBUG, TAG, message, null)

    @JvmStatic
    @JvmOverloads
    fun logInfo(message: String?, detail: String? = null) =
        print(Log.INFO, TAG, if (detail == null) message else "$message$detail", null)

    @JvmStatic
    fun logWarn(message: String?) = print(Log.WARN, TAG, message, null)

    /** Logs a failure at info level; the error may be a Throwable or any other value (e.g. a response). */
    @JvmStatic
    fun logInfoException(message: String?, error: Any?) = when (error) {
        is Throwable -> print(Log.INFO, TAG, message, error)
        null -> print(Log.INFO, TAG, message, null)
        else -> print(Log.INFO, TAG, "$message $error", null)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(message: String?, error: Throwable? = null) = print(Log.ERROR, TAG, message, error)

    @JvmStatic
    fun logException(error: Throwable?) = print(Log.ERROR, TAG, error?.message ?: error.toString(), error)

    /** Logs the name of the method being run, e.g. logMethod("checkUpdate()"). */
    @JvmStatic
    fun logMethod(method: String?) = print(Log.DEBUG, TAG, "$method called", null)

    /** Keeps a network entry for the log viewer and writes it to the log. */
    @JvmStatic
    fun logNetwork(networkLog: NetworkLog) {
        NetworkLogStore.add(networkLog)
        print(
            Log.DEBUG, NETWORK_TAG,
            "[${networkLog.type}] ${networkLog.url} ${networkLog.method ?: ""} ${networkLog.message}", null
        )
    }

    @JvmStatic
    fun writeLog(networkLog: NetworkLog) = logNetwork(networkLog)

    /**
     * Writes one message with android.util.Log. A null or blank message logs nothing; a long one is
     * cut into pieces of MAX_LOG_CHUNK characters, and the error goes with the last piece.
     * Returns the number of Log calls made.
     */
    @JvmStatic
    fun print(level: Int, tag: String, message: String?, error: Throwable?): Int {
        if (message.isNullOrBlank() && error == null) return 0
        val text = message ?: ""
        var calls = 0
        var start = 0
        do {
            val end = minOf(text.length, start + MAX_LOG_CHUNK)
            val piece = text.substring(start, end)
            val last = end >= text.length
            val e = if (last) error else null
            when (level) {
                Log.VERBOSE -> if (e != null) Log.v(tag, piece, e) else Log.v(tag, piece)
                Log.DEBUG -> if (e != null) Log.d(tag, piece, e) else Log.d(tag, piece)
                Log.INFO -> if (e != null) Log.i(tag, piece, e) else Log.i(tag, piece)
                Log.WARN -> if (e != null) Log.w(tag, piece, e) else Log.w(tag, piece)
                else -> if (e != null) Log.e(tag, piece, e) else Log.e(tag, piece)
            }
            calls++
            start = end
        } while (!last)
        return calls
    }

    /** True for a null or empty list. */
    @JvmStatic
    fun isEmptyList(list: List<*>?): Boolean = list == null || list.isEmpty()

    /** A byte count in megabytes with two decimals, e.g. 1572864 -> "1.50MB". */
    @JvmStatic
    fun formatSizeMb(bytes: Long): String =
        String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024.0))

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics))

    /** The surround-view look-up table (assets svm/lut.bin), read once by the first SVM view; null if absent. */
    @JvmField
    var svmLut: ByteArray? = null

    /** Reads the surround-view look-up table from the assets into svmLut, once. */
    @JvmStatic
    fun loadSvmLut(context: Context) {
        if (svmLut != null) return
        svmLut = try {
            context.assets.open("svm/lut.bin").use { readBytes(it) }
        } catch (e: java.io.IOException) {
            logError("svm lut not loaded", e)
            null
        }
    }

    /** Reads the stream to its end; the caller closes it. */
    @JvmStatic
    fun readBytes(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read == -1) break
            out.write(buffer, 0, read)
        }
        return out.toByteArray()
    }

    private const val TIMESTAMP_PATTERN = "yyyyMMddHHmmss"

    /** A file name from the current time: "20240131235959" for index 0, "20240131235959_2" for 2. */
    @JvmStatic
    fun timestampName(index: Int): String {
        val stamp = SimpleDateFormat(TIMESTAMP_PATTERN, Locale.US).format(Date())
        return if (index == 0) stamp else "${stamp}_$index"
    }

    /**
     * The label of a file named by timestampName: "20240131235959_2" -> "2024-01-31_23-59-59".
     * A name that doesn't start with such a time stamp is returned as it is.
     */
    @JvmStatic
    fun parseTimestampLabel(fileName: String): String {
        if (fileName.length < TIMESTAMP_PATTERN.length) return fileName
        val parser = SimpleDateFormat(TIMESTAMP_PATTERN, Locale.US).apply { isLenient = false }
        val date = try {
            parser.parse(fileName.substring(0, TIMESTAMP_PATTERN.length))
        } catch (e: java.text.ParseException) {
            null
        } ?: return fileName
        return SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(date)
    }

    /**
     * A PNG name in the app's picture folder that no file uses yet: the name itself, else
     * "name(1)", "name(2)"... counting from start.
     */
    @JvmStatic
    fun uniqueImageName(context: Context, name: String, start: Int): String {
        val dir: File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        var n = start
        while (true) {
            val candidate = if (n == 0) name else "$name($n)"
            if (!File(dir, "$candidate.png").exists()) return candidate
            n++
        }
    }

    /** Compares only the hour and minute of two dates: negative, 0 or positive. */
    @JvmStatic
    fun compareTimeOfDay(first: Date, second: Date): Int {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        val minutesA = a.get(Calendar.HOUR_OF_DAY) * 60 + a.get(Calendar.MINUTE)
        val minutesB = b.get(Calendar.HOUR_OF_DAY) * 60 + b.get(Calendar.MINUTE)
        return minutesA.compareTo(minutesB)
    }

    private const val BIOMETRIC_STRONG = 0x000F
    private const val BIOMETRIC_WEAK = 0x00FF
    private const val DEVICE_CREDENTIAL = 0x8000

    /**
     * Whether a set of biometric authenticator flags may be asked for on this API level: device
     * credential alone needs API 30, strong biometric with device credential isn't allowed on API
     * 28-29, and 0 means the default set.
     */
    @JvmStatic
    fun isSupportedAuthenticatorCombination(authenticators: Int): Boolean = when (authenticators) {
        BIOMETRIC_STRONG, BIOMETRIC_WEAK, BIOMETRIC_WEAK or DEVICE_CREDENTIAL -> true
        DEVICE_CREDENTIAL -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        BIOMETRIC_STRONG or DEVICE_CREDENTIAL -> Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
        else -> authenticators == 0
    }

    /** The short name of the weekday (Calendar.DAY_OF_WEEK). */
    @JvmStatic
    fun getModeLabel(context: android.content.Context, dayOfWeek: Int): String =
        app.binding.AppUtils.getModeLabel(context, dayOfWeek)


    /*
     * The mesh the surround-view cameras are drawn on: the front half of a unit sphere around the
     * viewer (longitude -90..90 degrees around -z, latitude -90..90), each camera picture spread over
     * it; the triangles face inwards (counter-clockwise seen from the centre).
     */
    private const val SPHERE_STACKS = 32
    private const val SPHERE_SLICES = 32

    /** x, y, z of each mesh point. */
    @JvmField
    val vertices: FloatArray = FloatArray((SPHERE_STACKS + 1) * (SPHERE_SLICES + 1) * 3).also { out ->
        var k = 0
        for (stack in 0..SPHERE_STACKS) {
            val lat = Math.PI * stack / SPHERE_STACKS - Math.PI / 2
            for (slice in 0..SPHERE_SLICES) {
                val lon = Math.PI * slice / SPHERE_SLICES - Math.PI / 2
                out[k++] = (Math.cos(lat) * Math.sin(lon)).toFloat()
                out[k++] = Math.sin(lat).toFloat()
                out[k++] = (-Math.cos(lat) * Math.cos(lon)).toFloat()
            }
        }
    }

    /** u, v of each mesh point in the camera picture (v 0 at the bottom row). */
    @JvmField
    val uvs: FloatArray = FloatArray((SPHERE_STACKS + 1) * (SPHERE_SLICES + 1) * 2).also { out ->
        var k = 0
        for (stack in 0..SPHERE_STACKS) {
            for (slice in 0..SPHERE_SLICES) {
                out[k++] = slice.toFloat() / SPHERE_SLICES
                out[k++] = stack.toFloat() / SPHERE_STACKS
            }
        }
    }

    /**
     * The triangles as one strip, row by row (top point first, so each triangle faces the viewer),
     * rows joined by repeated points.
     */
    @JvmField
    val indices: ShortArray = ArrayList<Short>().let { strip ->
        val row = SPHERE_SLICES + 1
        for (stack in 0 until SPHERE_STACKS) {
            if (stack > 0) strip.add(((stack + 1) * row).toShort())
            for (slice in 0..SPHERE_SLICES) {
                strip.add(((stack + 1) * row + slice).toShort())
                strip.add((stack * row + slice).toShort())
            }
            if (stack < SPHERE_STACKS - 1) strip.add((stack * row + SPHERE_SLICES).toShort())
        }
        strip.toShortArray()
    }

    /** Two mesh points per grid line segment (the calibration grid). */
    @JvmField
    val triangleIndices: ShortArray = ShortArray(SPHERE_STACKS * SPHERE_SLICES * 4).also { out ->
        var k = 0
        val row = SPHERE_SLICES + 1
        for (stack in 0 until SPHERE_STACKS) {
            for (slice in 0 until SPHERE_SLICES) {
                val a = stack * row + slice
                out[k++] = a.toShort(); out[k++] = (a + 1).toShort()
                out[k++] = a.toShort(); out[k++] = (a + row).toShort()
            }
        }
    }

    /** Turns the matrix by the camera's mounting angles (degrees) about x, then y, then z. */
    @JvmStatic
    fun rotateMatrix(x: Float, y: Float, z: Float, matrix: FloatArray) {
        android.opengl.Matrix.rotateM(matrix, 0, x, 1f, 0f, 0f)
        android.opengl.Matrix.rotateM(matrix, 0, y, 0f, 1f, 0f)
        android.opengl.Matrix.rotateM(matrix, 0, z, 0f, 0f, 1f)
    }

    /** The surround-view cameras, as the SVM video files are named: <name>_<side>.mp4. */
    private val SVM_SIDES = arrayOf("top", "front", "rear", "right", "left")

    /**
     * Writes one camera's video of an SVM recording, sent as base64, to
     * <directory><fileName>_<side>.mp4 (directory ends with a separator). Nothing is written for
     * empty data; data that is not base64 fails.
     */
    @JvmStatic
    fun saveVideoFromBase64(data: String?, directory: String, side: String, fileName: String) {
        if (data.isNullOrEmpty()) return
        val bytes = android.util.Base64.decode(data, android.util.Base64.DEFAULT)
        File(directory + fileName + "_" + side + ".mp4").writeBytes(bytes)
    }

    /**
     * Deletes a saved SVM capture: kind 2 a video recording (its descriptor and the five camera
     * videos in the log directory), any other kind an image (in the log and cache directories).
     */
    @JvmStatic
    fun deleteImageFiles(context: Context, fileName: String, kind: Int, settings: O8.LogSettings) {
        val logDirectory = settings.getLogDirectory(context)
        if (kind == 2) {
            File(logDirectory + fileName).delete()
            for (side in SVM_SIDES) File(logDirectory + fileName + "_" + side + ".mp4").delete()
        } else {
            File(logDirectory + fileName).delete()
            File(settings.getCacheDirectory(context) + fileName).delete()
        }
    }

    /**
     * The names of the SVM image captures of the user and vehicle: the files of the cache
     * directory (where every image capture is kept beside its copy in the log directory) that are
     * not .png previews, newest name first. Empty when the directory is missing.
     */
    @JvmStatic
    fun listNonPngFiles(context: Context, settings: O8.LogSettings): List<String> {
        val files = File(settings.getCacheDirectory(context)).listFiles() ?: return emptyList()
        return files.filter { it.isFile && !it.name.endsWith(".png") }.map { it.name }.sortedDescending()
    }

    /** [bitmap] stretched to [width] x [height] (filtered), as the SVM views draw a layer that was captured at another size. */
    @JvmStatic
    fun scaleBitmap(bitmap: android.graphics.Bitmap, width: Int, height: Int): android.graphics.Bitmap =
        android.graphics.Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** Whether [iface] is the phone's USB tethering interface: an rndis one that is up. */
    @JvmStatic
    fun isUsbTether(iface: java.net.NetworkInterface): Boolean = iface.isUp && iface.name.startsWith("rndis")

    /** The longer side of an SVM capture as it is saved to the gallery. */
    private const val SVM_CAPTURE_MAX_SIDE = 1920

    /**
     * Saves an SVM capture to the phone's pictures (the gallery) under [fileName], scaled down so
     * its longer side is at most 1920 px; the caller's bitmap is left as it is. [settings] names
     * the user and vehicle it belongs to (the description). Fails when the gallery refuses it.
     */
    @JvmStatic
    fun saveScaledImage(context: Context, bitmap: android.graphics.Bitmap, fileName: String, settings: O8.LogSettings) {
        val longer = maxOf(bitmap.width, bitmap.height)
        val scaled = if (longer > SVM_CAPTURE_MAX_SIDE) {
            val factor = SVM_CAPTURE_MAX_SIDE.toFloat() / longer
            android.graphics.Bitmap.createScaledBitmap(bitmap, (bitmap.width * factor).toInt(), (bitmap.height * factor).toInt(), true)
        } else {
            bitmap
        }
        try {
            android.provider.MediaStore.Images.Media.insertImage(
                context.contentResolver, scaled, fileName, "${settings.userId}/${settings.vehicleId}"
            ) ?: throw java.io.IOException("The gallery did not take $fileName")
        } finally {
            if (scaled !== bitmap) scaled.recycle()
        }
    }

    /** saveScaledImage for a frame of an SVM video (the video screen keeps using the bitmap). */
    @JvmStatic
    fun saveScaledImageAlt(context: Context, bitmap: android.graphics.Bitmap, fileName: String, settings: O8.LogSettings) =
        saveScaledImage(context, bitmap, fileName, settings)

    /** Routes the app's connections over [network] (null: back to the system's default network). */
    @JvmStatic
    fun bindProcessToNetwork(context: Context, network: android.net.Network?): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        return manager.bindProcessToNetwork(network)
    }
}
