/*
 * Routes callbacks from many unrelated interfaces to a single target object, casting it to the
 * type each method needs. Which role an instance plays depends on the constructor that set
 * `target` (a calendar, an inflater, a DAO, preferences, or a fragment or extractor passed in) or
 * on a later call to `m`. The companion caches a reflective GhostView lookup and turns an
 * analytics Bundle into JSON for crash breadcrumbs. The largest methods decode Matroska/EBML
 * elements into the state of an `f_2` extractor. For binary block elements, `H` tracks progress
 * across calls.
 */
package app.adapter

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.app.h_2
import app.svm.ui.CameraPosition
import app.peldeza.CarDataItemViewModel
import app.peldeza.Listener
import com.google.android.gms.tasks.Task
import app.adapter.d_2
import app.adapter.f_2
import dao.PopupInfoCallable
import dao.PopupInfoDaoImpl
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementFragment
import hmns.global.ui.pages.vehicleselect.UxQrCodeScanFragment
import hmns.global.ui.special.svm.UxSVMVideoFragment
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Each method casts `target` to the type its role expects. Calling a method for a role the
 * instance was not built for throws ClassCastException. `kind` only changes what `toString`
 * prints.
 */
class DelegatingAdapter(val kind: Int) : Listener, h1.k_2, h3.k_2, c6.BarcodeCallback, m6.WeekDayFormatter, n4.b_2, o4.a_2, z3.TaskContinuation,
    L8.b_2, u3.I_2, y0.q_2, ya.a_2, listener.PanoramaListener, app.delegates2.ResultParser {

    /**
     * Set by the secondary constructors, or replaced in `m`. It stays null when only the primary
     * constructor is used.
     */
    var target: Any? = null

    companion object {
        /**
         * Each reflective lookup has a paired flag, so a failed lookup is not retried and its
         * result stays null.
         */
        @JvmField
        var ghostViewClass: Class<*>? = null

        @JvmField
        var ghostViewClassFetched = false

        @JvmField
        var ghostMethod: Method? = null

        @JvmField
        var ghostMethodFetched = false

        @JvmField
        var secondGhostMethod: Method? = null

        @JvmField
        var secondGhostMethodFetched = false

        /**
         * Loads GhostView once. On ClassNotFoundException it logs and leaves `ghostViewClass`
         * null.
         */
        @JvmStatic
        fun fetchGhostViewClass() {
            if (!ghostViewClassFetched) {
                try {
                    ghostViewClass = Class.forName("android.view.GhostView")
                } catch (e: ClassNotFoundException) {
                    Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e)
                }
                // Set even after a failure, so every later call returns at once.
                ghostViewClassFetched = true
            }
        }

        /**
         * For example, a Bundle {id=5} with name "open" gives
         * {"name":"open","parameters":{"id":5}}. Each Bundle key becomes one parameter, with its
         * value put as-is.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(bundle: Bundle, name: String): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }

    /**
     * Returns the short weekday name for a Calendar day constant in the default locale, for
     * example SUNDAY gives "Sun" in an English locale.
     */
    override fun a(dayOfWeek: Int): CharSequence? {
        val calendar = target as Calendar
        // This changes the shared calendar that `target` holds, so the next call sees this day
        // already set.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
    }

    override fun b(group: ViewGroup, view: View) {}

    /**
     * Rebuilds a list of Parcelables from the marshalled bytes under "Result", using `target` as
     * the creator. It returns null when the key is absent, and an empty list when the bytes hold
     * no items.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c(bundle: Bundle): Any? {
        val creator = target as Parcelable.Creator<Parcelable>
        val byteArray = bundle.getByteArray("Result")
        var list: ArrayList<Parcelable>?
        if (byteArray == null) {
            list = null
        } else {
            val length = byteArray.size
            val parcel = Parcel.obtain()
            // After unmarshalling, the position sits at the end of the data, so it has to be
            // rewound to 0 before reading.
            parcel.unmarshall(byteArray, 0, length)
            parcel.setDataPosition(0)
            try {
                list = ArrayList()
                parcel.readTypedList(list, creator)
            } finally {
                // The parcel goes back to the pool even if reading the list throws.
                parcel.recycle()
            }
        }
        return list
    }

    /** As a digital-key callback's result parser (kind 4): the list [c] reads from the Bundle. */
    override fun parse(bundle: Bundle): Any? = c(bundle)

    /**
     * Forwards a scanned text only when it differs from the last one, so a code held in view is
     * handled once.
     */
    override fun d(result: c6.BarcodeResult) {
        val text = result.a.a
        if (text != null) {
            val fragment = target as UxQrCodeScanFragment
            if (text.compareTo(fragment.lastScannedCode) != 0) {
                fragment.onCodeScanned(text)
                fragment.lastScannedCode = text
            }
        }
    }

    /**
     * Hands the load result on unchanged to the `u3.P0_2` target's `q`.
     */
    override fun e(key: String, code: Int, exception: IOException?, bytes: ByteArray?, map: Map<Any?, Any?>?) {
        (target as u3.P0_2).q(key, code, exception, bytes, map)
    }

    override fun f() {
        UxSVMVideoFragment.onPlaybackEvent(target as UxSVMVideoFragment)
    }

    /**
     * Maps a view index to a camera position: 1, 2 and 3 choose front-right, back and front-left,
     * and any other index, such as 0, chooses the wide front view.
     */
    override fun g(index: Int) {
        val cameraPosition = (target as UxSVMVideoFragment).viewModel.cameraPosition
        val position = when (index) {
            1 -> CameraPosition.FRONT_RIGHT
            2 -> CameraPosition.BACK
            3 -> CameraPosition.FRONT_LEFT
            else -> CameraPosition.FRONT_WIDE
        }
        cameraPosition.j(position)
    }

    /**
     * Does nothing until `m` has stored a handler in `target`.
     */
    override fun h(bundle: Bundle, name: String) {
        val handler = target as h3.c_2?
        if (handler != null) {
            try {
                // For example, this gives "$A$:{"name":"open","parameters":{...}}". A
                // serialization failure only logs a warning, and the event is dropped.
                val breadcrumb = "\$A\$:" + serializeEvent(bundle, name)
                // The crash reporter keeps the breadcrumb with the time it was logged.
                val core = handler.d as com.google.firebase.crashlytics.FirebaseCrashlytics
                core.log(breadcrumb)
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /** Reads a binary EBML element of the given id and size into the extractor's state. */
    @Throws(D2.DataSourceException::class, V1.ParserException::class, EOFException::class, InterruptedException::class)
    fun readBinaryElement(id: Int, contentSize: Int, input: a2.ExtractorInput) {
        // `extractor.H` holds block progress between calls: 0 means the track number must be read,
        // 1 means the block header is pending, and 2 means header and lace sizes are known and
        // frames are being read.
        val extractor = target as f_2
        when (id) {
            161, 163 -> {
                val scratch = extractor.j
                // A new block starts with its track number varint. `O` is later subtracted from
                // contentSize together with the header bytes to get the frame payload size.
                if (extractor.H == 0) {
                    val varintReader = extractor.e
                    extractor.N = varintReader.c(input, false, true, 8).toInt()
                    extractor.O = varintReader.c
                    extractor.J = -9223372036854775807L
                    extractor.H = 1
                    scratch.v()
                }
                val track = extractor.f.get(extractor.N) as d_2?
                if (track == null) {
                    // Blocks for tracks that are not in `extractor.f` get their remaining
                    // contentSize - O bytes passed to `input.f`, and the state returns to 0.
                    input.f(contentSize - extractor.O)
                    extractor.H = 0
                } else {
                    if (extractor.H == 1) {
                        extractor.g(input, 3)
                        // Bits 1 and 2 of the flags byte give the lacing mode. For example, flags
                        // 0x06 gives 3 and 0x02 gives 1.
                        val lacing = (scratch.a[2].toInt() and 6) shr 1
                        if (lacing == 0) {
                            extractor.L = 1
                            val current = extractor.M
                            val sizes = if (current == null) {
                                IntArray(1)
                            } else if (current.size < 1) {
                                IntArray(maxOf(current.size * 2, 1))
                            } else {
                                current
                            }
                            extractor.M = sizes
                            // With no lacing the block holds one frame, which is everything after
                            // the track number and the 3 header bytes.
                            sizes[0] = contentSize - extractor.O - 3
                        } else {
                            if (id != 163) {
                                throw V1.ParserException("Lacing only supported in SimpleBlocks.")
                            }
                            var headerSize = 4
                            extractor.g(input, 4)
                            // The fourth header byte stores the frame count minus one, so 0x02
                            // means 3 frames. `M` is reused when it is large enough, or grown to
                            // at least double its size.
                            val count = (scratch.a[3].toInt() and 0xff) + 1
                            extractor.L = count
                            val current = extractor.M
                            val sizes = if (current != null) {
                                if (current.size < count) IntArray(maxOf(current.size * 2, count)) else current
                            } else {
                                IntArray(count)
                            }
                            extractor.M = sizes
                            when (lacing) {
                                2 -> {
                                    // Fixed-size lacing: every frame has the same size.
                                    val totalSize = contentSize - extractor.O - 4
                                    val frameCount = extractor.L
                                    // For example, 300 payload bytes and 3 frames gives 100 bytes
                                    // each. Integer division drops any remainder.
                                    Arrays.fill(sizes, 0, frameCount, totalSize / frameCount)
                                }
                                1 -> {
                                    // Xiph lacing: sizes are sums of bytes, ending at the first byte below 255.
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    while (sampleIndex < extractor.L - 1) {
                                        extractor.M[sampleIndex] = 0
                                        while (true) {
                                            val nextHeaderSize = headerSize + 1
                                            extractor.g(input, nextHeaderSize)
                                            val byteValue = scratch.a[headerSize].toInt() and 0xff
                                            extractor.M[sampleIndex] += byteValue
                                            headerSize = nextHeaderSize
                                            if (byteValue != 255) {
                                                totalSize += extractor.M[sampleIndex]
                                                sampleIndex++
                                                break
                                            }
                                        }
                                    }
                                    // For example, lace bytes 255 then 45 give a first frame of
                                    // 300. The last frame takes whatever payload remains after the
                                    // header and the earlier frames.
                                    extractor.M[extractor.L - 1] = contentSize - extractor.O - headerSize - totalSize
                                }
                                3 -> {
                                    // EBML lacing: the first size is a varint, the others are signed differences.
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    while (sampleIndex < extractor.L - 1) {
                                        extractor.M[sampleIndex] = 0
                                        val readPosition = headerSize + 1
                                        extractor.g(input, readPosition)
                                        // A zero first byte has no length marker bit, so no varint
                                        // length can be read.
                                        if (scratch.a[headerSize].toInt() == 0) {
                                            throw V1.ParserException("No valid varint length mask found")
                                        }
                                        var endPosition = readPosition
                                        var value = 0L
                                        for (lengthBytes in 0 until 8) {
                                            val mask = 1 shl (7 - lengthBytes)
                                            if ((scratch.a[headerSize].toInt() and mask) != 0) {
                                                endPosition = readPosition + lengthBytes
                                                extractor.g(input, endPosition)
                                                value = (scratch.a[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                                for (position in readPosition until endPosition) {
                                                    value = (value shl 8) or (scratch.a[position].toInt() and 0xff).toLong()
                                                }
                                                if (sampleIndex > 0) {
                                                    // Sizes after the first are signed. For a one-byte
                                                    // varint the bias is 63, so raw 0xBF (value 63)
                                                    // gives difference 0 and 0x81 gives -62.
                                                    value -= (1L shl (lengthBytes * 7 + 6)) - 1L
                                                }
                                                break
                                            }
                                        }
                                        // Checked before narrowing, so a corrupt size cannot wrap
                                        // around in the Int conversion.
                                        if (value < Int.MIN_VALUE || value > Int.MAX_VALUE) {
                                            throw V1.ParserException("EBML lacing sample size out of range.")
                                        }
                                        var sampleSize = value.toInt()
                                        val laceSizes = extractor.M
                                        if (sampleIndex != 0) {
                                            // Each difference is added to the size before it. For
                                            // example, a first size 100 followed by difference -62
                                            // gives 38.
                                            sampleSize += laceSizes[sampleIndex - 1]
                                        }
                                        laceSizes[sampleIndex] = sampleSize
                                        totalSize += sampleSize
                                        sampleIndex++
                                        headerSize = endPosition
                                    }
                                    // As in Xiph lacing, the last frame's size is never stored and
                                    // is derived from what remains.
                                    extractor.M[extractor.L - 1] = contentSize - extractor.O - headerSize - totalSize
                                }
                                else -> throw V1.ParserException(Z6.J_2.i(lacing, "Unexpected lacing value: "))
                            }
                        }
                        val header = scratch.a
                        // The high byte stays signed, so the timecode is a signed 16-bit offset.
                        // For example, 0xFF 0xFE gives -2.
                        val relativeTimecode = (header[0].toInt() shl 8) or (header[1].toInt() and 0xff)
                        val clusterTime = extractor.D
                        // The block time is the relative timecode after `extractor.i`, plus the
                        // cluster time `D` set by integer element 231.
                        extractor.I = extractor.i(relativeTimecode.toLong()) + clusterTime
                        val flags = scratch.a[2].toInt()
                        val isInvisible = (flags and 8) == 8
                        val isKeyFrame = track.c == 2 || (id == 163 && (flags and 0x80) == 128)
                        // Bit 0 marks a key frame, and the sign bit marks an invisible frame, so
                        // both can be tested from the single int `P`.
                        extractor.P = (if (isKeyFrame) 1 else 0) or (if (isInvisible) Int.MIN_VALUE else 0)
                        extractor.H = 2
                        extractor.K = 0
                    }
                    if (id == 163) {
                        // `K` counts frames already written. Because it is kept on the extractor,
                        // a call that throws part-way resumes at the next unread frame.
                        while (extractor.K < extractor.L) {
                            extractor.j(input, track, extractor.M[extractor.K])
                            // Each laced frame is offset from the block time by K * track.d /
                            // 1000. For example, with d = 20000 the third frame (K = 2) is 40
                            // later.
                            extractor.c(track, extractor.I + extractor.K * track.d / 1000)
                            extractor.K++
                        }
                        extractor.H = 0
                        return
                    }
                    // For id 161, only the first size is used, and `H` stays at 2.
                    extractor.j(input, track, extractor.M[0])
                }
            }
            16981 -> {
                val bytes = ByteArray(contentSize)
                extractor.w.f = bytes
                input.e(bytes, 0, contentSize, false)
            }
            18402 -> {
                val bytes = ByteArray(contentSize)
                input.e(bytes, 0, contentSize, false)
                extractor.w.g = a2.CryptoData(1, bytes, 0, 0)
            }
            21419 -> {
                val buffer = extractor.l
                Arrays.fill(buffer.a, 0.toByte())
                // The bytes are right-aligned in a zeroed 4-byte buffer. For example, 2 bytes go
                // to offset 2 behind two zero bytes.
                input.e(buffer.a, 4 - contentSize, contentSize, false)
                buffer.z(0)
                extractor.y = buffer.q().toInt()
            }
            25506 -> {
                val bytes = ByteArray(contentSize)
                extractor.w.h = bytes
                input.e(bytes, 0, contentSize, false)
            }
            30322 -> {
                val bytes = ByteArray(contentSize)
                extractor.w.o = bytes
                input.e(bytes, 0, contentSize, false)
            }
            else -> throw V1.ParserException(Z6.J_2.i(id, "Unexpected id: "))
        }
    }

    /**
     * Null bitmaps are ignored.
     */
    fun j(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        val fragment = target as UxSVMVideoFragment
        // With the top view hidden only the surround view's frame is saved; otherwise the car
        // status drawing is saved on it.
        if (fragment.getViewModel().topVisible.d() != true) {
            fragment.onFrameCaptured(bitmap)
        } else {
            fragment.onBitmapsReady(fragment.binding.carStatusView.getBitmap(), bitmap)
        }
    }

    override fun handle(itemViewModel: CarDataItemViewModel) {
        (target as UxVehicleCarDataManagementFragment).handleItemClick(itemViewModel, false)
    }

    /**
     * Stores the handler that `h` later reads, and logs at debug level only when that tag is
     * enabled.
     */
    override fun m(handler: h3.c_2) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Looks up the app-update popup row for one user, with the popup name and the user id bound to
     * the two placeholders in that order.
     */
    fun findAppUpdatePopup(userId: String): Ba.AppMaybe<*> {
        val dao = target as PopupInfoDaoImpl
        val query = q0.m_2.d(2, "SELECT * FROM PopupInfo WHERE popup_name = ? AND user_id = ?")
        query.bindString(1, "NAME_APP_UPDATE")
        query.bindString(2, userId)
        val callable = PopupInfoCallable(3, dao, query)
        // Builds a Maybe from the query callable and passes it through `j` with
        // `ab.BackgroundSchedulers.c`.
        return Ma.MaybeFromCallable(callable).j(ab.BackgroundSchedulers.c)
    }

    /** Applies an integer EBML element of the given id to the extractor's state. */
    @Throws(V1.ParserException::class)
    fun readIntegerElement(id: Int, value: Long) {
        // Ids that are not listed are ignored. The encoding and version ids only check that their
        // value is supported, and throw on any other value.
        val extractor = target as f_2
        when (id) {
            20529 -> if (value != 0L) {
                throw V1.ParserException("ContentEncodingOrder $value not supported")
            }
            20530 -> if (value != 1L) {
                throw V1.ParserException("ContentEncodingScope $value not supported")
            }
            131 -> extractor.w.c = value.toInt()
            136 -> extractor.w.M = value == 1L
            155 -> extractor.J = extractor.i(value)
            159 -> extractor.w.G = value.toInt()
            176 -> extractor.w.j = value.toInt()
            179 -> {
                val cueTimes = extractor.E
                val time = extractor.i(value)
                val size = cueTimes.d
                val values = cueTimes.e as LongArray
                // Cue times grow by doubling when full, so appends run in amortized constant time.
                if (size == values.size) {
                    cueTimes.e = Arrays.copyOf(values, size * 2)
                }
                (cueTimes.e as LongArray)[cueTimes.d++] = time
            }
            186 -> extractor.w.k = value.toInt()
            215 -> extractor.w.b = value.toInt()
            231 -> extractor.D = extractor.i(value)
            // `G` lets only the first value be recorded until it is cleared elsewhere.
            241 -> if (!extractor.G) {
                val cuePositions = extractor.F
                val size = cuePositions.d
                val values = cuePositions.e as LongArray
                if (size == values.size) {
                    cuePositions.e = Arrays.copyOf(values, size * 2)
                }
                (cuePositions.e as LongArray)[cuePositions.d++] = value
                extractor.G = true
            }
            251 -> extractor.e0 = true
            16980 -> if (value != 3L) {
                throw V1.ParserException("ContentCompAlgo $value not supported")
            }
            17029 -> if (value < 1L || value > 2L) {
                throw V1.ParserException("DocTypeReadVersion $value not supported")
            }
            17143 -> if (value != 1L) {
                throw V1.ParserException("EBMLReadVersion $value not supported")
            }
            18401 -> if (value != 5L) {
                throw V1.ParserException("ContentEncAlgo $value not supported")
            }
            18408 -> if (value != 1L) {
                throw V1.ParserException("AESSettingsCipherMode $value not supported")
            }
            // The element value is relative, so the offset in `extractor.s` is added to get `z`.
            21420 -> extractor.z = value + extractor.s
            // Codes outside the listed ones leave `p` unchanged. This rule also holds for the
            // mappings of ids 21945, 21946 and 21947.
            21432 -> when (value.toInt()) {
                0 -> extractor.w.p = 0
                1 -> extractor.w.p = 2
                3 -> extractor.w.p = 1
                15 -> extractor.w.p = 3
            }
            21680 -> extractor.w.l = value.toInt()
            21682 -> extractor.w.n = value.toInt()
            21690 -> extractor.w.m = value.toInt()
            21930 -> extractor.w.N = value == 1L
            22186 -> extractor.w.J = value
            22203 -> extractor.w.K = value
            25188 -> extractor.w.H = value.toInt()
            2352003 -> extractor.w.d = value.toInt()
            2807729 -> extractor.t = value
            21945 -> when (value.toInt()) {
                1 -> extractor.w.t = 2
                2 -> extractor.w.t = 1
            }
            21946 -> when (value.toInt()) {
                1, 6, 7 -> extractor.w.s = 3
                16 -> extractor.w.s = 6
                18 -> extractor.w.s = 7
            }
            21947 -> {
                val track = extractor.w
                track.q = true
                when (value.toInt()) {
                    1 -> track.r = 1
                    9 -> track.r = 6
                    4, 5, 6, 7 -> track.r = 2
                }
            }
            21948 -> extractor.w.u = value.toInt()
            21949 -> extractor.w.v = value.toInt()
            else -> {}
        }
    }

    override fun onCreateView(view: View?, name: String, context: Context, set: AttributeSet?): View? {
        val inflater = target as za.AppLayoutInflater
        var createdView: View? = null
        // A ClassNotFoundException for one prefix moves on to the next. If no prefix yields a
        // view, za.AppLayoutInflater.b is tried.
        for (prefix in za.AppLayoutInflater.e) {
            try {
                createdView = inflater.createView(name, prefix, set)
                if (createdView != null) {
                    break
                }
            } catch (ignored: ClassNotFoundException) {
            }
        }
        // The first non-null view wins. Prefixes that return null or throw ClassNotFoundException
        // fall through to the next one.
        return createdView ?: za.AppLayoutInflater.b(inflater, name, set)
    }

    override fun p(resultPoints: List<f5.ResultPoint>) {}

    /**
     * Passes the task's result on success, or its exception on failure, to the completer in
     * `holder.f`. The continuation itself always returns null.
     */
    override fun r(task: Task<*>): Any? {
        val successful = task.isSuccessful
        val holder = target as h_2
        if (successful) {
            (holder.f as z3.TaskCompleter<Any?>).b(task.result)
        } else {
            (holder.f as z3.TaskCompleter<Any?>).a(task.exception)
        }
        return null
    }

    override fun setVisibility(visibility: Int) {
        (target as View).visibility = visibility
    }

    /**
     * Only kind 3, whose target is a Fragment, adds the fragment to the text.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> super.toString() + "{fragment=" + (target as androidx.fragment.app.Fragment) + "}"
            else -> super.toString()
        }
    }

    /**
     * Sets `target` after the primary constructor, so any kind can be paired with any target.
     */
    constructor(kind: Int, target: Any?) : this(kind) {
        this.target = target
    }

    /** The application's ServiceBundle keeps the AppDatabase in its fourth slot. */
    constructor(providers: app.dispatch.ServiceBundle) : this(5) {
        target = (providers.fourth as AppDatabase).popupInfoDao()
    }

    constructor(application: Application) : this(2) {
        val sharedPreferences: SharedPreferences =
            application.getSharedPreferences("alert_service_preferences", Context.MODE_PRIVATE)
        target = sharedPreferences
    }

    constructor(calendar: Calendar) : this(9) {
        // The result is discarded, but the call makes the calendar compute its fields before `a`
        // starts setting the weekday.
        calendar.get(Calendar.DAY_OF_WEEK)
        target = calendar
    }

    constructor(inflater: za.AppLayoutInflater) : this(17) {
        target = inflater
    }

    // As a surround view's listener (L8.b_2 under the names the views call).
    override fun onCurrentChanged(index: Int) = g(index)

    /**
     * Surround-view callbacks reuse `g`, `j` and `f`, so each event is handled the same way under
     * either name.
     */
    override fun onBitmapCaptured(bitmap: Bitmap) = j(bitmap)

    override fun onLoaded() = f()
    /** The alert service preferences the (application) constructor keeps in target. */
    val sharedPreferences: Any?
        get() = target
    /** The object this adapter hands its calls on to (target), under the name the PIN change and the switch listener read it by. */
    val delegate: Any?
        get() = target
}
