/*
 * Static helpers that the app's views, data bindings, storage code and Parcel writers call
 * directly through the companion object, plus an abstract client factory whose createClient hands
 * off to an overridable buildClient. Most helpers keep no state. The shared state is a set of
 * mutable flags (log levels, banner states, service and destination flags), a reference counter,
 * and a lazily created CheckedChangeListener built under double-checked locking. The Parcel
 * helpers must be called in order: writeHeader reserves a length slot and returns where the data
 * starts, the caller writes the field, and finishHeader must then be called with that start to
 * fill in the length. Several helpers branch on Build.VERSION.SDK_INT, handing work to library
 * calls on newer releases and computing it by hand on older ones.
 */
package app.binding2

import android.content.Context
import android.database.Cursor
import android.location.Location
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.StatFs
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.n1_2
import androidx.appcompat.widget.p1_2
import androidx.appcompat.widget.q1_2
import androidx.core.widget.o
import androidx.core.widget.p_2
import androidx.core.widget.q_2
import androidx.databinding.g
import api.Client
import api.ConnectionCallbacks
import api.OnConnectionFailedListener
import appcontext.ContextHolder
import app.banner.BannerClickListener
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.here.sdk.core.CountryCode
import com.here.sdk.core.LanguageCode
import hmns.global.ui.common.UxAppSpinner
import app.core.holder.CheckedChangeListener
import app.core.holder.MultiTypeHolder
import logging.Logger
import app.locale.FeatureFlags
import app.locale.LocaleManager
import app.settings.TextLayoutParams
import app.vehicle.model.Vehicle2
import app.map.viewmodel.TextWatcherAdapter
import java.io.File
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.math.abs

abstract class EvreZaSdkUtils {
    /**
     * The base implementation throws UnsupportedOperationException, so a subclass has to override
     * this for createClient to return a Client; createClient passes all six arguments through
     * unchanged.
     */
    open fun buildClient(context: Context?, looper: Looper?, clientSettings: q1_2?, options: Any?, connected: ConnectionCallbacks?, failed: OnConnectionFailedListener?): Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    open fun createClient(context: Context?, looper: Looper?, clientSettings: q1_2?, options: Any?, connected: ConnectionCallbacks?, failed: OnConnectionFailedListener?): Client {
        return buildClient(context, looper, clientSettings, options, connected, failed)
    }

    companion object {
        /**
         * Mutable process-wide log switches with no locking; enableLogFlags changes only
         * infoEnabled and errorEnabled, and only ever sets them to true.
         */
        @JvmField
        var logEnabled = true
        @JvmField
        var traceEnabled = true
        @JvmField
        var verboseEnabled = true
        @JvmField
        var warnEnabled = false
        @JvmField
        var infoEnabled = false
        @JvmField
        var errorEnabled = false

        /**
         * Puts the key in square brackets ahead of the message, so ("d", "ready") gives "[d]
         * ready"; logInfo, logDebug and logError all format through it and log under the EvreZaSdk
         * tag.
         */
        @JvmStatic
        fun formatLogMessage(key: String, message: String): String {
            return "[$key] $message"
        }

        @JvmStatic
        fun logInfo(tag: String, message: String) {
            Log.i("EvreZaSdk", formatLogMessage(tag, message))
        }

        /**
         * Builds only the path string, the app's internal files folder plus a Bluelink child; the
         * folder is neither created nor checked here.
         */
        @JvmStatic
        fun getBluelinkDir(context: Context): String {
            return java.lang.StringBuilder().append(context.filesDir.absolutePath).append(File.separator)
                    .append("Bluelink").toString()
        }

        /**
         * Free space is available blocks times block size on external storage, counted as zero
         * when the state is not MEDIA_MOUNTED, and 50 MiB must remain after the requested bytes.
         * With 100 MiB free, asking for 40 MiB leaves 10 MiB beyond the margin and returns true,
         * while asking for 60 MiB returns false; unmounted storage always returns false.
         */
        @JvmStatic
        fun hasFreeStorage(requiredSize: Long): Boolean {
            val available: Long
            available = if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, ignoreCase = true)) {
                0
            } else {
                val externalStorageDirectory = Environment.getExternalStorageDirectory()
                val stat = StatFs(externalStorageDirectory.path)
                val blockSize = stat.blockSizeLong
                val availableBlocks = stat.availableBlocksLong
                availableBlocks * blockSize
            }
            return available > 0 && available - requiredSize - 50 * 1024 * 1024 > 0
        }

        /**
         * Caller headers are copied into a new mutable map, so the caller's map is left as it was.
         * A country header is added only when both FeatureFlags.useCountryHeader and
         * addCountryHeader hold, and it then overwrites any country value the caller passed.
         */
        @JvmStatic
        fun loadWebUrl(webView: WebView, url: String, additionalHttpHeaders: Map<String, String>? = null, addCountryHeader: Boolean = true) {
            // A page of the API server is asked of the server the API client uses.
            val address = app.network.ApiUrls.onApiServer(url)
            Logger.debug("webView load url : $address")
            Logger.debug("webView load additionalHttpHeaders : $additionalHttpHeaders")
            var headers = if (additionalHttpHeaders != null) additionalHttpHeaders.toMutableMap() else LinkedHashMap()
            if (FeatureFlags.useCountryHeader && addCountryHeader) headers["country"] = FeatureFlags.countryCode
            Logger.debug("webView load header(empty=${headers.isEmpty()}) : $headers")

            // With no headers at all the one-argument loadUrl is used, so an empty map is never
            // handed to WebView.
            if(headers.isEmpty()) {
                webView.loadUrl(address)
            } else {
                webView.loadUrl(address, headers)
            }
        }

        /**
         * A zero or negative step throws IllegalArgumentException, which runCatching catches and
         * getOrThrow rethrows unchanged. An IntRange always has step 1, so the result runs upward:
         * 1..10 with step 3 gives 1, 4, 7, 10, and fromClosedRange trims the end so 1..9 with step
         * 3 stops at 7.
         */
        @JvmStatic
        fun withStep(range: IntRange, step: Int): IntProgression = runCatching {
            if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
            IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
        }.getOrThrow()

        /**
         * Turns from-until-to into a closed IntRange, so (0, 3) is 0..2 and from >= to yields an
         * empty range. A to of Int.MIN_VALUE is handled first because to - 1 would wrap round to
         * Int.MAX_VALUE and give a huge range instead of an empty one.
         */
        @JvmStatic
        fun exclusiveRange(from: Int, to: Int): IntRange {
            if (to <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(from, to - 1)
        }

        /**
         * Clamps value into [minimum, maximum], so (15, 0, 10) gives 10 and (-3, 0, 10) gives 0;
         * an inverted range such as minimum 5 and maximum 2 throws IllegalArgumentException, which
         * passes through runCatching and getOrThrow unchanged.
         */
        @JvmStatic
        fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = runCatching {
            if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            when {
                value < minimum -> minimum
                value > maximum -> maximum
                else -> value
            }
        }.getOrThrow()

        @JvmStatic
        fun logDebug(message: String) {
            Log.d("EvreZaSdk", formatLogMessage("d", message))
        }

        /**
         * On API 26 and up the work goes to n1_2.a, and view must be non-null there. On older
         * releases, when p1_2.n is non-null and its d is this view, p1_2.b(null) is called first;
         * empty or null text then calls a() on p1_2.o if its d is this view and removes long-click
         * and hover handling, while any other text constructs a new p1_2 for the view, which also
         * needs a non-null view.
         */
        @JvmStatic
        fun setTooltipText(view: View?, tooltipText: CharSequence?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                n1_2.a(view!!, tooltipText)
            } else {
                if (p1_2.n != null && p1_2.n.d == view) {
                    p1_2.b(null)
                }
                if (TextUtils.isEmpty(tooltipText)) {
                    val tooltipPopup = p1_2.o
                    if (tooltipPopup != null && tooltipPopup.d == view) {
                        tooltipPopup.a()
                    }
                    view?.setOnLongClickListener(null)
                    view?.isLongClickable = false
                    view?.setOnHoverListener(null)
                } else {
                    p1_2(view!!, tooltipText)
                }
            }
        }

        @JvmStatic
        fun logError(message: String) {
            Log.e("EvreZaSdk", formatLogMessage("d", message))
        }

        // Types 5, 6 and 9 enable both flags
        @JvmStatic
        fun enableLogFlags(type: Int) {
            // Types 1, 2 and 8 turn on only infoEnabled, 3 and 4 only errorEnabled, and any other
            // type changes nothing; no type turns a flag off, so repeated calls only accumulate.
            when (type) {
                5, 6, 9 -> {
                    errorEnabled = true
                    infoEnabled = true
                }
                1, 2, 8 -> infoEnabled = true
                3, 4 -> errorEnabled = true
            }
        }

        /**
         * The tag is TransportRuntime. followed by key, so key "Upload" logs under
         * TransportRuntime.Upload. Log.isLoggable is checked first, so the String.format work,
         * with arg as its only argument, is skipped when debug logging for that tag is off.
         */
        @JvmStatic
        fun logTransportDebug(arg: Any?, key: String, format: String) {
            val fullTag = "TransportRuntime.".plus(key)
            if (Log.isLoggable(fullTag, Log.DEBUG)) Log.d(fullTag, String.format(format, arg))
        }

        /**
         * Same tag scheme at error level; message and exception may be null and are handed to
         * Log.e as they are.
         */
        @JvmStatic
        fun logException(key: String, message: String?, exception: Exception?) {
            val fullTag = "TransportRuntime.".plus(key)
            if (Log.isLoggable(fullTag, Log.ERROR)) Log.e(fullTag, message, exception)
        }

        /**
         * Wraps the callback in an r_2 tied to the view only on API 26 and 27, and only when it is
         * non-null and not already an r_2, so calling bind twice never wraps twice; on every other
         * release the callback is returned as it was.
         */
        @JvmStatic
        fun bind(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
            return if (Build.VERSION.SDK_INT in 26..27 && callback !is androidx.core.widget.r_2 && callback != null) {
                androidx.core.widget.r_2(callback, view)
            } else callback
        }

        /**
         * Returns the a field of an r_2 wrapper on API 26 and up; anything that is not an r_2,
         * null included, is returned unchanged.
         */
        @JvmStatic
        fun unbind(callback: ActionMode.Callback?): ActionMode.Callback? {
            return if (callback is androidx.core.widget.r_2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                callback.a
            } else callback
        }

        /**
         * decrementRefCount lowers this by one but stops at zero.
         */
        @JvmField
        var refCount = 0

        // Banner states the main status screen raises and clears
        @JvmField
        var isNetworkLost = false
        @JvmField
        var isLoadingTimeout = false
        @JvmField
        var isApiError = false

        // Set when a service setting changes on the server
        @JvmField
        var serviceSettingUpdated = false

        // Cleared when the vehicle cannot take a final destination
        @JvmField
        var finalDestinationSupported = true

        @Volatile
        @JvmField
        var dataHolder: MultiTypeHolder? = null

        /**
         * The unlocked read covers the common case, and the second read inside the lock on the
         * CheckedChangeListener class stops two threads that both saw null from each creating an
         * instance. The listener is built from the application context, so a caller's activity is
         * not passed in, and the context given by any later caller is ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): CheckedChangeListener {
            var temp = sharedInstance
            if (temp == null) {
                synchronized(CheckedChangeListener::class.java) {
                    temp = sharedInstance
                    if (temp == null) {
                        temp = CheckedChangeListener(0, ContextHolder(context.applicationContext))
                        sharedInstance = temp
                    }
                }
                return temp!!
            }
            return temp!!
        }

        /**
         * Volatile so the unlocked read in getInstance sees a fully constructed instance once
         * another thread has stored it.
         */
        @Volatile
        @JvmField
        var sharedInstance: CheckedChangeListener? = null

        /**
         * Nulls sort before everything else, and the same reference, two nulls included, compares
         * as 0; otherwise that is cast to Comparable, so a type that is not comparable throws
         * ClassCastException. For example (null, 5) gives -1 and (5, null) gives 1.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any?> compareNullable(that: T, other: T): Int {
            return when {
                that === other -> 0
                that == null -> -1
                other == null -> 1
                else -> (that as Comparable<T>).compareTo(other)
            }
        }

        /**
         * Only IllegalAccessException is ignored; other failures from Field.set, such as a value
         * of the wrong type, still propagate to the caller.
         */
        @JvmStatic
        fun <T : Any?> setFieldQuietly(field: Field, relPrime: Any, declaringClass: T) {
            try {
                field.set(relPrime, declaringClass)
            } catch (e: IllegalAccessException) {
            }
        }

        @JvmStatic
        fun setSpinnerHint(spinner: UxAppSpinner, hintText: String) {
            spinner.hint = hintText
        }

        @JvmStatic
        fun setSpinnerValue(spinner: UxAppSpinner, value: Any?) {
            spinner.value = value
        }

        @JvmStatic
        fun showSelectedBackground(spinner: UxAppSpinner) {
            spinner.setSelectedBackground(true)
        }

        /**
         * The listener, even a null one, is wrapped in a BannerClickListener before it is
         * installed on the spinner.
         */
        @JvmStatic
        fun bindItemSelected(spinner: UxAppSpinner, listener: g?) {
            spinner.setOnItemSelectedListener(BannerClickListener(listener))
        }

        /** The same for a form's inverse listener that is not a [g] (its onChange runs on a selection). */
        @JvmStatic
        fun bindItemSelected(spinner: UxAppSpinner, listener: androidx.databinding.InverseBindingListener?) =
            bindItemSelected(spinner, listener?.let { l -> g { l.onChange() } })

        @JvmStatic
        fun getSpinnerValue(spinner: UxAppSpinner): Any? {
            return spinner.value
        }

        /**
         * On API 28 and up the parameters come from q_2.c(view). Older releases build them from a
         * copy of the view's paint, so later paint changes on the view do not alter the result,
         * plus the direction from resolveTextDirection; break strategy and hyphenation frequency
         * are read through o.a and o.d on API 23 and up and stay 0 below it.
         */
        @JvmStatic
        fun createTextLayoutParams(view: TextView): TextLayoutParams {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return TextLayoutParams(q_2.c(view))
            }
            val paint = TextPaint(view.paint)
            var breakStrategy = 0
            var hyphenationFrequency = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                breakStrategy = 1
                hyphenationFrequency = 1
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                breakStrategy = o.a(view)
                hyphenationFrequency = o.d(view)
            }
            val textDir = resolveTextDirection(view)
            return TextLayoutParams(paint, textDir, breakStrategy, hyphenationFrequency)
        }

        /**
         * Password fields always get LTR. Otherwise the default is first-strong, leaning RTL when
         * the view's layout direction is RTL, and an explicit textDirection of any-RTL, LTR, RTL,
         * locale or either first-strong value replaces it; any other value, such as inherit, keeps
         * the default. An RTL layout with textDirection LTR therefore resolves to LTR.
         */
        private fun resolveTextDirection(textView: TextView): TextDirectionHeuristic {
            if (textView.transformationMethod is PasswordTransformationMethod) {
                return TextDirectionHeuristics.LTR
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val inputType = textView.inputType
                    // For an input type whose low four bits equal 3, direction follows the first
                    // character of the first string q_2.b returns for the text locale:
                    // directionality 1 or 2 gives RTL, anything else LTR.
                    if (inputType and 15 == 3) {
                        val digitStrings = q_2.b(p_2.a(textView.textLocale))
                        val directionality = Character.getDirectionality(digitStrings[0].codePointAt(0))
                        return if (directionality != 1.toByte() && directionality != 2.toByte()) TextDirectionHeuristics.LTR else TextDirectionHeuristics.RTL
                    }
                }
                val isRtl = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL
                var textDir = if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                val directionRequest = textView.textDirection
                when (directionRequest) {
                    View.TEXT_DIRECTION_ANY_RTL -> textDir = TextDirectionHeuristics.ANYRTL_LTR
                    View.TEXT_DIRECTION_LTR -> textDir = TextDirectionHeuristics.LTR
                    View.TEXT_DIRECTION_RTL -> textDir = TextDirectionHeuristics.RTL
                    View.TEXT_DIRECTION_LOCALE -> textDir = TextDirectionHeuristics.LOCALE
                    View.TEXT_DIRECTION_FIRST_STRONG_LTR -> textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR
                    View.TEXT_DIRECTION_FIRST_STRONG_RTL -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }

                return textDir
            }
        }

        @JvmStatic
        fun getTextString(textView: TextView): String {
            return textView.text.toString()
        }

        /**
         * Keeps at most one watcher from this method on a view: the new TextWatcherAdapter
         * replaces the old one under the tag, the old one is removed from the view and the new one
         * added. Passing null removes the previous watcher and clears the tag, so rebinding never
         * stacks watchers.
         */
        @JvmStatic
        fun bindTextWatcher(view: TextView, newValue: g?) {
            val newListener = if (newValue == null) null else TextWatcherAdapter(3, newValue)
            // Tag id under which the currently attached watcher is kept
            val oldListener = view.getTag(2131363601)
            view.setTag(2131363601, newListener)
            val oldWatcher = oldListener as TextWatcher?
            if (oldWatcher != null) {
                view.removeTextChangedListener(oldWatcher)
            }
            if (newListener != null) {
                view.addTextChangedListener(newListener)
            }
        }

        /** The same for a form's inverse listener that is not a [g] (its onChange runs on each text change). */
        @JvmStatic
        fun bindTextWatcher(view: TextView, newValue: androidx.databinding.InverseBindingListener?) =
            bindTextWatcher(view, newValue?.let { l -> g { l.onChange() } })

        /**
         * Skips setText when the shown text would not change, since setText notifies the view's
         * TextWatchers, including one added by bindTextWatcher. It returns early for the same
         * object, for null against empty text, for a Spanned value equal to the current text, and
         * for a plain value with the same characters; view must be non-null.
         */
        @JvmStatic
        fun setTextIfChanged(view: TextView?, value: CharSequence?) {
            val oldValue = view!!.text
            if (value === oldValue || value == null && oldValue.length == 0) {
                return
            }
            if (value is Spanned) {
                if (value == oldValue) {
                    return
                }
            } else if ((value == null) == (oldValue == null)) {
                if (value == null) {
                    return
                }
                // Compares character by character rather than with equals, so a String and a
                // different CharSequence type both holding "abc" still count as unchanged.
                if (value.length == oldValue.length && value.indices.all { value[it] == oldValue[it] }) {
                    return
                }
            }
            view.text = value
        }

        /**
         * API 23 and up use the one-argument setTextAppearance; older releases call the overload
         * that takes the view's context.
         */
        @JvmStatic
        fun applyTextAppearance(textView: TextView, resId: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(resId)
            } else {
                textView.setTextAppearance(textView.context, resId)
            }
        }

        /**
         * Makes the distance from the view's top to the first baseline equal padding;
         * e_2.f(padding) runs first on every release, and API 28 and up hand the rest to q_2.d.
         * Below that the ascent, or top when font padding is included, is negative, so top padding
         * becomes padding plus that value: padding 30 with ascent -20 gives 10, and a padding of
         * 20 or less leaves the view as it is.
         */
        @JvmStatic
        fun setFontPaddingTop(view: TextView, padding: Int) {
            e_2.f(padding)

            // This method adjusts view's padding so that the padding added on this view is included as blank empty in UI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                q_2.d(view, padding)
                return
            }

            // First calculate how much on the top is blank space
            val metrics = view.paint.fontMetricsInt
            val ascentWithPadding = if (view.includeFontPadding) metrics.top else metrics.ascent

            // Add spacing so that the top blank space becomes desired value
            if (padding > abs(ascentWithPadding)) {
                view.setPadding(view.paddingLeft, padding + ascentWithPadding, view.paddingRight, view.paddingBottom)
            }
        }

        /**
         * Sets bottom padding so that padding measures from the last baseline to the view's
         * bottom. Descent, or bottom when font padding is included, is positive, so padding 12
         * with descent 5 gives a bottom padding of 7, and a padding of 5 or less changes nothing.
         * There is no API 28 branch here, so this path runs on every release.
         */
        @JvmStatic
        fun setFontPaddingBottom(view: TextView, padding: Int) {
            e_2.f(padding)

            // First calculate how much on the bottom is blank space
            val metrics = view.paint.fontMetricsInt
            val descentWithPadding = if (view.includeFontPadding) metrics.bottom else metrics.descent

            // Add spacing so that the bottom blank space becomes desired value
            if (padding > abs(descentWithPadding)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding - descentWithPadding)
            }
        }

        /**
         * Duplicates collapse and element order is kept; no arguments give the shared empty set.
         */
        @JvmStatic
        fun <T : Any?> setOf(vararg elements: T): Set<T> {
            return if (elements.size > 0) elements.toSet() else emptySet()
        }

        // Writes a field header with a placeholder length and returns where the field data starts
        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int): Int {
            // The low 16 bits carry the field id and the high 16 bits are all ones, with the
            // length in the following int; id 3 is written as 0xFFFF0003 followed by the 0
            // placeholder that finishHeader overwrites. Ids must fit in 16 bits or they merge into
            // the high half.
            parcel.writeInt(id or (0xffff shl 16))
            parcel.writeInt(0)
            val start = parcel.dataPosition()
            return start
        }

        /**
         * Packs the id into the low 16 bits and value into the high 16 bits of a single int with
         * no separate length; the field writers here call it with 0 to record a null field, so (5,
         * 0) writes just 5.
         */
        @JvmStatic
        fun writeSmallHeader(parcel: Parcel, position: Int, value: Int) {
            parcel.writeInt(position or (value shl 16))
        }

        // Fills in the length of the field whose data started at the given position
        @JvmStatic
        fun finishHeader(parcel: Parcel, start: Int) {
            // start is what writeHeader returned, so start - 4 is the placeholder slot; the
            // field's byte count goes there and the position returns to end so later writes
            // append. Data from 108 to 120 puts 12 at 104. Each writeHeader needs one matching
            // finishHeader after its data, or the length stays 0.
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        /**
         * A null list writes nothing, so the field is absent; otherwise the list sits between a
         * header and its filled-in length. writeBinderField, writeStringArrayField and
         * writeBundleField follow the same pattern.
         */
        @JvmStatic
        fun writeStringListField(parcel: Parcel, id: Int, v: List<String?>?) {
            if (v == null) {
                return
            }
            val header = writeHeader(parcel, id)
            parcel.writeStringList(v)
            finishHeader(parcel, header)
        }

        @JvmStatic
        fun writeBinderField(parcel: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val header = writeHeader(parcel, id)
            parcel.writeStrongBinder(binder)
            finishHeader(parcel, header)
        }

        @JvmStatic
        fun writeStringArrayField(parcel: Parcel, position: Int, values: Array<String?>?) {
            if (values == null) {
                return
            }
            val header = writeHeader(parcel, position)
            parcel.writeStringArray(values)
            finishHeader(parcel, header)
        }

        /**
         * For a null string, writeNull chooses between a zero-length small header and leaving the
         * field out entirely; parcel must be non-null whenever something is written.
         */
        @JvmStatic
        fun writeStringField(parcel: Parcel?, id: Int, str: String?, writeNull: Boolean) {
            if (null == str) {
                if (writeNull) {
                    writeSmallHeader(parcel!!, id, 0)
                }
            } else {
                val header = writeHeader(parcel!!, id)
                parcel.writeString(str)
                finishHeader(parcel, header)
            }
        }

        @JvmStatic
        fun writeBundleField(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (null != bundle) {
                val header = writeHeader(parcel, id)
                parcel.writeBundle(bundle)
                finishHeader(parcel, header)
            }

        }

        /**
         * After the header come the element count and then, per element, 0 for null or the
         * element's byte size followed by its data, with flag passed as writeToParcel's flags. The
         * 1 written first only reserves the slot and is replaced by the size once the element is
         * written, so an element writing 40 bytes is preceded by 40.
         */
        @JvmStatic
        fun writeParcelableArrayField(parcel: Parcel, id: Int, values: Array<Parcelable?>?, flag: Int) {
            if (values == null) {
                return
            }
            val header = writeHeader(parcel, id)
            val n = values.size
            parcel.writeInt(n)
            for (i in 0 until n) {
                val v = values[i]
                if (v == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val start = parcel.dataPosition()
                    v.writeToParcel(parcel, flag)
                    val end = parcel.dataPosition()
                    parcel.setDataPosition(sizePos)
                    parcel.writeInt(end - start)
                    parcel.setDataPosition(end)
                }
            }
            finishHeader(parcel, header)
        }

        /**
         * position is passed to writeToParcel as its flags, while flag decides, for a null
         * parcelable, between a zero-length small header and writing nothing.
         */
        @JvmStatic
        fun writeParcelable(parcel: Parcel?, id: Int, parcelable: Parcelable?, position: Int, flag: Boolean) {
            if (parcelable == null) {
                if (flag) {
                    writeSmallHeader(parcel!!, id, 0)
                }
            } else {
                val header = writeHeader(parcel!!, id)
                parcelable.writeToParcel(parcel, position)
                finishHeader(parcel, header)
            }
        }

        /**
         * Same count and per-item size layout as writeParcelableArrayField, except every item is
         * written with flags 0 and a null list becomes a zero-length field when flag is true.
         */
        @JvmStatic
        fun writeParcelableListField(parcel: Parcel?, id: Int, list: List<Parcelable?>?, flag: Boolean) {
            if (null == list) {
                if (flag) {
                    writeSmallHeader(parcel!!, id, 0)
                }
            } else {
                val header = writeHeader(parcel!!, id)
                val p: Int = list.size
                parcel.writeInt(p)
                for (i in 0 until p) {
                    val item = list[i]
                    if (item == null) {
                        parcel.writeInt(0)
                    } else {
                        val sizePos = parcel.dataPosition()
                        parcel.writeInt(1)
                        val start = parcel.dataPosition()
                        item.writeToParcel(parcel, 0)
                        val end = parcel.dataPosition()
                        parcel.setDataPosition(sizePos)
                        parcel.writeInt(end - start)
                        parcel.setDataPosition(end)
                    }
                }
                finishHeader(parcel, header)
            }

        }

        /**
         * Same null handling as writeStringField, with writeByteArray putting the bytes between
         * header and length.
         */
        @JvmStatic
        fun writeByteArrayField(parcel: Parcel?, id: Int, byteArray: ByteArray?, flag: Boolean) {
            if (null == byteArray) {
                if (flag) {
                    writeSmallHeader(parcel!!, id, 0)
                }
            } else {
                val header = writeHeader(parcel!!, id)
                parcel.writeByteArray(byteArray)
                finishHeader(parcel, header)
            }
        }

        // Converts the location to earth-centred coordinates on the WGS84 ellipsoid
        @JvmStatic
        fun toEcef(location: Location): FloatArray {
            // Uses the standard geodetic-to-ECEF formulas, with N the prime-vertical radius of
            // curvature at this latitude and altitude added along the normal; the z term scales N
            // by 0.99330562000986, which is one minus the constant under N's square root. At
            // latitude 0, longitude 0 and altitude 0, N is 6378137 and the result is (6378137, 0,
            // 0).
            val lat = Math.toRadians(location.latitude)
            val lng = Math.toRadians(location.longitude)
            val clat = Math.cos(lat).toFloat()
            val slat = Math.sin(lat).toFloat()
            val clng = Math.cos(lng).toFloat()
            val slng = Math.sin(lng).toFloat()
            val N = (6378137.0 / Math.sqrt(1.0 - 0.00669437999014 * slat * slat)).toFloat().toDouble()
            return floatArrayOf(
                ((location.altitude + N) * clat * clng).toFloat(),
                ((location.altitude + N) * clat * slng).toFloat(),
                ((location.altitude + N * 0.99330562000986) * slat).toFloat()
            )
        }

        /**
         * Stores each buffer under csd-0, csd-1 and so on by list position; ByteBuffer.wrap does
         * not copy, so the format's buffers share the caller's arrays.
         */
        @JvmStatic
        fun setCodecSpecificData(format: MediaFormat, csdBuffers: List<ByteArray>) {
            for (i in csdBuffers.indices) {
                format.setByteBuffer("csd-" + i, ByteBuffer.wrap(csdBuffers[i]))
            }
        }

        /**
         * -1 means no value, so the key is left unset rather than stored as -1.
         */
        @JvmStatic
        fun setOptionalInteger(format: MediaFormat, key: String, value: Int) {
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        /**
         * Null or empty input gives null. Trailing empty pieces are dropped but leading and inner
         * ones are kept, so "a_b__" gives a and b, while "_a" gives an empty first piece and then
         * a.
         */
        @JvmStatic
        fun splitUnderscore(word: String?): Array<String>? {
            return if (TextUtils.isEmpty(word)) {
                null
            } else word!!.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        }

        /**
         * Null or empty paths are ignored, and the result of delete is not checked, so a file that
         * cannot be removed stays without any error.
         */
        @JvmStatic
        fun deleteFileIfExists(filePath: String?) {
            if (!TextUtils.isEmpty(filePath)) {
                val file = File(filePath!!)
                if (file.exists()) {
                    file.delete()
                }
            }
        }

        /**
         * Nothing happens when the source is missing. A plain rename is tried first, and the copy
         * path runs only when it fails: a copy failure removes the partial temp file and rethrows,
         * an existing destination is replaced, and a failed final rename removes the temp file and
         * throws IOException with the source still in place.
         */
        @JvmStatic
        fun moveFile(from: String, to: String) {
            val fromFile = File(from)
            if (fromFile.exists()) {
                val toFile = File(to)
                if (!fromFile.renameTo(toFile)) {
                    // Across storage volumes a rename cannot work, so the data is copied next to
                    // the destination first and only then put in its place.
                    val tempFile = File(toFile.absolutePath + ".tmp")
                    try {
                        fromFile.copyTo(tempFile, overwrite = true)
                    } catch (e: java.io.IOException) {
                        tempFile.delete()
                        throw e
                    }
                    if (toFile.exists()) {
                        toFile.delete()
                    }
                    if (!tempFile.renameTo(toFile)) {
                        tempFile.delete()
                        throw java.io.IOException("Could not move $from to $to")
                    }
                    // The source is removed only after the destination is in place; the result of
                    // this delete is not checked.
                    fromFile.delete()
                }
            }
        }

        /**
         * Deletes every file under dir, or under the app cache folder when dir is null, descending
         * into subfolders; the folders themselves are kept. When listFiles returns null the !!
         * throws, and that or any other failure is logged and ends the rest of that level, while
         * each subfolder is handled by its own call with its own catch.
         */
        @JvmStatic
        fun clearCacheDir(context: Context, dir: File?) {
            val tempDir = dir ?: context.cacheDir
            val files = tempDir.listFiles()
            try {
                files!!.forEach {
                    if (it.isDirectory) clearCacheDir(context, it)
                    else it.delete()
                }
            } catch (e: Exception) {
                Logger.error("Failed clearApplicationCache", e)
            }
        }

        // States 0 and 7 count as inactive
        @JvmStatic
        fun isActiveState(state: Int): Boolean = state != 0 && state != 7

        @JvmStatic
        fun decrementRefCount() {
            if (refCount > 0) refCount -= 1
        }

        /**
         * Calls b() on value.d, then returns the shared ob.SetBuilder.e instead of value when that
         * object's k is zero or less; otherwise value itself comes back.
         */
        @JvmStatic
        fun resetIfEmpty(value: ob.SetBuilder): ob.SetBuilder {
            val backing = value.d
            backing.b()
            return if (backing.k <= 0) {
                ob.SetBuilder.e
            } else value
        }

        /**
         * Maps by the ordinal of the language LocaleManager finds for the locale, so the numbers
         * follow that enum's declaration order and shift if it is reordered. Ordinals 1 to 17, 24
         * and 26 have their own codes; 0 and every other ordinal fall back to EN_GB.
         */
        @JvmStatic
        fun toLanguageCode(language: Locale): LanguageCode {
            return when (LocaleManager.instance.findLanguageForLocale(language).ordinal) {
                1 -> LanguageCode.DE_DE
                2 -> LanguageCode.FR_FR
                3 -> LanguageCode.IT_IT
                4 -> LanguageCode.ES_ES
                5 -> LanguageCode.SV_SE
                6 -> LanguageCode.NL_NL
                7 -> LanguageCode.NB_NO
                8 -> LanguageCode.CS_CZ
                9 -> LanguageCode.SK_SK
                10 -> LanguageCode.HU_HU
                11 -> LanguageCode.DA_DK
                12 -> LanguageCode.PL_PL
                13 -> LanguageCode.FI_FI
                14 -> LanguageCode.PT_PT
                15 -> LanguageCode.EL_GR
                16 -> LanguageCode.SL_SI
                17 -> LanguageCode.RO_RO
                24 -> LanguageCode.ID_ID
                26 -> LanguageCode.JA_JP
                else -> LanguageCode.EN_GB
            }
        }

        /**
         * Looks the name up as given, then in backticks, and on API 25 and lower also accepts a
         * column ending in a dot plus the name, bare or backticked, so "id" matches "t.id" or
         * "`t.id`"; the length check needs at least one character before the dot. With no match it
         * throws IllegalArgumentException listing the cursor's columns, or unknown if they cannot
         * be read.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            var columnIndex = cursor.getColumnIndex(name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            columnIndex = cursor.getColumnIndex("`$name`")
            if (columnIndex >= 0) {
                return columnIndex
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
                val columnNames = cursor.columnNames
                val suffix = ".$name"
                val backticsSuffix = ".$name`"
                for (idx in columnNames.indices) {
                    val item = columnNames[idx]
                    if (item.length >= name.length + 2 &&
                        (item.endsWith(suffix) || item[0] == '`' && item.endsWith(backticsSuffix))) {
                        return idx
                    }
                }
            }
            val availableColumns = try {
                val cn: Array<String> = cursor.columnNames
                val sb = StringBuilder()
                sb.append("")
                var i = 0
                cn.forEach { str ->
                    if (++i > 1) {
                        sb.append(", ")
                    }
                    d_2.appendFormatted(sb, str, null)
                }
                sb.append("")
                sb.toString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        /**
         * Cuts at the last dot anywhere in the string, so "clip.01.mp4" gives "clip.01", ".mp4"
         * gives an empty string, and a dot in a folder name counts too when a whole path is
         * passed.
         */
        @JvmStatic
        fun stripExtension(fileName: String): String {
            return if (fileName.lastIndexOf(".") != -1) {
                fileName.substring(0, fileName.lastIndexOf("."))
            } else fileName
        }

        /**
         * Builds a new list on every read. The first set region flag wins, checked in the order
         * Japan, Europe, Australia, New Zealand, India, Brazil, Indonesia, Singapore; Europe adds
         * 50 codes, each other region one, and with no flag set the list is empty.
         */
        @JvmStatic
        val countryCodes: ArrayList<CountryCode>
            get() {
                val countryCodes = ArrayList<CountryCode>()
                if (FeatureFlags.isJapan) {
                    countryCodes.add(CountryCode.JPN)
                } else if (FeatureFlags.isEurope) {
                    countryCodes.add(CountryCode.GRC)
                    countryCodes.add(CountryCode.NLD)
                    countryCodes.add(CountryCode.NOR)
                    countryCodes.add(CountryCode.DNK)
                    countryCodes.add(CountryCode.DEU)
                    countryCodes.add(CountryCode.LVA)
                    countryCodes.add(CountryCode.RUS)
                    countryCodes.add(CountryCode.ROU)
                    countryCodes.add(CountryCode.LUX)
                    countryCodes.add(CountryCode.LTU)
                    countryCodes.add(CountryCode.LIE)
                    countryCodes.add(CountryCode.MKD)
                    countryCodes.add(CountryCode.MCO)
                    countryCodes.add(CountryCode.MNE)
                    countryCodes.add(CountryCode.MDA)
                    countryCodes.add(CountryCode.MLT)
                    countryCodes.add(CountryCode.VAT)
                    countryCodes.add(CountryCode.BEL)
                    countryCodes.add(CountryCode.BLR)
                    countryCodes.add(CountryCode.BIH)
                    countryCodes.add(CountryCode.BGR)
                    countryCodes.add(CountryCode.SMR)
                    countryCodes.add(CountryCode.SRB)
                    countryCodes.add(CountryCode.SWE)
                    countryCodes.add(CountryCode.CHE)
                    countryCodes.add(CountryCode.ESP)
                    countryCodes.add(CountryCode.SVK)
                    countryCodes.add(CountryCode.SVN)
                    countryCodes.add(CountryCode.ISL)
                    countryCodes.add(CountryCode.IRL)
                    countryCodes.add(CountryCode.AND)
                    countryCodes.add(CountryCode.ALB)
                    countryCodes.add(CountryCode.EST)
                    countryCodes.add(CountryCode.GBR)
                    countryCodes.add(CountryCode.AUT)
                    countryCodes.add(CountryCode.UKR)
                    countryCodes.add(CountryCode.ITA)
                    countryCodes.add(CountryCode.CZE)
                    countryCodes.add(CountryCode.HRV)
                    countryCodes.add(CountryCode.CYP)
                    countryCodes.add(CountryCode.TUR)
                    countryCodes.add(CountryCode.PRT)
                    countryCodes.add(CountryCode.POL)
                    countryCodes.add(CountryCode.FRA)
                    countryCodes.add(CountryCode.FIN)
                    countryCodes.add(CountryCode.GIB)
                    countryCodes.add(CountryCode.HUN)
                    countryCodes.add(CountryCode.IMN)
                    countryCodes.add(CountryCode.GGY)
                    countryCodes.add(CountryCode.JEY)
                } else if (FeatureFlags.isAustralia) {
                    countryCodes.add(CountryCode.AUS)
                } else if (FeatureFlags.isNewZealand) {
                    countryCodes.add(CountryCode.NZL)
                } else if (FeatureFlags.isIndia) {
                    countryCodes.add(CountryCode.IND)
                } else if (FeatureFlags.isBrazil) {
                    countryCodes.add(CountryCode.BRA)
                } else if (FeatureFlags.isIndonesia) {
                    countryCodes.add(CountryCode.IDN)
                } else if (FeatureFlags.isSingapore) {
                    countryCodes.add(CountryCode.SGP)
                }
                return countryCodes
            }

        /**
         * Returns the last value reached when stepping from i1 toward i2, using non-negative
         * remainders so negative numbers work. With step 3 from 1 to 9: 9 mod 3 is 0, 1 mod 3 is
         * 1, and (0 - 1) mod 3 adjusted is 2, giving 7. With step -4 from 10 to 1 the difference
         * is 1, giving 2. A range empty in the step's direction returns i2 unchanged, and a zero
         * step throws.
         */
        @JvmStatic
        fun lastElementInProgression(i1: Int, i2: Int, step: Int): Int {
            if (step > 0) {
                // first <= last
                var last = i2
                if (i1 < i2) {
                    val r1 = last % step
                    val mod1 = if (r1 >= 0) r1 else r1 + step
                    val r2 = i1 % step
                    val mod2 = if (r2 >= 0) r2 else r2 + step
                    val mod = (mod1 - mod2) % step
                    val diff = if (mod >= 0) mod else mod + step
                    last -= diff
                }
                return last
            }
            else if (step < 0) {
                // first >= last
                var last = i2
                if (i1 > i2) {
                    val posStep = -step
                    val r1 = i1 % posStep
                    val mod1 = if (r1 >= 0) r1 else r1 + posStep
                    val r2 = last % posStep
                    val mod2 = if (r2 >= 0) r2 else r2 + posStep
                    val mod = (mod1 - mod2) % posStep
                    val diff = if (mod >= 0) mod else mod + posStep
                    last += diff
                }
                return last
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
        }

        /**
         * True when any of four seat options is active: flSeatOpt, frSeatOpt, rlSeatOpt and
         * rrSeatOpt when useSeatPositionState is set, otherwise drvSeatOpt, astSeatOpt, rlSeatOpt
         * and rrSeatOpt. The return inside apply leaves isRestricted itself, so the final false is
         * reached only when the vehicle, its option or seatHeaterVent is null.
         */
        @JvmStatic
        fun isRestricted(vehicle: Vehicle2?): Boolean {
            val option = vehicle?.option
            val seatHeaterVent = option?.seatHeaterVent
            seatHeaterVent?.apply {
                return if (FeatureFlags.useSeatPositionState) {
                    isActiveState(flSeatOpt) || isActiveState(frSeatOpt) || isActiveState(rlSeatOpt) || isActiveState(rrSeatOpt)
                } else {
                    isActiveState(drvSeatOpt) || isActiveState(astSeatOpt) || isActiveState(rlSeatOpt) || isActiveState(rrSeatOpt)
                }
            }
            return false
        }

        /**
         * The app's own folder for dash-cam downloads and saved videos: the app-specific external
         * files folder, or the internal files folder when no external storage is mounted.
         */
        @JvmStatic
        fun getAppStorageDir(context: Context?): String {
            // A null context throws IllegalStateException instead of returning a path.
            val ctx = context ?: throw IllegalStateException("No context for the storage folder")
            val dir = ctx.getExternalFilesDir(null) ?: ctx.filesDir
            return dir.absolutePath
        }

        /** The folder saved dash-cam videos are kept in (the app's storage folder). */
        @JvmStatic
        fun getStorageDirectory(context: Context?): String = getAppStorageDir(context)
    }
}
