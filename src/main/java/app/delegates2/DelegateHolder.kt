/*
 * Wraps one untyped target object and serves as the adapter for many unrelated callers: each
 * interface method or helper casts that target to the single type it needs, so which methods work
 * depends on what the holder was built around. The secondary constructors choose the target, for
 * example an ArrayMap of camera preview sizes, a one-count CountDownLatch for task listeners, a
 * list of encoder entries, a biometric DAO, or a Galois field for Reed-Solomon correction.
 * decodeBytes and correctErrors work together through a holder nested inside a holder.
 * updateSession, startSession and checkForegroundSession share the session flag and timestamp kept
 * in the controller's persisted config. Static helpers attach Task listeners and check whether a
 * manifest receiver is enabled.
 */
package app.delegates2

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.z0_2
import androidx.media.h_2
import app.zalvono.events.PositionListener
import api.ClientCall
import apis.ApiOptionValues
import apis.ApiSettings
import auth.PinCheck
import bridge.ListenerAdapter
import callbacks.TaskCallback
import callgroups.CallPair
import camera.PreviewSize
import capture.ImageListener
import chains.ChainedStream
import com.google.android.gms.internal.measurement.E2_2
import com.google.android.gms.internal.measurement.H2
import com.google.android.gms.tasks.Task
import com.selberia.mlvideoplayer.player.exo.ExoPlayerControlView
import com.selberia.mlvideoplayer.player.exo.ExoPlayerWrapper
import common.Checks
import core.BiometricInfoDao
import core.FieldPolynomial
import core.QueryCallable
import decoding.DecodeChecksumException
import di.Providers
import com.bumptech.glide.load.Encoder
import functional.FunctionAdapter
import galois.CorrectionException
import app.galois.GaloisField
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.ui.special.svm.UxSVMImageFragment
import hmns.google.android.cameraview.AspectRatio
import androidx.appcompat.widget.MenuItemHoverListener
import java.util.SortedSet
import java.util.TreeSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import mapping.ValueMapper
import measurement.MeasurementFlags
import measurement.MeasurementHost
import measurement.MeasurementService
import measurement.SessionController
import menu.CascadingPopup
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import menu.PopupInfo
import model.BiometricRecord
import parcels.ParcelWriter
import persistence.SqlQuery
import app.zalvono.events.PlaybackListener
import reactive.ReactiveFactory
import io.reactivex.rxjava3.core.Single
import registry.RegistryEntry
import relay.CallbackAdapter
import reportcalls.ReportsCall
import reporting.ReportingCore
import reporting.ResourceLookup
import reportsettings.AppSettings
import schedulers.SchedulerPool
import streams.CallableStream
import streams.ConcatStream
import io.reactivex.rxjava3.core.Flowable
import svm.ViewPosition
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.TaskCompletionSource
import uploads.ReportUploader
import android.os.Parcelable

/**
 * Every member reads the same target but casts it differently, so calling a method whose cast does
 * not match the constructed target fails with ClassCastException.
 */
class DelegateHolder(val target: Any) : ClientCall<Any?, Any?>, MenuItemHoverListener, z0_2,
    Continuation<Any?, Any?>, ValueMapper<Any?, Any?>, PositionListener, OnSuccessListener<Any?>,
    OnFailureListener, OnCanceledListener, ImageListener, ExoPlayerControlView.PlaybackPreparer {

    companion object {

        @JvmStatic
        fun create(context: Context): DelegateHolder {
            // Builds a holder around a new ServiceApi for the given context; the null, NONE and
            // DEFAULT arguments are passed through unchanged.
            return DelegateHolder(
                ServiceApi(context, null, ServiceApi.API, ApiOptionValues.NONE, ApiSettings.DEFAULT)
            )
        }

        @JvmStatic
        fun addCallbacks(task: Task<*>, callback: TaskCallback, executor: Executor?) {
            // Without an executor, listeners run on the main thread; this path requires the task
            // to be a Task.
            if (executor == null) {
                val delegate = ListenerAdapter(2, callback)
                val taskImpl = task as Task<*>
                taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, delegate)
                // The one-argument addOnFailureListener takes no executor; Tasks delivers it on
                // the main thread, the same thread as the success listener above.
                taskImpl.addOnFailureListener(CallbackAdapter(27, callback))
            } else {
                // With an executor, both outcomes are delivered on the supplied executor.
                task.addOnSuccessListener(executor, ListenerAdapter(2, callback))
                task.addOnFailureListener(executor, CallbackAdapter(27, callback))
            }
        }

        /**
         * Hands the task's value to [callback] (completeWith) and its failure to onError, on
         * [executor] (the main thread without one): the digital key queries' result holders.
         */
        @JvmStatic
        fun addCallbacks(task: Task<*>, callback: async.ResultCallback, executor: Executor?) {
            val runOn = executor ?: TaskExecutors.MAIN_THREAD
            @Suppress("UNCHECKED_CAST")
            val anyTask = task as Task<Any?>
            anyTask.addOnSuccessListener(runOn, com.google.android.gms.tasks.OnSuccessListener<Any?> { callback.completeWith(it) })
            anyTask.addOnFailureListener(runOn, com.google.android.gms.tasks.OnFailureListener { callback.onError(it) })
        }

        /** The same for a digital key request's listener (onSuccess with the value, onError with the failure). */
        @JvmStatic
        fun addCallbacks(task: Task<*>, listener: app.keyapi.ResultListener, executor: Executor?) {
            val runOn = executor ?: TaskExecutors.MAIN_THREAD
            @Suppress("UNCHECKED_CAST")
            val anyTask = task as Task<Any?>
            anyTask.addOnSuccessListener(runOn, com.google.android.gms.tasks.OnSuccessListener<Any?> { listener.onSuccess(it) })
            anyTask.addOnFailureListener(runOn, com.google.android.gms.tasks.OnFailureListener { listener.onError(it) })
        }

        @JvmStatic
        fun isMeasurementReceiverEnabled(context: Context): Boolean {
            // A null context fails here before any lookup, so the false results below cover only a
            // missing package manager or receiver.
            Checks.requireNonNull(context)
            return try {
                val packageManager = context.packageManager
                if (packageManager == null) return false
                // Flags 0 requests the receiver's basic info; a receiver not declared in the
                // manifest throws NameNotFoundException, which is caught below and returns false.
                val activityInfo = packageManager.getReceiverInfo(
                    ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0
                )
                // A receiver that is declared but disabled also yields false.
                activityInfo != null && activityInfo.enabled
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    /**
     * The kind code selects the target: 12 wraps the default byte field in a further holder, which
     * decodeBytes expects; 16 gives an empty ArrayMap for addSize and getSizes; 17 gives a
     * one-count latch for the Task listeners; any other value gives an empty list read by
     * getProviderFor.
     */
    constructor(kind: Int) : this(
        when (kind) {
            12 -> DelegateHolder(GaloisField.DEFAULT_BYTE_FIELD)
            16 -> ArrayMap<Any, Any>()
            17 -> CountDownLatch(1)
            else -> ArrayList<Any>()
        }
    )

    /**
     * The provider's database must be an AppDatabase; the resulting DAO is what loadBiometricInfo
     * queries.
     */
    constructor(providers: Providers) : this((providers.database as AppDatabase).biometricInfoDao())

    constructor(factory: LayoutInflater.Factory) : this(factory as Any)

    /**
     * Rejects a null service before it becomes the target.
     */
    constructor(service: MeasurementService) : this(service.also { Checks.requireNonNull(it) } as Any)

    fun addSize(size: PreviewSize) {
        // The map groups sizes by reduced aspect ratio, and each set is a TreeSet, so sizes within
        // one ratio stay sorted.
        val _sizes = target as ArrayMap<AspectRatio, SortedSet<PreviewSize>>
        val width = size.width
        val height = size.height
        for (ratio in _sizes.keys) {
            // reduce the size by the greatest common divisor of width and height
            var divisor = width
            var remainder = height
            while (remainder != 0) {
                val next = divisor % remainder
                divisor = remainder
                remainder = next
            }
            // For 1920 by 1080, the loop ends with divisor 120, giving 16 by 9. That matches an
            // existing 16:9 key, so the size joins that key's set unless it is already there.
            if (ratio.width == width / divisor && ratio.height == height / divisor) {
                val sizes = _sizes[ratio]
                // A duplicate size leaves the set unchanged; the !! relies on every key mapping to
                // a set, which addSize keeps by always storing one with its key.
                if (sizes!!.contains(size)) {
                    return
                }
                sizes.add(size)
                return
            }
        }
        // Reached when the map is empty or no key matches the reduced ratio; a new one-element set
        // is stored under AspectRatio.obtain(width, height).
        val sizes: SortedSet<PreviewSize> = TreeSet()
        sizes.add(size)
        _sizes[AspectRatio.obtain(width, height)] = sizes
    }

    fun getSizes(ratio: AspectRatio?): SortedSet<*>? {
        // Returns null for a ratio that was never added.
        return (target as ArrayMap<*, *>)[ratio] as SortedSet<*>?
    }

    /**
     * The timestamp l is in milliseconds. A timed-out session sets the start-new flag, the stored
     * timestamp is then refreshed, and a pending flag, whether set now or earlier, starts a
     * session with l and bl.
     */
    fun updateSession(l: Long, bl: Boolean) {
        val target = this.target as SessionController
        target.verifyWorkerThread()
        target.verifyInitialized()
        if (target.persistedConfig().isSessionTimedOut(l)) {
            target.persistedConfig().startNewSession.setFlag(true)
        }
        target.persistedConfig().sessionTimestamp.setTime(l)
        if (target.persistedConfig().startNewSession.getFlag()) {
            startSession(l, bl)
        }
    }

    /**
     * Returns early when the host is disabled, which leaves the start-new flag set so a later call
     * can still start a session.
     */
    fun startSession(l: Long, bl: Boolean) {
        val target = this.target as SessionController
        target.verifyWorkerThread()
        val target2 = target.host as MeasurementHost
        if (!target2.isEnabled()) {
            return
        }
        target.persistedConfig().sessionTimestamp.setTime(l)
        val l2 = SystemClock.elapsedRealtime()
        target.logger().verbose.logValue(l2, "Session started, time")
        // The session id is l in whole seconds: an l of 5000123 gives 5000, which is stored as the
        // _sid user property and also sent in the _s event bundle.
        val l3 = l / 1000L
        target.eventLogger().setUserProperty(l, l3, "auto", "_sid")
        // Clearing the flag stops updateSession from starting another session until the config
        // reports a timeout again.
        target.persistedConfig().startNewSession.setFlag(false)
        val bundle = Bundle()
        bundle.putLong("_sid", l3)
        // _aib is added only when the background flag is on and the caller passed true.
        if (target2.config.isFlagEnabled(null, MeasurementFlags.SESSION_BACKGROUND) && bl) {
            bundle.putLong("_aib", 1L)
        }
        target.eventLogger().logEvent(l, bundle, "auto", "_s")
        E2_2.e.a() as H2
        // A stored referrer is sent in a separate _ssr event under _ffr; an empty or null stored
        // value sends nothing.
        if (target2.config.isFlagEnabled(null, MeasurementFlags.SESSION_REFERRER)) {
            val string = target.persistedConfig().sessionReferrer.read()
            if (!TextUtils.isEmpty(string)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", string)
                target.eventLogger().logEvent(l, bundle2, "auto", "_ssr")
            }
        }
    }

    fun checkForegroundSession() {
        val target = this.target as SessionController
        target.verifyWorkerThread()
        val m = target.persistedConfig()
        // Unlike updateSession, this uses the wall clock instead of a caller-supplied time.
        val currentTimeMillis = System.currentTimeMillis()
        if (m.isSessionTimedOut(currentTimeMillis)) {
            target.persistedConfig().startNewSession.setFlag(true)
            // getMyMemoryState fills in the info for this process. Only foreground importance
            // starts a session here; otherwise the flag stays set, and a later updateSession
            // starts the session.
            val processInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(processInfo)
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                target.logger().verbose.logMessage("Detected application was in foreground")
                // The clock is read again, so the session start time can differ slightly from the
                // time tested above.
                startSession(System.currentTimeMillis(), false)
            }
        }
    }

    override fun onCreateView(
        view: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        // The parent view is dropped; the wrapped factory receives only the name, context and
        // attributes.
        return (target as LayoutInflater.Factory).onCreateView(name, context, attrs)
    }

    override fun apply(t1: Any?): Any? {
        // Ignores its argument and returns the wrapped Single itself.
        return (target as Single<Any>)
    }

    override fun onPositionSelected(position: Int) {
        val selectedPosition = (target as UxSVMImageFragment).obtainViewModel().viewPosition
        // Positions 0 to 3 map to four views; any other index, including negative ones, falls back
        // to FRONT_WIDE.
        val viewPosition = when (position) {
            0 -> ViewPosition.FRONT_WIDE
            1 -> ViewPosition.FRONT_RIGHT
            2 -> ViewPosition.BACK
            3 -> ViewPosition.FRONT_LEFT
            else -> ViewPosition.FRONT_WIDE
        }
        selectedPosition.j(viewPosition)
    }

    override fun onImageCaptured(event: Bitmap?) {
        // A null bitmap is ignored, so neither display path runs.
        if (event == null) {
            return
        }
        val f = target as UxSVMImageFragment

        // In single mode only the new image is shown; otherwise it is shown together with the
        // bitmap currently held by the car status view.
        if (f.singleImage) {
            f.showImage(event)
        } else {
            val binding = f.binding

            f.showImages(binding.carStatusView.getBitmap(), event)
        }
    }

    /**
     * Success, failure and cancellation each count down the one-count latch, so a thread waiting
     * on it resumes once the task ends in any state.
     */
    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Nothing happens when preparation starts; only onFinished acts.
     */
    override fun onStarted() {

    }

    override fun accept(client: Any?, completion: Any?) {
        // The client must expose a ServiceInterface and the completion must be a
        // TaskCompletionSource; the callback is built from that source.
        val serviceClient = client as ServiceClient
        val completionSource = completion as TaskCompletionSource<Any?>
        val service = serviceClient.getService() as ServiceInterface
        val callback = ServiceCallback(completionSource, ServiceFeatures.DEFAULT)
        val parcel = service.C()
        // The target is written as a typed Parcelable before the callback interface, into the
        // object returned by C, which is then passed to F with 45.
        ParcelWriter.writeTypedObject(parcel, target as Parcelable)
        ParcelWriter.writeStrongInterface(parcel, callback)
        service.F(parcel, 45)
    }

    override fun then(task: Task<Any?>): Any? {
        // Copies the task's outcome into the target source, its result on success and its
        // exception otherwise; the continuation itself always returns null.
        val successful = task.isSuccessful
        val source = target as TaskCompletionSource<Any?>
        if (successful) {
            source.setResult(task.result)
        } else {
            source.setException(task.exception!!)
        }
        return null
    }

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = target as CascadingPopup
        // A null token removes every pending hover callback, so only the runnable posted by this
        // latest hover stays pending.
        popup.hoverHandler.removeCallbacksAndMessages(null)
        val list = popup.showingMenus
        var index = -1
        // Menus are matched by identity; a menu that is not among those showing ends the method
        // with nothing posted.
        for (i in list.indices) {
            if ((list[i] as PopupInfo).menu === menu) {
                index = i
                break
            }
        }

        if (index == -1) {
            return
        }
        val nextIndex = index + 1
        // The entry after the hovered menu, or null when it is the last one showing, is passed to
        // the delayed runnable.
        val nextEntry = if (nextIndex < popup.showingMenus.size) popup.showingMenus[nextIndex] as PopupInfo else null
        val timeoutRunnable = h_2(this, nextEntry, item, menu, 1)
        // The runnable is posted with the menu as its token, 200 ms ahead on the uptime clock, so
        // onItemHoverExit for that menu can cancel it before it runs.
        popup.hoverHandler.postAtTime(timeoutRunnable, menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    @Throws(scan.decode.ChecksumException::class)
    fun decodeBytes(bytes: ByteArray, offset: Int, dataWidth: Int, verifyHeight: Int, verifyBytes: Int) {
        // dataWidth plus verifyHeight bytes starting at offset hold the codeword; when verifyBytes
        // is nonzero, only every other byte belongs to this codeword.
        val dataSize = dataWidth + verifyHeight
        val bytesPerCoeffecient = if (verifyBytes == 0) 1 else 2
        val data = IntArray(dataSize / bytesPerCoeffecient)

        for (i in 0 until dataSize) {
            // verifyBytes 1 takes even indices and 2 takes odd ones. For dataWidth 4, verifyHeight
            // 4 and verifyBytes 2, indices 1, 3, 5 and 7 fill data[0..3], and correction gets 2
            // check symbols.
            if (verifyBytes == 0 || i % 2 == verifyBytes - 1) {
                data[i / bytesPerCoeffecient] = bytes[i + offset].toInt() and 0xFF
            }
        }
        try {
            (target as DelegateHolder).correctErrors(data, verifyHeight / bytesPerCoeffecient)
        } catch (ignored: CorrectionException) {
            throw scan.decode.ChecksumException.getInstance()
        }
        // Only the data bytes are written back; the corrected check symbols are discarded.
        for (i in 0 until dataWidth) {
            if (verifyBytes == 0 || i % 2 == verifyBytes - 1) {
                bytes[i + offset] = data[i / bytesPerCoeffecient].toByte()
            }
        }
    }

    override fun onFinished() {
        // When preparation finishes, the wrapped player is refreshed.
        val exo = target as ExoPlayerWrapper
        exo.refresh()
    }

    @Throws(CorrectionException::class)
    fun correctErrors(received: IntArray, numECBytes: Int) {
        var _received = received
        if (_received.isEmpty()) throw IllegalArgumentException()
        var length = received.size
        // Leading zero coefficients are dropped only for evaluating the syndromes, and an all-zero
        // word becomes the single coefficient 0; corrections later index the untrimmed received
        // array.
        if (length > 1 && _received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && _received[firstNonZero] == 0) firstNonZero++
            if (firstNonZero == length) {
                _received = intArrayOf(0)
            } else {
                length -= firstNonZero
                val newData = IntArray(length)
                System.arraycopy(_received, firstNonZero, newData, 0, length)
                _received = newData
            }
        }
        val syndromeCoefficients = IntArray(numECBytes)
        var noError = true
        val gf = target as GaloisField
        for (i in 0 until numECBytes) {
            // evaluate the received polynomial at the field element for generatorBase + i
            val point = gf.expTable[gf.generatorBase + i]
            var eval: Int
            // Point 0 reduces the polynomial to its constant term and point 1 to the XOR of all
            // coefficients; otherwise Horner's rule runs from the highest coefficient.
            if (point == 0) {
                eval = _received[_received.size - 1]
            } else if (point == 1) {
                eval = 0
                for (coefficient in _received) {
                    eval = eval xor coefficient
                }
            } else {
                eval = _received[0]
                for (j in 1 until _received.size) {
                    eval = gf.multiply(point, eval) xor _received[j]
                }
            }
            // Syndromes are stored in reverse, so index 0 holds the highest-degree coefficient,
            // matching FieldPolynomial's order.
            syndromeCoefficients[numECBytes - 1 - i] = eval
            if (eval != 0) {
                noError = false
            }
        }

        if (noError) {
            return
        }

        val syndrome = FieldPolynomial(gf, syndromeCoefficients)
        if (numECBytes < 0) throw IllegalArgumentException()
        // A 1 followed by numECBytes zeros represents x^numECBytes, since the arrays hold the
        // highest degree first.
        val monomialCoefficients = IntArray(numECBytes + 1)
        monomialCoefficients[0] = 1

        // extended Euclidean algorithm on x^numECBytes and the syndrome polynomial
        var rLast = FieldPolynomial(gf, monomialCoefficients)
        var r = syndrome
        // The swap keeps the higher-degree polynomial in rLast as the first divisor.
        if (rLast.degree() < r.degree()) {
            val swap = rLast
            rLast = r
            r = swap
        }
        val zero = gf.zero
        var tLast = zero
        var t = gf.one
        // The loop stops once the remainder's degree falls below half the check-symbol count; t
        // then holds the error locator and r the error evaluator, both under one shared constant
        // factor.
        while (r.degree() >= numECBytes / 2) {
            // A zero remainder at this point means the word cannot be corrected.
            if (r.isZero()) throw CorrectionException("r_{i-1} was zero")
            val rLastLast = rLast
            rLast = r
            r = rLastLast
            val dltInverse = gf.inverse(rLast.getCoefficient(rLast.degree()))
            var q = zero
            // This is long division of the older remainder by rLast. Each pass cancels r's leading
            // term by subtracting rLast shifted by degreeDiff and scaled, and adds the matching
            // monomial to the quotient q.
            while (r.degree() >= rLast.degree() && !r.isZero()) {
                val degreeDiff = r.degree() - rLast.degree()
                val scale = gf.multiply(r.getCoefficient(r.degree()), dltInverse)
                if (degreeDiff < 0) throw IllegalArgumentException()
                val monomial = if (scale == 0) {
                    zero
                } else {
                    val coefficients = IntArray(degreeDiff + 1)
                    coefficients[0] = scale
                    FieldPolynomial(gf, coefficients)
                }
                q = q.addOrSubtract(monomial)
                if (degreeDiff < 0) throw IllegalArgumentException()
                val rLastField = rLast.galoisField as GaloisField
                val shiftedProduct = if (scale == 0) {
                    rLastField.zero
                } else {
                    val coefficients = rLast.coefficients as IntArray
                    // The extra trailing zeros raise rLast by degreeDiff degrees.
                    val shifted = IntArray(degreeDiff + coefficients.size)
                    for (k in coefficients.indices) {
                        shifted[k] = rLastField.multiply(coefficients[k], scale)
                    }
                    FieldPolynomial(rLastField, shifted)
                }
                r = r.addOrSubtract(shiftedProduct)
            }
            val tField = t.galoisField as GaloisField
            val qField = q.galoisField as GaloisField
            if (qField != tField) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }
            // Schoolbook product of q and t; addition in this field is XOR, so terms of equal
            // degree are XORed into one slot.
            val product = if (!q.isZero() && !t.isZero()) {
                val qCoefficients = q.coefficients as IntArray
                val tCoefficients = t.coefficients as IntArray
                val coefficients = IntArray(qCoefficients.size + tCoefficients.size - 1)
                for (a in qCoefficients.indices) {
                    val qCoefficient = qCoefficients[a]
                    for (b in tCoefficients.indices) {
                        coefficients[a + b] = coefficients[a + b] xor qField.multiply(qCoefficient, tCoefficients[b])
                    }
                }
                FieldPolynomial(qField, coefficients)
            } else {
                qField.zero
            }
            // t becomes q times t minus the previous t; subtraction is the same as addition here.
            val newT = product.addOrSubtract(tLast)
            // Each step must bring the remainder's degree below the divisor's, otherwise the loop
            // could not end.
            if (r.degree() >= rLast.degree()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            tLast = t
            t = newT
        }

        // Dividing both polynomials by t(0) makes the locator's constant term 1; a zero constant
        // allows no such scaling, so the word is rejected.
        val sigmaTildeAtZero = t.getCoefficient(0)
        if (sigmaTildeAtZero == 0) throw CorrectionException("sigmaTilde(0) was zero")
        val inverse = gf.inverse(sigmaTildeAtZero)
        val sigma = t.multiplyScalar(inverse)
        val omega = r.multiplyScalar(inverse)

        // roots of the error locator give the error locations
        val numErrors = sigma.degree()
        val knownEras: IntArray
        // A degree-one locator c·x + 1 has c as its single error locator, which skips the search.
        if (numErrors == 1) {
            knownEras = intArrayOf(sigma.getCoefficient(1))
        } else {
            knownEras = IntArray(numErrors)
            var knownErasLength = 0
            var i = 1
            // Every nonzero field element i is tried, and each root's inverse is an error locator;
            // the search stops once it has found as many roots as the locator's degree.
            while (i < gf.size && knownErasLength < numErrors) {
                if (sigma.evaluateAt(i) == 0) {
                    knownEras[knownErasLength] = gf.inverse(i)
                    knownErasLength++
                }
                i++
            }
            // Fewer roots than the degree means there are more errors than the check symbols can
            // fix.
            if (knownErasLength != numErrors) {
                throw CorrectionException("Error locator degree does not match number of roots")
            }
        }

        val length2 = knownEras.size

        val fastArray = IntArray(length2)
        for (fastArrayLength in 0 until length2) {
            // Forney's formula: the denominator multiplies 1 + X_j/X_i over the other locators;
            // the bit test computes the term XOR 1, which adds 1 in characteristic 2.
            val fastValueInverse = gf.inverse(knownEras[fastArrayLength])
            var fastDenominator = 1
            for (e in 0 until length2) {
                if (fastArrayLength != e) {
                    val multipliedTerm = gf.multiply(knownEras[e], fastValueInverse)
                    fastDenominator = gf.multiply(
                        fastDenominator,
                        if ((multipliedTerm and 1) == 0) multipliedTerm or 1 else multipliedTerm and 1.inv()
                    )
                }
            }
            // The error value is omega evaluated at the inverse of X_i, divided by the
            // denominator, and multiplied once more by that inverse when the generator base is
            // nonzero.
            val errorCoefficient = gf.multiply(omega.evaluateAt(fastValueInverse), gf.inverse(fastDenominator))
            fastArray[fastArrayLength] = errorCoefficient
            if (gf.generatorBase != 0) {
                fastArray[fastArrayLength] = gf.multiply(errorCoefficient, fastValueInverse)
            }
        }

        var errorLocationsLength = 0
        while (errorLocationsLength < knownEras.size) {
            val last = received.size - 1
            val location = knownEras[errorLocationsLength]
            if (location == 0) throw IllegalArgumentException()
            // The log of a locator is the error's power of x counted from the end, so it is
            // subtracted from the last index: locator alpha^2 in a 10-symbol word flips index 7.
            val position = last - gf.logTable[location]
            if (position < 0) throw CorrectionException("Bad error location")
            // XOR adds the error value back, which in this field cancels the error at that
            // position.
            received[position] = received[position] xor fastArray[errorLocationsLength]
            errorLocationsLength++
        }
    }

    fun connector(settings: AppSettings): ReportUploader {
        val reportsUrl = settings.reportsUrl
        val target = this.target as ReportingCore
        val context = target.context

        // retrieve it from a custom resource in the app's APK
        val endpointId = ResourceLookup.getResourceId(context, "com.crashlytics.ApiEndpoint", "string")

        // without such a resource the endpoint stays empty
        val endpoint = if (endpointId > 0) context.getString(endpointId) else ""
        val requestFactory = target.requestFactory
        // Both calls share the endpoint and request factory; the first uses the regular reports
        // URL and the second the native one, and CallPair combines them with 3.
        val fileTransport = ReportsCall(endpoint, reportsUrl, requestFactory, 0, 0.toByte())
        val splitToFiles = ReportsCall(endpoint, settings.nativeReportsUrl, requestFactory, 1, 0.toByte())
        val schedulerStrategy = CallPair(3, fileTransport, splitToFiles)
        // The app id must be a String, or the cast fails.
        val appKey = target.appInfo.appId as String
        val deviceData = io.realm.internal.s_2.a(settings)
        val organizationId = settings.organizationId
        val deviceIdentifiers = target.reportHandler
        val deviceModel = target.reportManager

        return ReportUploader(organizationId, appKey, deviceData, deviceIdentifiers, schedulerStrategy, deviceModel)
    }

    @Synchronized
    fun getProviderFor(cls: Class<*>): Encoder<*>? {
        // Entries are scanned in list order and the first whose dataClass is cls or a supertype of
        // it wins, so a broad entry placed early hides narrower ones; the result is null when
        // nothing matches.
        val target = this.target as ArrayList<*>
        for (i in 0 until target.size) {
            val entry = target[i] as RegistryEntry
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.encoder
            }
        }
        return null
    }

    fun authenticate(userId: String, pin: String, serverPin: Boolean): ChainedStream {
        val storedInfo = loadBiometricInfo(userId)
        val biometricInfo = ReactiveFactory.fromValue(BiometricRecord(userId, "", serverPin))
        // ConcatStream is given the stored-info stream first and a fresh record for userId and
        // serverPin second.
        val concat = ConcatStream(1, storedInfo, biometricInfo)
        // PinCheck receives the PIN, the flag and this holder; FunctionAdapter wraps it as the
        // stage the ChainedStream applies to that stream.
        val fetchSecureData = PinCheck(pin, serverPin, this, 3)
        val secData = FunctionAdapter(fetchSecureData, 26)
        return ChainedStream(5, concat, secData)
    }

    /** [authenticate] under the name the PIN screens call it: checks the PIN, then stores it with the biometric switch. */
    fun saveBiometricInfo(userId: String, pin: String, serverPin: Boolean): ChainedStream = authenticate(userId, pin, serverPin)

    /** [saveBiometricInfo] under the name the biometric switch calls it: stores the PIN with the switch on or off. */
    fun setBiometric(userId: String, pin: String, on: Boolean) = saveBiometricInfo(userId, pin, on)

    fun loadBiometricInfo(userId: String): Flowable<Any> {
        val dao = target as BiometricInfoDao
        // The single placeholder is bound at index 1 to userId, so only that user's rows are
        // selected.
        val query = SqlQuery.acquire(1, "SELECT * FROM BiometricInfo WHERE user_id = ?")
        query.bindString(1, userId)
        val publisher = QueryCallable(0, dao, query)
        // subscribeOn moves the query work onto the IO scheduler whenever the stream is
        // subscribed.
        return CallableStream(publisher).subscribeOn(SchedulerPool.IO)
    }

}
