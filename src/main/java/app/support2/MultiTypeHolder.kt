/*
 * Keeps an integer mode and two untyped slots, first and second, in one class that plays many
 * unrelated roles. The constructor used picks the mode and fills the slots, and each interface
 * method casts them to the types its role expects. Roles include RxJava observer relays, a
 * polynomial over a GaloisField (mode 28), an encrypted database helper factory (mode 4), a Glide
 * bitmap encoder, OkHttp callbacks, ViewPager inset handling (mode 1), caption track setup (mode
 * 23), a Messenger sender (mode 17) and a permission transformer (mode 3). A method called on a
 * holder built for another role fails with ClassCastException at the first cast.
 */
package app.support2

import app.dispatch.ServiceBundle
import reactive.Observer
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import functions.BiFunction
import functions.Function2
import functions.Predicate
import references.DisposableReferences
import app.crypto.SafeHelperFactory
import cipheroptions.CipherOptions
import util.functions.Preconditions
import operators.ResultSingle
import operators.ErrorFilter
import observables.ObservableMapWrapper
import singles.FilteredSingle
import app.remote.model.RemoteItem
import R.Disposer
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import lambdas.IndexedLambda
import encoding.ResourceEncoder
import resource.Recyclable
import pool.BitmapRecycler
import bitmaps.PooledBitmapResource
import app.jalberen.ActivityReloadRunnable
import app.net.error.ErrorMapper
import io.reactivex.rxjava3.exceptions.CompositeException
import assertions.ArgumentChecks
import trackoutput.TrackHolder
import app.base.OnTimeSelectedListener
import sequence.IdGenerator
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceAddGoogleCalendarActivity
import hmns.global.mobile.pages.widget.WidgetAuthFragment
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.ui.pages.common.UxTimePickerView
import hmns.global.utils.log.NetworkLog
import climate.ClimateRequestFactory
import app.galois.GaloisField
import extractor.ExtractorOutput
import biometric.BiometricCallback
import biometric.BiometricResult
import db.DatabaseConfiguration
import db.OpenHelper
import sqlite.OpenHelperFactory
import app.AppUtils
import app.LogDirection
import download.StreamSaver
import json.JsonEscapes
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.n_2
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.Format
import com.google.android.gms.internal.measurement.p0_2
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.measurement.t0_2
import net.sqlcipher.database.SQLiteDatabase
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.Buffer
import okio.ByteString
import okio.Options
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min

/**
 * One object can be handed to any of these listener types, but only the methods that match the
 * constructor it was built with can work.
 */
class MultiTypeHolder(@JvmField val mode: Int) : com.google.android.gms.common.api.internal.zabw(),
    OnApplyWindowInsetsListener, OpenHelperFactory, Observer,
    io.reactivex.rxjava3.core.ObservableTransformer<Any, Any>,
    CompletableObserver, Function2, Callback, OnTimeSelectedListener, ResourceEncoder, BiometricCallback {
    /**
     * What this slot holds depends on mode: an observer, a Rect, a GaloisField, a Messenger, a
     * format list, key bytes and more.
     */
    @JvmField
    var first: Any? = null

    /**
     * The partner of first, again typed by mode: coefficients, a callback, an encoder, a ViewPager
     * and so on.
     */
    @JvmField
    var second: Any? = null

    /**
     * Sets both slots as given, so the caller must pass values of the types the mode's methods
     * will cast them to.
     */
    constructor(mode: Int, first: Any?, second: Any?) : this(mode) {
        this.first = first
        this.second = second
    }

    /**
     * Same as the three-argument form with the slot values swapped in the argument list; the flag
     * is not stored.
     */
    constructor(second: Any?, flag: Boolean, first: Any?, mode: Int) : this(mode) {
        this.second = second
        this.first = first
    }

    /**
     * Mode 1 window-inset handler: the Rect in first is reused on every inset pass to collect the
     * smallest child insets.
     */
    constructor(f1: ViewPager) : this(1) {
        second = f1
        first = Rect()
    }

    /**
     * Picks the API from the bundle's store by mode: 25 takes serviceApi and any other mode takes
     * evreZaApi. The store must be a RealApiStore or the cast throws.
     */
    constructor(providers: ServiceBundle, mode: Int) : this(mode) {
        when (mode) {
            25 -> {
                first = (providers.apiStore as RealApiStore).serviceApi
                second = providers.errorTransformer as ErrorMapper?
            }
            else -> {
                first = (providers.apiStore as RealApiStore).evreZaApi
                second = providers.errorTransformer as ErrorMapper?
            }
        }
    }

    /**
     * Mode 18 starts with two empty SparseIntArray maps; clearCache empties only the one in first.
     */
    constructor() : this(18) {
        first = SparseIntArray()
        second = SparseIntArray()
    }

    /**
     * Mode 28 polynomial. Coefficients are ordered highest degree first and stored without leading
     * zeros, so the array size minus one is the degree. An empty array is rejected.
     */
    constructor(
        f1: GaloisField, f2: IntArray
    ) : this(28) {
        if (f2.isEmpty()) throw IllegalArgumentException()
        first = f1
        val coefficientsLength = f2.size
        // Example: [0, 0, 3, 1] gives firstNonZero 2 and is stored as [3, 1]. [0, 0] is all zeros
        // and becomes [0], the single zero polynomial.
        if (coefficientsLength > 1 && f2[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            var firstNonZero = 1
            while (firstNonZero < coefficientsLength && f2[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == coefficientsLength) {
                second = intArrayOf(0)
            } else {
                val coefficients = IntArray(coefficientsLength - firstNonZero)
                System.arraycopy(f2, firstNonZero, coefficients, 0, coefficients.size)
                second = coefficients
            }
        } else {
            second = f2
        }
    }

    /**
     * Mode 23: the output array matches the format list one to one and stays null until
     * createTracks fills it.
     */
    constructor(f2: List<*>) : this(23) {
        first = f2
        second = arrayOfNulls<TrackHolder>(f2.size)
    }

    /**
     * Mode 0 keeps the database in first and an EntityAdapter built on it in second.
     */
    constructor(f1: AppDatabase) : this(0) {
        first = f1
        second = EntityAdapter(f1, 7)
        EntityStatement(f1, 10)
    }

    /**
     * Mode 17: the Messenger wraps the remote binder so that r can send messages to it. The extras
     * are kept in second.
     */
    constructor(binder: IBinder, extras: Bundle) : this(17) {
        first = Messenger(binder)
        second = extras
    }

    /**
     * Mode 4: the key bytes are derived before the passphrase is cleared. The caller's char array
     * is left all zeros and cannot be reused.
     */
    constructor(passphrase: CharArray) : this(4) {
        val bytes = SQLiteDatabase.getBytes(passphrase)
        val options = CipherOptions()
        first = bytes
        second = options
        // the passphrase is wiped once it has been copied
        Arrays.fill(passphrase, '\u0000')
    }

    /**
     * Builds a SafeHelperFactory from the configuration's context, name and callback, using the
     * key bytes and cipher options stored by the passphrase constructor.
     */
    override fun create(configuration: DatabaseConfiguration): OpenHelper {
        return SafeHelperFactory(
            configuration.context,
            configuration.name,
            configuration.callback,
            first as ByteArray,
            second as CipherOptions
        )
    }

    /**
     * The resource must be a Recyclable holding a BitmapDrawable. Its bitmap is rewrapped as a
     * pooled resource tied to the recycler in first, then written by the encoder in second.
     */
    override fun encode(
        resource: Any?, file: File, options: com.bumptech.glide.load.Options
    ): Boolean {
        val bitmap: Bitmap = ((resource as Recyclable).get() as BitmapDrawable).bitmap
        val bitmapResource = PooledBitmapResource(first as BitmapRecycler, bitmap)
        return (second as ResourceEncoder).encode(bitmapResource, file, options)
    }

    override fun getEncodeStrategy(options: com.bumptech.glide.load.Options): Int {
        return (second as ResourceEncoder).getEncodeStrategy(options)
    }

    /**
     * Routes the subscription to the downstream for the mode. Mode 5 stores it into the
     * AtomicReference in first instead of passing it on, and its observer sits in second.
     */
    override fun onSubscribe(d: Disposable) {
        when (mode) {
            6 -> {
                (first as CompletableObserver).onSubscribe(d)
            }
            5 -> {
                DisposableReferences.store(first as AtomicReference<Disposable?>, d)
            }
            else -> (first as Observer).onSubscribe(d)
        }
    }

    /**
     * Every mode except 5 expects a CompletableObserver in first, even modes whose other callbacks
     * treat first as an Observer.
     */
    override fun onComplete() {
        when (mode) {
            5 -> (second as Observer).onComplete()
            else -> (first as CompletableObserver).onComplete()
        }
    }

    /**
     * Each branch makes sure the downstream gets exactly one terminal or value signal, even when
     * the error handler itself throws.
     */
    override fun onError(e: Throwable) {
        when (mode) {
            // Mode 6 turns errors the filter accepts into completion. Example: if the predicate
            // returns true for a timeout, the downstream sees onComplete instead of onError.
            6 -> {
                val n = first as CompletableObserver
                val b: Boolean
                try {
                    b = ((second as ErrorFilter).predicate as Predicate).test(e)
                } catch (ex: Throwable) {
                    // The handler's own exception goes to throwIfFatal first. Only if that returns
                    // are both exceptions reported together, so the original error is kept.
                    ClimateRequestFactory.throwIfFatal(ex)
                    n.onError(CompositeException(e, ex))
                    return
                }
                if (b) {
                    n.onComplete()
                } else {
                    n.onError(e)
                }
            }
            5 -> {
                (second as Observer).onError(e)
            }
            // Mode 9 runs the side callback on the error and then forwards the error. A failure
            // inside the callback is combined with the original error, not swallowed.
            9 -> {
                var error: Throwable = e
                try {
                    (second as FilteredSingle).onErrorCallback.accept(e)
                } catch (throwable: Throwable) {
                    ClimateRequestFactory.throwIfFatal(throwable)
                    error = CompositeException(e, throwable)
                }
                (first as Observer).onError(error)
            }
            else -> {
                // Default mode replaces the error with a fallback value: the supplier's result for
                // this error if a supplier is set, otherwise the fixed value.
                val t = second as ResultSingle
                var v: Any? = null
                val f = t.valueSupplier as Function2?
                val actual = first as Observer
                if (f != null) {
                    try {
                        v = f.apply(e)
                    } catch (ex: Throwable) {
                        ClimateRequestFactory.throwIfFatal(ex)
                        actual.onError(CompositeException(e, ex))
                        return
                    }
                } else {
                    v = t.value
                }
                // A null fallback cannot be emitted, so it becomes a NullPointerException whose
                // cause is the original error.
                if (v == null) {
                    val npe = NullPointerException("Value supplied was null")
                    npe.initCause(e)
                    actual.onError(npe)
                    return
                }
                actual.onNext(v)
            }
        }
    }

    /**
     * Mode 13 schedules the activity's reload runnable with code 0 on the UI thread, because
     * OkHttp calls this on a background thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        when (mode) {
            13 -> {
                val activity = first as ExternalServiceAddGoogleCalendarActivity
                activity.runOnUiThread(ActivityReloadRunnable(activity, 0))
            }
            // The save callback receives the failure in place of a byte count.
            else -> {
                e.printStackTrace()
                (second as Function1<Any?, Any?>).invoke(e)
            }
        }
    }

    /**
     * Mode 13 reads the token response. The default mode streams the body to the file path in
     * first and reports through the callback in second. IOException from reading the body
     * propagates to OkHttp.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        when (mode) {
            13 -> {
                val activity = first as ExternalServiceAddGoogleCalendarActivity
                try {
                    val body = response.body
                    // Outcome codes passed to ActivityReloadRunnable: 0 for a failed call, 1 for a
                    // missing body, 2 for an unparsable body.
                    if (body == null) {
                        activity.runOnUiThread(ActivityReloadRunnable(activity, 1))
                    } else {
                        val json = JSONObject(body.string())
                        // optString returns an empty string, not null, when a key is absent, so a
                        // missing refresh token reaches onTokensReceived as an empty string.
                        val accessToken = json.optString("access_token")
                        val refreshToken = json.optString("refresh_token")
                        ExternalServiceAddGoogleCalendarActivity.onTokensReceived(
                            activity, accessToken, refreshToken, second as String
                        )
                    }
                } catch (e: JSONException) {
                    activity.runOnUiThread(ActivityReloadRunnable(activity, 2))
                }
            }
            else -> {
                // A response without a body passes a null stream to the saver.
                val data = response.body
                StreamSaver.save(data?.byteStream(), first as String, second as Function1<*, *>)
                data?.close()
            }
        }
    }

    /**
     * Updates the shared Calendar in first, so fields other than hour and minute keep their
     * earlier values. The resulting Date is handed to second.
     */
    override fun onTimeSet(timePicker: UxTimePickerView, hour: Int, minute: Int) {
        val time = first as Calendar
        time[Calendar.HOUR_OF_DAY] = hour
        time[Calendar.MINUTE] = minute
        (second as n_2).J(time.time)
    }

    override fun onBiometricResult(result: BiometricResult) {
        val fragment = first as WidgetAuthFragment
        val biometricViewModel = fragment.biometricViewModel
        val tokenSource = biometricViewModel.authTokenSource()
        val defaultCallback = IndexedLambda(22)
        // The token is read before the result is checked, so it is read even for a failed
        // biometric attempt.
        val authToken: String? = ResultSingle(3, tokenSource, defaultCallback, null).awaitResult() as String?
        when {
            // The app proceeds only when the biometric check succeeded and a non-empty token
            // exists. Otherwise the host activity, if still attached, is finished.
            result == BiometricResult.SUCCESS && !authToken.isNullOrEmpty() -> {
                fragment.proceedWith(second as RemoteItem)
            }
            else -> {
                fragment.activity?.finish()
            }
        }
    }

    /**
     * Relies on the constructor's leading-zero stripping: only the zero polynomial can have 0 as
     * its first coefficient.
     */
    fun isZero(): Boolean {
        return (second as IntArray)[0] == 0
    }

    /**
     * @return coefficient of x^degree term in this polynomial
     */
    fun coefficient(degree: Int): Int {
        // Coefficients are stored highest first. Example: for [3, 1], degree 1 reads index 0 (3)
        // and degree 0 reads index 1 (1).
        return (second as IntArray)[(second as IntArray).size - 1 - degree]
    }

    /**
     * @return evaluation of this polynomial at a given point
     */
    fun evaluateAt(a: Int): Int {
        if (a == 0) {
            // Just return the x^0 coefficient
            return coefficient(0)
        }
        val coefficients: IntArray = second as IntArray
        // Field addition is XOR, so the value at 1 is the XOR of all coefficients. Example: [3, 1]
        // gives 3 xor 1 = 2.
        if (a == 1) {
            // Just the sum of the coefficients
            var result = 0
            for (coefficient in coefficients) {
                result = result xor coefficient
            }
            return result
        }
        // Horner's rule. For [c0, c1, c2] the result is c0, then a·c0 xor c1, then a·(a·c0 xor c1)
        // xor c2, with products taken in the field.
        var result = coefficients[0]
        val size = coefficients.size
        for (i in 1 until size) {
            result = ((first as GaloisField).multiply(a, result)) xor coefficients[i]
        }
        return result
    }

    /**
     * In this field, addition and subtraction are the same XOR, so one method serves both. The
     * operands must share the same field object by equality.
     */
    fun addOrSubtract(other: MultiTypeHolder): MultiTypeHolder {
        val otherField = other.first as GaloisField
        val field = first as GaloisField
        if (field != otherField) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        // A zero operand returns the other polynomial itself, not a copy.
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        // Coefficient arrays are aligned at the constant term. Example: [1, 2, 3] plus [4, 5]
        // copies 1, then gives 2 xor 4 = 6 and 3 xor 5 = 6, so [1, 6, 6].
        var smallerCoefficients = (second as IntArray)
        var largerCoefficients = other.second as IntArray
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }
        val sumDiff = IntArray(largerCoefficients.size)
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)
        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] xor largerCoefficients[i]
        }
        // Goes back through the constructor, so leading zeros from cancellation are stripped. [3,
        // 1] plus [3, 1] becomes [0].
        return MultiTypeHolder(field, sumDiff)
    }

    /**
     * Multiplies every coefficient by the scalar in the field. 0 returns the field's zero and 1
     * returns this polynomial unchanged.
     */
    fun multiply(degree: Int): MultiTypeHolder {
        val a = first as GaloisField
        if (degree == 0) {
            return a.zero
        }
        if (degree == 1) {
            return this
        }
        val coefficients = (second as IntArray)
        val size = coefficients.size
        val product = IntArray(size)
        for (i in 0 until size) {
            product[i] = a.multiply(coefficients[i], degree)
        }
        return MultiTypeHolder(a, product)
    }

    fun getDegree(): Int {
        return (second as IntArray).size - 1
    }

    fun clearCache() {
        (first as SparseIntArray).clear()
    }

    /**
     * For each caption format, in list order, creates a track output under a fresh id, gives it a
     * rebuilt format and stores it at the same index in second.
     */
    fun createTracks(output: ExtractorOutput, idGenerator: IdGenerator) {
        val outputs = second as Array<TrackHolder?>
        for (i in outputs.indices) {
            // A new id is generated and confirmed before trackId is read, so every format gets its
            // own track.
            idGenerator.generateNewId()
            idGenerator.ensureGenerated()
            val trackOutput = output.track(idGenerator.trackId)
            val format = (first as List<*>)[i] as Format
            val mimeType = format.i
            // Only CEA-608 and CEA-708 types pass. ArgumentChecks.check gets the message and
            // whether the type is allowed.
            val isClosedCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            ArgumentChecks.check("Invalid closed caption mime type provided: $mimeType", isClosedCaption)
            var formatId = format.d
            // A format without its own id takes the id generator's format id.
            if (formatId == null) {
                idGenerator.ensureGenerated()
                formatId = idGenerator.formatId
            }
            trackOutput.format(
                Format.j(formatId, mimeType, format.A, format.B, format.C, null, Long.MAX_VALUE, Collections.emptyList())
            )
            outputs[i] = trackOutput
        }
    }

    /**
     * Sends a message with the given code, bundle and reply target to the remote Messenger.
     * Messenger.send throws RemoteException when the target process has died.
     */
    @Throws(RemoteException::class)
    fun r(what: Int, extras: Bundle?, replyTo: Messenger?) {
        val msg = Message.obtain()
        msg.what = what
        msg.arg1 = 1
        msg.data = extras
        msg.replyTo = replyTo

        (first as Messenger).send(msg)
    }

    /**
     * Passes the same insets to every ViewPager child and reports the smallest inset per side that
     * any child returned. Pages sized by one child's insets then do not overlap another's.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appliedInsets = Disposer.onApplyWindowInsets(v, insets)
        // Consumed insets are returned unchanged, with no dispatch to children.
        if (appliedInsets.isConsumed) {
            return appliedInsets
        }

        // The Rect starts at the view's own insets, so a child can only lower a side, never raise
        // it. Example: top 24 with children returning 24 and 0 reports top 0.
        val rect = first as Rect
        rect.left = appliedInsets.systemWindowInsetLeft
        rect.top = appliedInsets.systemWindowInsetTop
        rect.right = appliedInsets.systemWindowInsetRight
        rect.bottom = appliedInsets.systemWindowInsetBottom
        (second as ViewPager).let {

            for (i in 0 until it.childCount) {
                val childInsets = Disposer.dispatchApplyWindowInsets(
                    it.getChildAt(i), appliedInsets
                )
                rect.left = min(childInsets.systemWindowInsetLeft, rect.left)
                rect.top = min(childInsets.systemWindowInsetTop, rect.top)
                rect.right = min(childInsets.systemWindowInsetRight, rect.right)
                rect.bottom = min(childInsets.systemWindowInsetBottom, rect.bottom)
            }
        }
        return appliedInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Mode 5 keeps its downstream observer in second. Every other mode keeps it in first.
     */
    override fun onNext(t: Any) {
        when (mode) {
            5 -> (second as Observer).onNext(t)
            9 -> (first as Observer).onNext(t)
            else -> (first as Observer).onNext(t)
        }
    }

    /**
     * Mode 3 (a permission request, built with the permission checker and the permissions): each
     * item asks for the permissions not granted yet, through the checker's headless fragment, and
     * gives one PermissionResult per permission, in order, once it is answered.
     */
    override fun apply(upstream: Observable<Any>): io.reactivex.rxjava3.core.ObservableSource<Any> {
        val checker = second as app.permission.PermissionChecker
        @Suppress("UNCHECKED_CAST")
        val permissions = first as Array<String>
        return upstream.concatMap { requestPermissions(checker, permissions) }
    }

    /**
     * Builds one result stream per permission, in the order given, and concatenates them so
     * results arrive in that order.
     */
    private fun requestPermissions(checker: app.permission.PermissionChecker, permissions: Array<String>): Observable<Any> {
        val results = ArrayList<Observable<Any>>()
        val toAsk = ArrayList<String>()
        val host = checker.fragmentHost?.value
        for (name in permissions) {
            // Granted permissions get an immediate true result without asking again.
            if (checker.isGranted(name)) {
                results.add(Observable.just<Any>(permission.PermissionResult(name, true)))
                continue
            }
            // Without a fragment to ask through, a permission not granted counts as denied.
            if (host == null) {
                results.add(Observable.just<Any>(permission.PermissionResult(name, false)))
                continue
            }
            // A permission already waiting for an answer reuses that pending subject, so
            // overlapping requests share one prompt. Only new entries are added to toAsk.
            var answer = host.getPending(name)
            if (answer == null) {
                answer = io.reactivex.rxjava3.subjects.PublishSubject.create<Boolean>()
                host.putPending(name, answer)
                toAsk.add(name)
            }
            results.add(answer.map { granted -> permission.PermissionResult(name, granted) as Any })
        }
        // Asks once for all new permissions together, and only when there is something to ask.
        if (toAsk.isNotEmpty()) host?.ask(toAsk.toTypedArray())
        return Observable.concat(results)
    }

    /**
     * Maps an item to an inner observable and wraps it so that each inner value is joined with the
     * outer item t through the BiFunction in first.
     */
    override fun apply(t: Any): Any {
        val source = (second as Function2).apply(t)
        // A mapper that returns null fails here with the given message instead of failing later at
        // the cast.
        Preconditions.requireNonNull(source, "The mapper returned a null ObservableSource")
        val observable = source as Observable<*>
        return ObservableMapWrapper(observable, TaggedHolder(8, first as BiFunction, t), 3)
    }

    /**
     * Looks up the string for key: first in the shared map under the class lock, then through a
     * bulk query for keys with a known prefix, otherwise through a single-row query. Returns null
     * when nothing is found.
     */
    fun fetchValue(): Any? {
        val source = first as t0_2
        val key = second as String
        val contentResolver = (source.e as Context).contentResolver
        var value: String? = null
        var version: Any? = null
        synchronized(q0_2::class.java) {
            val cache = q0_2.f
            // On first use the map and its companion state are created and a content observer is
            // registered. When the flag in q0_2.e was set, all maps are cleared and a new version
            // object is made.
            if (cache == null) {
                q0_2.e.set(false)
                q0_2.f = HashMap()
                q0_2.k = Any()
                q0_2.l = false
                contentResolver.registerContentObserver(q0_2.a, true, p0_2(null, 0))
            } else if (q0_2.e.getAndSet(false)) {
                q0_2.f.clear()
                q0_2.g.clear()
                q0_2.h.clear()
                q0_2.i.clear()
                q0_2.j.clear()
                q0_2.k = Any()
                q0_2.l = false
            }
            version = q0_2.k
            // A key present with a null value is answered as null without a new query.
            if (q0_2.f.containsKey(key)) {
                val cached = q0_2.f.get(key) as String?
                if (cached != null) {
                    value = cached
                }
                return value
            }
            for (prefix in q0_2.m) {
                if (key.startsWith(prefix)) {
                    // Once the prefix rows have been loaded into a non-empty map, a prefixed key
                    // missing from it is answered as null without querying again.
                    if (q0_2.l && !q0_2.f.isEmpty()) {
                        return value
                    }
                    val prefixes = q0_2.m
                    val values = q0_2.f
                    // Loads every row for the prefixes into a sorted map and merges it into the
                    // shared map. The cursor is closed even if reading fails.
                    val cursor = contentResolver.query(q0_2.b, null, null, prefixes, null)
                    val map = TreeMap<String, String>()
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                map.put(cursor.getString(0), cursor.getString(1))
                            }
                        } finally {
                            cursor.close()
                        }
                    }
                    values.putAll(map)
                    q0_2.l = true
                    if (q0_2.f.containsKey(key)) {
                        val loaded = q0_2.f.get(key) as String?
                        if (loaded != null) {
                            return loaded
                        }
                    }
                    return value
                }
            }
        }
        // Runs outside the lock. The result, or null for an empty cursor, is passed with the
        // version captured under the lock to q0_2.a.
        val cursor = contentResolver.query(q0_2.a, null, null, arrayOf(key), null)
        if (cursor == null) {
            return value
        }
        try {
            if (!cursor.moveToFirst()) {
                q0_2.a(version, key, null)
            } else {
                var string: String? = cursor.getString(1)
                if (string != null && string.equals(null)) {
                    string = null
                }
                q0_2.a(version, key, string)
                if (string != null) {
                    value = string
                }
            }
        } catch (e: Throwable) {
            // The cursor is closed on failure before rethrowing and on the normal path after
            // reading, so it is closed on both paths.
            cursor.close()
            throw e
        }
        cursor.close()
        return value
    }

    /**
     * Mode 12, the Play services update dialog's package-added action ([first] the dialog, [second]
     * the DispatchRunnable whose payload is the lifecycle connection): the wait ends, the manager is
     * told (message 3) and the dialog closes.
     */
    override fun zaa() {
        val connection = (second as app.dispatch2.DispatchRunnable).payload as apiclient.LifecycleConnection
        connection.pendingResult.set(null)
        val handler = connection.manager.handler
        handler.sendMessage(handler.obtainMessage(3))
        val dialog = first as android.app.AlertDialog
        // dismiss is called only while the dialog is still showing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun toString(): String {
        when (mode) {
            28 -> {
                // Prints terms from the highest degree down, skipping zero coefficients. A
                // coefficient is written as 1, a or a^k, where k is the field's logTable entry for
                // it. Example: [1, 0, 1] prints "x^2 + 1".
                val builder = StringBuilder(getDegree() * 8)
                for (degree in getDegree() downTo 0) {
                    var coefficient = coefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ")
                            coefficient = -coefficient
                        } else if (builder.length > 0) {
                            builder.append(" + ")
                        }
                        // A coefficient of 1 is left out on non-constant terms, so the term prints
                        // as x or x^n alone.
                        if (degree == 0 || coefficient != 1) {
                            val galoisField = first as GaloisField
                            if (coefficient == 0) {
                                throw IllegalArgumentException()
                            }
                            val alphaPower = galoisField.logTable[coefficient]
                            if (alphaPower == 0) {
                                builder.append('1')
                            } else if (alphaPower != 1) {
                                builder.append("a^")
                                builder.append(alphaPower)
                            } else {
                                builder.append('a')
                            }
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x')
                            } else {
                                builder.append("x^")
                                builder.append(degree)
                            }
                        }
                    }
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        /** Logs a line of the MQTT connection's progress (debug level). */
        @JvmStatic
        fun log(message: String) = app.AppUtils.logDebug(message)

        @JvmStatic
        fun countChunks(length: Int, chunkSize: Int): Int {
            var counter: Int = 0
            var chunks: Int = 0
            for (c in chunks until length) {
                counter++
                if (counter == chunkSize) {
                    chunks++
                    counter = 0
                } else if (counter > chunkSize) {
                    // reset counter with leftover word and increase chunk
                    chunks++
                    counter = 1
                }
            }
            if (counter + 1 > chunkSize)
                chunks++
            return chunks
        }

        /**
         * Records the message as a network log entry tagged MQTT, with direction Res and the
         * current time.
         */
        @JvmStatic
        fun logNetwork(message: String) {
            AppUtils.writeLog(
                NetworkLog("MqttClient connect", "MQTT", message, LogDirection.Res, Date())
            )
        }

        /**
         * Builds a body with one zone at the given position: {weatherZoneList: [{locationGPS:
         * {lat, lon, type: 0}, waypointID: -1}]}.
         */
        @JvmStatic
        fun buildWeatherZones(latitude: Double, longitude: Double): HashMap<String, Any> {
            val headerData = HashMap<String, Any>()
            val zoneList: MutableList<Any> = ArrayList<Any>()

            val zoneData = HashMap<String, Any>()

            val locationGPS = HashMap<String, Any>()
            locationGPS["lat"] = latitude
            locationGPS["lon"] = longitude
            locationGPS["type"] = 0

            zoneData["locationGPS"] = locationGPS
            zoneData["waypointID"] = -1

            zoneList.add(zoneData)

            headerData["weatherZoneList"] = zoneList

            return headerData
        }

        /**
         * Turns each string into the bytes of its JSON string form without the opening quote, then
         * builds okio Options from them. The result is a mode 7 holder that keeps a copy of the
         * strings. A null string throws.
         */
        @JvmStatic
        fun encodeJsonOptions(vararg strings: String?): MultiTypeHolder {
            try {
                val result = arrayOfNulls<ByteString>(strings.size)
                val quoteBuffer = Buffer()
                // One Buffer serves every string. Each pass writes a complete quoted string and
                // then reads it all back out, so the buffer is empty again before the next string.
                for (i in result.indices) {
                    val s = strings[i]
                    val buf = quoteBuffer
                    val escape = JsonEscapes.replacements

                    buf.writeByte('"'.code)
                    var last = 0
                    val length = s!!.length
                    var j = 0
                    while (j < length) {
                        val c = s[j]
                        var replacement: String?
                        if (c.code < 0x80) {
                            // ASCII characters with no entry in the escape table are copied as
                            // they are. Non-ASCII characters other than U+2028 and U+2029 are
                            // copied unescaped too.
                            replacement = escape[c.code]
                            if (replacement == null) {
                                j++
                                continue
                            }
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else if (c == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            j++
                            continue
                        }
                        if (last < j) {
                            buf.writeUtf8(s, last, j)
                        }
                        buf.writeUtf8(replacement)
                        last = j + 1
                        j++
                    }
                    if (last < length) {
                        buf.writeUtf8(s, last, length)
                    }
                    buf.writeByte('"'.code)

                    // Each option starts at the string's content and ends with the closing quote.
                    buf.readByte() // drops the leading quote
                    result[i] = buf.readByteString()
                }
                return MultiTypeHolder(7, strings.clone(), Options.of(*result.requireNoNulls()))
            } catch (e: IOException) {
                throw AssertionError(e) // No I/O writing to a Buffer.
            }
        }
    }

    // The polynomial (mode 28) under the names the Reed-Solomon decoder uses.

    /** The polynomial's degree: the index of its highest term. */
    fun degree(): Int = (second as IntArray).size - 1

    /** The coefficient of x^degree. */
    fun getCoefficient(degree: Int): Int = coefficient(degree)

    /** The field the coefficients belong to. */
    val galoisField: Any?
        get() = first

    /** The coefficients, highest degree first. */
    val coefficients: Any?
        get() = second

    /** Every coefficient multiplied by the scalar. */
    fun multiplyScalar(scalar: Int): MultiTypeHolder = multiply(scalar)
}
