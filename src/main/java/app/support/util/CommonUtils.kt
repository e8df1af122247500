/*
 * Gathers static helpers, reached from Java through the companion, for view shadows, progress
 * dialogs and intents, RxJava subscriptions, stream reading, index checks, component cycle
 * detection, emoji font lookup and a width-sequence value calculation. Apart from three public
 * flags they hold no shared state. Several helpers chain together: every startActivity and
 * createIntent variant ends in buildIntent, readAllBytes hands its chunks to concatBuffers,
 * checkFromToIndex builds most of its messages through badIndexMessage, getRssValue counts with
 * binomial, and closeSafely attaches close failures through addSuppressedSafely. The abstract
 * class itself adds authentication callbacks with empty defaults, plus start and finish for
 * subclasses to supply.
 */
package app.support.util

import R.ViewElevationUtil
import R.Disposer

import app.ui.binding.CardBinding5

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment

import app.AppUtils

import app.dispatch.ServiceBundle

import app.place.search.PlaceConverter

import app.mainmap.SearchPoiItem

import app.net.error.ServiceException

import app.base.ProgressModel

import app.functions.FunctionConsumer
import app.functions.UnitHandler
import app.functions.UnitSupplier

import app.exception.CompositeFailure


import util.functions.ActionAdapter
import util.functions.Preconditions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer as Observer2
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.internal.observers.BlockingObserver
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.observers.LambdaObserver

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

import reactive.subscriptions.EmptySubscribers
import reactive.subscriptions.ScalarSubscription

import reactive.util.ObserverHelper

import dialog.AlertDialogBuilder

import platform.PlatformAdapterPlaceholder

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

import io.reactivex.rxjava3.exceptions.Exceptions


import sdkinfo.AndroidVersion

import throwable.ThrowableReflection

import components.ComponentDescriptor
import components.ComponentNode
import components.DependencyKey
import components.CyclicDependencyException

import hmns.global.mobile.pages.main.map.ar.MapArActivity

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.LinkedBlockingQueue

import kotlin.math.max
import kotlin.math.min

/**
 * Abstract, so it cannot be created directly; a subclass must supply start and finish and may
 * override the authentication callbacks, whose defaults do nothing.
 */
abstract class CommonUtils {
    companion object {

        /** The view's id entry name, for log lines; "UNKNOWN" when it has none. */
        @JvmStatic
        fun getViewResourceName(view: android.view.View): String = try {
            // The catch takes any Exception, not only the NotFoundException that
            // getResourceEntryName throws for a view without a resolvable id, so a logging caller
            // never fails here.
            view.context.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "UNKNOWN"
        }

        /**
         * Starts as null, so a reader sees three states (unset, true or false) and must handle
         * null before using it as a Boolean.
         */
        @JvmField
        var sIsInitialized: Boolean? = null

        /** Whether an entry code was entered for this session (the map search then hides the EV charging items). */
        @JvmField
        var isEnterCode: Boolean = false

        /**
         * Also null until assigned, with the same three states as sIsInitialized.
         */
        @JvmField
        var sIsPreloaded: Boolean? = null

        /**
         * Changes the elevation only when the background is a MaterialShapeDrawable; any other
         * background, or none at all, is left untouched because as? yields null.
         */
        @JvmStatic
        fun setShadowElevation(
            view: View,
            elevation: Float
        ) {
            view.background.let { d ->
                (d as? MaterialShapeDrawable)
                    ?.setElevation(elevation)
            }
        }

        /**
         * Finds the background the same way as setShadowElevation and hands a
         * MaterialShapeDrawable to updateElevationOffset; other backgrounds do nothing.
         */
        @JvmStatic
        fun updateShadowElevation(view: View) {
            view.background.let { d ->
                (d as? MaterialShapeDrawable)
                    ?.let { updateElevationOffset(view, it) }
            }
        }

        /**
         * Walks up from the view's parent and adds ViewElevationUtil.getElevation for each
         * ancestor that is a View, then stores the total as the drawable's
         * parentAbsoluteElevation. The walk ends at the first parent that is not a View, which is
         * the root of the view tree. Example: two ancestors at 4f and 2f give an offset of 6f.
         */
        @JvmStatic
        fun updateElevationOffset(
            view: View,
            d: MaterialShapeDrawable,
        ) {
            // Without an enabled elevation overlay, the stored offset is left as it is.
            if (!d.isElevationOverlayEnabled) {
                return
            }

            var elevationOffset = 0f

            // Sum of the elevations of all parent views.
            var parent = view.parent
            while (parent is View) {
                val elevationCache = Disposer.cache
                elevationOffset += ViewElevationUtil.getElevation(parent)
                parent = parent.parent
            }
            // The shadow is invalidated (setParentAbsoluteElevation redraws it) only when the summed
            // parent elevation has changed.
            if (d.parentAbsoluteElevation != elevationOffset) {
                d.parentAbsoluteElevation = elevationOffset
            }
        }

        /**
         * Inflates the CardBinding5 layout without a parent and binds a ProgressModel built from
         * this context, the optional callback and the message text. It then assigns the label, the
         * root view and false to fields of the builder's params before calling create. The dialog
         * is only created, not shown; createProgressDialog shows it. A null message reaches
         * ProgressModel as the text "null", since toString on a null String? returns that.
         */
        @JvmStatic
        fun Context.createDialog(
            view: String?,
            label: String? = null,
            bool: Function0<Unit>? = null
        ): AlertDialog {
            val inflater = LayoutInflater.from(this)
            val layoutFlags = CardBinding5.NO_ID
            val binding = DataBindingUtil.inflate<CardBinding5>(inflater, 2131558903, null, false)
            binding.setProgressModel(
                ProgressModel(
                    this,
                    bool,
                    view.toString()
                )
            )
            val builder = AlertDialogBuilder(this)
            val params = builder.params as androidx.appcompat.app.d_2
            params.d = label
            params.r = binding.root
            params.m = false
            return builder.create()
        }

        /**
         * Blocks the calling thread. A BlockingObserver queues every signal from the source, and
         * this loop hands each one to the observer on the current thread until a terminal signal,
         * disposal or interruption. The observer receives the BlockingObserver as its Disposable,
         * so disposing it from inside a callback ends the loop at its next check.
         */
        @JvmStatic
        fun <T : Any> ObservableSource<T>.subscribeBlocking(observer: Observer2<in T>) {
            val queue = LinkedBlockingQueue<Any>()
            val bo = BlockingObserver<T>(queue)
            // Gives the observer its Disposable before any queued signal is delivered, as the
            // Observer contract requires onSubscribe to come first.
            observer.onSubscribe(bo)
            this.subscribe(bo)
            while (!bo.isDisposed) {
                // poll returns at once when a signal is waiting; only an empty queue blocks in
                // take. An interruption while waiting disposes the upstream, reports the
                // InterruptedException through onError and leaves the loop.
                val v = queue.poll() ?: try {
                    queue.take()
                } catch (ex: InterruptedException) {
                    bo.dispose()
                    observer.onError(ex)
                    break
                }
                // Ends on disposal, on the TERMINATED marker, or when ObserverHelper.accept
                // returns true for the signal it has just passed on.
                if (bo.isDisposed || v === BlockingObserver.TERMINATED || ObserverHelper.accept(
                        observer, v
                    )
                ) {
                    break
                }
            }
        }

        /**
         * Lambda form of the blocking subscribe. All three callbacks go through
         * Preconditions.requireNonNull first, so a caller without a completion handler still has
         * to pass an Action. They are then wrapped in a LambdaObserver whose onSubscribe callback
         * is Preconditions.emptyConsumer.
         */
        @JvmStatic
        fun <T : Any> ObservableSource<T>.subscribeBlocking(
            onNext: Consumer<in T>?,
            onError: Consumer<in Throwable>?,
            onComplete: Action?
        ) {
            Preconditions.requireNonNull(onNext, "onNext is null")
            Preconditions.requireNonNull(onError, "onError is null")
            Preconditions.requireNonNull(onComplete, "onComplete is null")
            subscribeBlocking(
                LambdaObserver<T>(onNext, onError, onComplete, Preconditions.emptyConsumer)
            )
        }

        /**
         * Handlers are compared by identity with the shared stubs UnitHandler.onErrorStub and
         * UnitSupplier.onCompleteStub, so only those exact objects count as not given; a caller's
         * equivalent lambda is wrapped like any other. If both are stubs, the subscribe has no
         * callbacks. If only the error handler is a stub, a CallbackCompletableObserver pairs
         * Preconditions.errorNotImplemented with the wrapped completion and is itself returned as
         * the Disposable. Otherwise the error handler is wrapped, and completion is wrapped or
         * replaced by Preconditions.emptyAction.
         */
        @JvmStatic
        fun Completable.subscribeBy(
            onError: Function1<Throwable, Unit>,
            onComplete: Function0<Unit>
        ): Disposable {
            val onErrorStub = UnitHandler.onErrorStub
            val onCompleteStub = UnitSupplier.onCompleteStub
            val disposable: Disposable
            if (onError === onErrorStub && onComplete === onCompleteStub) {
                disposable = subscribe()
            } else if (onError === onErrorStub) {
                val observer = CallbackCompletableObserver(Preconditions.errorNotImplemented as Consumer<Throwable>, ActionAdapter(2, onComplete))
                subscribe(observer)
                disposable = observer
            } else {
                val action: Action =
                    if (onComplete === onCompleteStub) Preconditions.emptyAction else ActionAdapter(2, onComplete) as Action
                disposable = subscribe(action, FunctionConsumer(0, onError) as Consumer<Throwable>)
            }
            return disposable
        }

        /**
         * Each handler left at its stub default is swapped for a shared Preconditions object
         * (emptyConsumer, errorNotImplemented or emptyAction) instead of being wrapped; a real
         * handler is wrapped in FunctionConsumer or ActionAdapter. Passing UnitHandler.onNextStub
         * explicitly as onNext also counts as no value handler.
         */
        @JvmStatic
        fun <T : Any> Observable<T>.subscribeBy(
            onError: Function1<Throwable, Unit> = UnitHandler.onErrorStub,
            onComplete: Function0<Unit> = UnitSupplier.onCompleteStub,
            onNext: Function1<T, Unit>
        ): Disposable {
            return subscribe(
                (if (onNext === UnitHandler.onNextStub) Preconditions.emptyConsumer else FunctionConsumer(0, onNext)) as Consumer<T>,
                (if (onError === UnitHandler.onErrorStub) Preconditions.errorNotImplemented else FunctionConsumer(0, onError)) as Consumer<Throwable>,
                if (onComplete === UnitSupplier.onCompleteStub) Preconditions.emptyAction else ActionAdapter(2, onComplete) as Action
            )
        }

        /**
         * Uses the same stub-to-shared-object mapping for a Single, with onSuccess compared
         * against UnitHandler.onNextStub. The Disposable from the two-consumer subscribe is cast
         * to ConsumerSingleObserver, the concrete type that RxJava's Single.subscribe returns for
         * that overload.
         */
        @JvmStatic
        fun <T : Any> Single<T>.subscribeBy(
            onError: Function1<Throwable, Unit>,
            onSuccess: Function1<T, Unit>
        ): ConsumerSingleObserver<T> {
            return subscribe(
                (if (onSuccess === UnitHandler.onNextStub) Preconditions.emptyConsumer else FunctionConsumer(0, onSuccess)) as Consumer<T>,
                (if (onError === UnitHandler.onErrorStub) Preconditions.errorNotImplemented else FunctionConsumer(0, onError)) as Consumer<Throwable>
            ) as ConsumerSingleObserver<T>
        }

        // Reads the whole stream, growing the chunk size after each filled chunk.
        @JvmStatic
        @Throws(IOException::class)
        fun java.io.InputStream.readAllBytes(): ByteArray {
            val bufs = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes, well under the
            // 8192 ceiling.
            var capacity = min(8192, max(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            // 2147483639 is Int.MAX_VALUE minus 8. The running total never passes it, and the last
            // chunk is cut down to what still fits below it.
            while (totalRead < 2147483639) {
                val chunkSize = min(capacity, 2147483639 - totalRead)
                val buf = ByteArray(chunkSize)
                // Each chunk is queued before it is filled, so a chunk cut short by the end of the
                // stream is still in bufs; concatBuffers then uses only totalRead of its bytes.
                bufs.add(buf)
                var off = 0
                // read may return fewer bytes than asked for, so the inner loop keeps reading
                // until the chunk is full or read reports -1.
                while (off < chunkSize) {
                    val r = read(buf, off, chunkSize - off)
                    if (r == -1) {
                        return concatBuffers(bufs, totalRead)
                    } else {
                        off += r
                        totalRead += r
                    }
                }
                // Chunks grow fourfold while below 4096 bytes and double after that, giving sizes
                // of 128, 512, 2048, 8192, 16384 and so on. The Long product and the clamp stop a
                // doubling near Int.MAX_VALUE from wrapping around.
                val grown = capacity.toLong() * (if (capacity < 4096) 4 else 2)
                capacity = if (grown > Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else if (grown < Int.MIN_VALUE) {
                    Int.MIN_VALUE
                } else {
                    grown.toInt()
                }
            }
            // Reaching the cap with bytes still unread means the data cannot fit in one array,
            // which is reported as OutOfMemoryError; a stream that ends exactly at the cap passes
            // this check and is joined.
            if (read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return concatBuffers(bufs, 2147483639)
        }

        // Subscribes directly when the source is a scalar Callable; returns false otherwise.
        @JvmStatic
        fun <R> tryScalarXMapSubscribe(
            source: Publisher<*>,
            subscriber: Subscriber<in R>,
            mapper: Function<in Any, out Any>
        ): Boolean {
            // Only a Callable source is handled. Its value is read synchronously at subscribe time
            // instead of through a subscription.
            if (source is Callable<*>) {
                val mapped: Publisher<*>?
                try {
                    val value = (source as Callable<*>).call()
                    // A null value from call stands for an empty source, so the subscriber is
                    // completed without the mapper ever being called.
                    if (value == null) {
                        mapped = null
                    } else {
                        val publisher = mapper.apply(value)
                        Preconditions.requireNonNull(publisher, "The mapper returned a null Publisher")
                        mapped = publisher as Publisher<*>
                    }
                } catch (e: Throwable) {
                    // throwIfFatal rethrows errors that RxJava treats as fatal. Other failures
                    // from call or the mapper go to the subscriber as onError, and true is still
                    // returned because the subscriber has been handled.
                    Exceptions.throwIfFatal(e)
                    EmptySubscribers.error(e, subscriber)
                    return true
                }
                if (mapped == null) {
                    EmptySubscribers.complete(subscriber)
                    return true
                }
                // When the mapped Publisher is itself a Callable, its single value is delivered
                // through a ScalarSubscription, with null again meaning completion. Any other
                // Publisher is cast to Flowable and subscribed in the usual way.
                if (mapped is Callable<*>) {
                    val result: Any?
                    try {
                        result = mapped.call()
                    } catch (e: Throwable) {
                        Exceptions.throwIfFatal(e)
                        EmptySubscribers.error(e, subscriber)
                        return true
                    }
                    if (result == null) {
                        EmptySubscribers.complete(subscriber)
                        return true
                    }
                    subscriber.onSubscribe(ScalarSubscription(result as R, subscriber))
                } else {
                    (mapped as Flowable<R>).subscribe(subscriber)
                }
                return true
            }
            // false tells the caller that the source was not a Callable and nothing was
            // subscribed, so the caller must take its normal path.
            return false
        }

        /**
         * Computes n choose r in Int by multiplying the factors from n down to just above the
         * larger of r and n-r, dividing by 1, 2, 3 and so on along the way to keep the running
         * value small. Each division is exact, because after i steps the value is
         * n(n-1)…(n-i+1)/i!. Example, binomial(5, 2): a=2 and b=3; j=5 gives 5/1=5, j=4 gives
         * 20/2=10, and the loop stops at j=3, returning 10.
         */
        @JvmStatic
        fun binomial(n: Int, r: Int): Int {
            val a: Int
            val b: Int
            // Making the larger of r and n-r the stopping point limits the work to min(r, n-r)
            // multiplications, so C(10, 8) runs as C(10, 2).
            if (n - r > r) {
                a = r
                b = n - r
            } else {
                a = n - r
                b = r
            }

            var ans = 1
            var k = 1
            var j = n
            while (j > b) {
                ans *= j
                if (k <= a) {
                    ans /= k
                    k++
                }
                j--
            }
            while (k <= a) {
                ans /= k
                k++
            }
            return ans
        }

        /**
         * Looks for content providers that answer the LOAD_EMOJI_FONT action and keeps the first
         * whose application has FLAG_SYSTEM. It then builds a FontRequestEmojiCompatConfig for the
         * "emojicompat-emoji-font" query, tied to that package's signatures. It returns null when
         * no system provider is found or when the package lookup fails.
         */
        @JvmStatic
        fun Context.loadEmojiConfig(): androidx.emoji2.text.FontRequestEmojiCompatConfig? {
            val fontRequirements: PlatformAdapterPlaceholder =
                // The API 28 helper reads the signatures the same way (GET_SIGNATURES).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PlatformAdapterPlaceholder(16) else PlatformAdapterPlaceholder(16)
            val manager = packageManager
            com.bumptech.glide.e_2.g(manager, "Package manager required to locate emoji font provider")

            val providers = manager
                .queryIntentContentProviders(
                    Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                    0
                )
            var providerInfo: ProviderInfo? = null
            for (resolveInfo in providers) {
                val maybeProviderInfo = resolveInfo.providerInfo
                if (maybeProviderInfo == null) {
                    continue
                }
                val applicationInfo = maybeProviderInfo.applicationInfo
                // Entries from non-system apps are skipped, as are entries with a null
                // applicationInfo, so only a provider installed with the system image qualifies.
                if (applicationInfo != null
                    && (applicationInfo.flags and
                            ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    providerInfo = maybeProviderInfo
                    break
                }
            }

            val fontRequest: androidx.core.provider.FontRequest?
            if (providerInfo != null) {
                fontRequest = try {
                    val providerAuthority = providerInfo.authority
                    val providerPackage = providerInfo.packageName
                    // PlatformAdapterPlaceholder.getSignatures supplies the certificates. Each one
                    // is encoded to bytes, and listOf wraps the whole list as the single
                    // certificate set that FontRequest receives.
                    val requiredSignatures: Array<Signature> = fontRequirements.getSignatures(
                        manager,
                        providerPackage
                    )
                    val signatures: MutableList<ByteArray> = ArrayList()
                    for (requiredSignature in requiredSignatures) {
                        signatures.add(requiredSignature.toByteArray())
                    }
                    androidx.core.provider.FontRequest(
                        providerAuthority,
                        providerPackage,
                        "emojicompat-emoji-font",
                        listOf(signatures)
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // A NameNotFoundException from the signature lookup is logged with Log.wtf and
                    // results in no config instead of propagating.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                fontRequest = null
            }
            var result: androidx.emoji2.text.FontRequestEmojiCompatConfig? = null
            if (fontRequest != null) {
                result = androidx.emoji2.text.FontRequestEmojiCompatConfig(this, fontRequest)
            }
            return result
        }

        @JvmStatic
        fun createShapeAppearance(type: Int): CornerTreatment {
            with(type) {
                return when (this) {
                    0 -> RoundedCornerTreatment()
                    1 -> CutCornerTreatment()
                    else -> RoundedCornerTreatment()
                }
            }
        }

        /** Opens the screen with the given extras (see buildIntent). */
        @JvmStatic
        @JvmName("startActivityWithParamsOf")
        fun startActivityWithParams(ctx: Context, activityClass: Class<*>?, vararg params: Pair<String, Any?>) {
            ctx.startActivity(buildIntent(ctx, activityClass, params))
        }

        /** The same with the extras handed over as an array. */
        @JvmStatic
        @JvmName("startActivityWithParamArray")
        fun startActivityWithParams(ctx: Context, activityClass: Class<*>?, params: Array<out Pair<String, Any?>>) {
            ctx.startActivity(buildIntent(ctx, activityClass, params))
        }

        /** The same with the extras handed over as an array. */
        @JvmStatic
        fun startActivity(ctx: Context, activityClass: Class<*>?, params: Array<out Pair<String, Any?>> = emptyArray()) {
            // With the default empty array, the intent carries no extras.
            ctx.startActivity(buildIntent(ctx, activityClass, params))
        }

        /**
         * Subscribes to a reactive source with the handlers given (RxKotlin's subscribeBy: errors,
         * completion, values; a missing one does nothing, a missing error handler logs). The
         * handlers are functions of one value (or none, for completion) or Rx consumers/actions.
         */
        @JvmStatic
        fun subscribeBy(source: Any, onError: Any? = null, onComplete: Any? = null, onNext: Any? = null): Disposable {
            // Values and completion both go through callWith, so a null handler makes them no-ops.
            // The completion handler is called with null, which a one-argument function receives
            // as its value.
            val next = Consumer<Any> { value -> callWith(onNext, value) }
            val error = Consumer<Throwable> { e ->
                if (onError == null) AppUtils.logInfoException("subscribeBy: unhandled error", e) else callWith(onError, e)
            }
            val complete = Action { callWith(onComplete, null) }
            // Observable is tested before the ObservableSource branch because every Observable is
            // also an ObservableSource; the later branch wraps only other sources. A Single never
            // reaches the completion handler and a Completable never reaches the value handler.
            // Anything that is not a reactive source throws IllegalArgumentException.
            @Suppress("UNCHECKED_CAST")
            return when (source) {
                is Observable<*> -> (source as Observable<Any>).subscribe(next, error, complete)
                is Flowable<*> -> (source as Flowable<Any>).subscribe(next, error, complete)
                is Single<*> -> (source as Single<Any>).subscribe(next, error)
                is io.reactivex.rxjava3.core.Maybe<*> -> (source as io.reactivex.rxjava3.core.Maybe<Any>).subscribe(next, error, complete)
                is Completable -> source.subscribe(complete, error)
                is ObservableSource<*> -> Observable.wrap(source as ObservableSource<Any>).subscribe(next, error, complete)
                else -> throw IllegalArgumentException("Not a reactive source: $source")
            }
        }

        /** The same with the default-argument mask of its callers: errors and values only. */
        @JvmStatic
        fun subscribeBy(source: Any, onError: Any?, onNext: Any?, mask: Int): Disposable =
            subscribeBy(source, onError, null, onNext)

        /**
         * Dispatches on the handler's runtime type. An Rx Consumer or a Kotlin Function1 receives
         * the value, an Action or a Function0 runs without it, null does nothing, and any other
         * object throws IllegalArgumentException. Consumer is tested before the Kotlin function
         * types, so an object implementing both is treated as a Consumer.
         */
        @Suppress("UNCHECKED_CAST")
        private fun callWith(handler: Any?, value: Any?) {
            when (handler) {
                null -> {}
                is Consumer<*> -> (handler as Consumer<Any?>).accept(value)
                is Action -> handler.run()
                is Function1<*, *> -> (handler as Function1<Any?, Any?>).invoke(value)
                is Function0<*> -> handler.invoke()
                else -> throw IllegalArgumentException("Not a handler: $handler")
            }
        }

        /** The intent of a screen opened for a result (the home tab's edit and terms screens), with its extras. */
        @JvmStatic
        fun createDialog(ctx: Context, activityClass: Class<*>?, vararg params: Pair<String, Any?>): Intent =
            buildIntent(ctx, activityClass, params)

        /** The same with the extras handed over one by one (or none). */
        @JvmStatic
        @JvmName("buildIntentWithPairs")
        fun buildIntent(ctx: Context, activityClass: Class<*>?, vararg params: Pair<String, Any?>): Intent =
            buildIntent(ctx, activityClass, params)

        /** The intent buildIntent makes, under the name the screens that start for a result use. */
        @JvmStatic
        fun createIntent(ctx: Context, activityClass: Class<*>?, params: Array<out Pair<String, Any?>>): Intent =
            buildIntent(ctx, activityClass, params)

        /**
         * Creates an intent aimed at activityClass and copies each pair into it with the putExtra
         * overload that matches the value's runtime type. A value that no branch accepts throws
         * CompositeFailure naming the key and the class. Branch order decides overlaps: a value
         * takes the first type it matches, so a String goes through the CharSequence branch and a
         * boxed Int through the Int branch, ahead of Serializable.
         */
        @JvmStatic
        fun buildIntent(
            ctx: Context,
            activityClass: Class<*>?,
            params: Array<out Pair<String, Any?>>
        ): Intent {
            val intent = Intent(ctx, activityClass)

            if (params.isNotEmpty()) {
                for (pair in params) {
                    val value = pair.second
                    val key = pair.first
                    when (value) {
                        // putExtra needs a typed null to pick an overload; with Serializable, the
                        // key is still present, holding null.
                        null -> intent.putExtra(key, null as Serializable?)
                        is Int -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is CharSequence -> intent.putExtra(key, value)
                        is String -> intent.putExtra(key, value)
                        is Float -> intent.putExtra(key, value)
                        is Double -> intent.putExtra(key, value)
                        is Char -> intent.putExtra(key, value)
                        is Short -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is Serializable -> intent.putExtra(key, value)
                        is Bundle -> intent.putExtra(key, value)
                        is Parcelable -> intent.putExtra(key, value)
                        is Array<*> ->
                            when {
                                value.isArrayOf<CharSequence>() ->
                                    intent.putExtra(key, value as Serializable)
                                value.isArrayOf<String>() -> intent.putExtra(key, value as Serializable)
                                value.isArrayOf<Parcelable>() -> intent.putExtra(key, value as Serializable)
                                else -> throw CompositeFailure(
                                    "Intent extra $key has wrong type ${value.javaClass.name}"
                                )
                            }
                        is IntArray -> intent.putExtra(key, value)
                        is LongArray -> intent.putExtra(key, value)
                        is FloatArray -> intent.putExtra(key, value)
                        is DoubleArray -> intent.putExtra(key, value)
                        is CharArray -> intent.putExtra(key, value)
                        is ShortArray -> intent.putExtra(key, value)
                        is BooleanArray -> intent.putExtra(key, value)
                        else -> throw CompositeFailure(
                            "Intent extra $key has wrong type ${value.javaClass.name}"
                        )
                    }
                }
            }
            return intent
        }

        /**
         * Extension form: builds the intent with buildIntent and starts it from this context.
         */
        @JvmStatic
        fun Context.startActivityWithParams(
            activityClass: Class<*>?,
            params: Array<out Pair<String, Any?>>
        ) {
            val intent = buildIntent(this, activityClass, params)
            this.startActivity(intent)
        }

        /**
         * Returns true when str equals expected, or when str is a single balanced "(…)" group
         * spanning the whole string whose trimmed inside equals expected. "(abc)" and "( abc )"
         * both match "abc". "(a)(b)" fails because the count returns to 0 before the last
         * character, and "(a" fails with a final count of 1. A null expected never matches.
         */
        @JvmStatic
        fun matchesParenthesized(
            str: String,
            expected: String?
        ): Boolean {
            if (str == expected) {
                return true
            }
            return if (str.isEmpty()) {
                false
            } else {
                var count = 0
                var i = 0
                while (i < str.length) {
                    val c = str[i]

                    if (i == 0 && c != '(') {
                        return false
                    }
                    when (c) {
                        '(' -> count += 1
                        ')' -> {
                            count -= 1
                            // If the outer group closes anywhere but at the last character, the
                            // string is not one wrapped group.
                            if (count == 0 && i != str.length - 1) {
                                return false
                            }
                        }
                    }
                    ++i
                }
                if (count != 0) {
                    false
                } else {
                    // Only the outer pair is removed, so "((abc))" compares "(abc)" with expected
                    // and matches only that text.
                    str.substring(1, str.length - 1).trim()
                        .toString() == expected
                }
            }
        }

        // Orders the component graph from its roots and throws if a cycle remains.
        @JvmStatic
        fun detectCycles(components: ArrayList<ComponentDescriptor<*>>) {
            // Each component gets one ComponentNode, registered under a DependencyKey for every
            // interface it provides. The key's flag is true when the component's type is not 0,
            // and such set keys may collect several providers.
            val nodeMap = HashMap<DependencyKey, MutableSet<ComponentNode>>(components.size)
            for (component in components) {
                val node = ComponentNode(component)
                for (anInterface in component.providedInterfaces) {
                    val isSet = component.type != 0
                    val key = DependencyKey(anInterface, isSet)
                    if (!nodeMap.containsKey(key)) {
                        nodeMap[key] = HashSet()
                    }
                    val nodes = nodeMap[key]!!
                    // A second provider for the same non-set key is rejected with
                    // IllegalArgumentException before any edges are built.
                    if (!nodes.isEmpty() && !isSet) {
                        throw IllegalArgumentException("Multiple components provide $anInterface.")
                    }
                    nodes.add(node)
                }
            }
            for (nodes in nodeMap.values) {
                for (node in nodes) {
                    for (dependency in node.component.dependencies) {
                        // Only dependencies whose injection is 0 create edges. A dependency of
                        // type 2 looks up the set key and any other type looks up the single key;
                        // a dependency with no provider is skipped. Edges are recorded both ways:
                        // the node lists what it needs, and each provider lists its dependents.
                        if (dependency.injection == 0) {
                            val isSet = dependency.type == 2
                            val dependencyNodes = nodeMap[DependencyKey(dependency.anInterface, isSet)] ?: continue
                            for (dependencyNode in dependencyNodes) {
                                node.dependencies.add(dependencyNode)
                                dependencyNode.dependents.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<ComponentNode>()
            for (nodes in nodeMap.values) {
                allNodes.addAll(nodes)
            }
            // Roots are nodes that nothing depends on. Removing a root takes it out of its
            // dependencies' dependents, and a dependency left with no dependents becomes a root in
            // turn.
            val roots = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }
            var processed = 0
            while (!roots.isEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (dependencyNode in node.dependencies) {
                    dependencyNode.dependents.remove(node)
                    if (dependencyNode.dependents.isEmpty()) {
                        roots.add(dependencyNode)
                    }
                }
            }
            // A processed count equal to the number of components means the removal reached every
            // node and no cycle exists; an empty list also returns here, with 0 equal to 0.
            if (processed == components.size) {
                return
            }
            // Nodes that still have both dependents and dependencies after the removal lie on a
            // cycle or below one, and their components make up the exception's list. Example: if A
            // needs B and B needs A, neither is ever a root, processed stays 0, and both end up in
            // the list.
            val cycle = ArrayList<ComponentDescriptor<*>>()
            for (node in allNodes) {
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    cycle.add(node.component)
                }
            }
            throw CyclicDependencyException(cycle)
        }

        @JvmStatic
        fun hasErrorCode(code: String, throwable: Throwable): Boolean {
            // True only for a ServiceException whose own code equals the given code. Any other
            // throwable gives false, including one that merely has a ServiceException as its
            // cause.
            return throwable is ServiceException && code == throwable.code
        }

        @JvmStatic
        fun distanceFrom(
            converter: PlaceConverter,
            location: Location?,
            latitude: Double,
            longitude: Double
        ): Double {
            // The straight-line distance in metres from Location.distanceTo is passed through the
            // converter. With no location, the converter receives 0.0 instead.
            val distance: Double
            if (location != null) {
                val target = Location("")
                target.latitude = latitude
                target.longitude = longitude
                distance = target.distanceTo(location).toDouble()
            } else {
                distance = 0.0
            }
            return converter.convert(distance)
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = android.support.v4.media.session.h_2.S(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    index,
                    size
                )
            } else {
                message = android.support.v4.media.session.h_2.S("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkFromToIndex(
            fromIndex: Int,
            toIndex: Int,
            size: Int
        ) {
            if (!(fromIndex in 0..toIndex && toIndex <= size)) {
                throw IndexOutOfBoundsException(
                    if (fromIndex !in 0..size) {
                        badIndexMessage(
                            "start index",
                            fromIndex,
                            size
                        )
                    } else if (toIndex !in 0..size) {
                        badIndexMessage(
                            "end index",
                            toIndex,
                            size
                        )
                    } else {
                        android.support.v4.media.session.h_2.S(
                            "end index (%s) must not be less than start index (%s)",
                            toIndex,
                            fromIndex
                        )
                    }
                )
            }
        }

        @JvmStatic
        fun Throwable.addSuppressedSafely(e: Throwable) {
            if (this !== e) {
                val version = AndroidVersion.sdkInt
                if (version != null && version < 19) {
                    val method = ThrowableReflection.addSuppressedMethod
                    if (null != method) {
                        method.invoke(this, e)
                    }

                } else {
                    addSuppressed(e)
                }
            }
        }

        /** [closeSafely] in the call form with the closeable first. */
        @JvmStatic
        @JvmName("closeSafelyOf")
        fun closeSafely(closeable: Closeable?, ex: Throwable?) = closeable.closeSafely(ex)

        @JvmStatic
        fun Closeable?.closeSafely(ex: Throwable?) {
            if (this == null) {
                return
            }
            if (ex == null) {
                close()
            } else try {
                close()
            } catch (e: Throwable) {
                ex.addSuppressedSafely(e)

            }
        }

        @JvmStatic
        fun concatBuffers(bufs: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
            if (bufs.isEmpty()) {
                return ByteArray(0)
            }
            val first = bufs.remove()
            if (first.size == totalLen) {
                return first
            }
            var remaining = totalLen - first.size
            val result = first.copyOf(totalLen)
            while (remaining > 0) {
                val buf = bufs.remove()
                val bytesToCopy = min(remaining, buf.size)
                System.arraycopy(buf, 0, result, totalLen - remaining, bytesToCopy)
                remaining -= bytesToCopy
            }
            return result
        }

        @JvmStatic
        fun badIndexMessage(
            desc: String,
            index: Int,
            size: Int
        ): String =
            when {
                index < 0 -> android.support.v4.media.session.h_2.S("%s (%s) must not be negative", desc, index)
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> android.support.v4.media.session.h_2.S(
                    "%s (%s) must not be greater than size (%s)",
                    desc,
                    index,
                    size
                )
            }

        @JvmStatic
        fun lastPathSegment(url: String?): String? {
            if (TextUtils.isEmpty(url)) return null
            val thS = url!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (thS.isNotEmpty()) {
                thS[thS.size - 1]
            } else {
                null
            }
        }

        @JvmStatic
        fun getCallerMethodInfo(): String {
            var caller = Throwable().stackTrace[1]
            return ".(${caller.fileName}:${caller.lineNumber}) ${caller.methodName}()"
        }

        @JvmStatic
        fun getCallerLocation(): String {
            val caller = Throwable().stackTrace[1]
            return ".(${caller.fileName}:${caller.lineNumber})"
        }

        @JvmStatic
        fun getResourceName(context: Context, id: Int): String {
            return try {
                if (id != -1) {
                    context.resources.getResourceEntryName(id)
                } else {
                    "UNKNOWN"
                }
            } catch (e: Exception) {
                "?$id"
            }
        }

        @JvmStatic
        fun getViewName(view: View): String {
            return try {
                view.context.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                "UNKNOWN"
            }
        }

        // Combinatorial value of a sequence of element widths.
        @JvmStatic
        fun getRssValue(widths: IntArray, maxWidth: Int, noNarrow: Boolean): Int {
            // n starts as the total width. Each outer step subtracts the width of the element just
            // handled, so n always holds the width still shared among the elements from bar
            // onward.
            var n = 0
            for (width in widths) {
                n += width
            }
            val elements = widths.size
            var bar = 0
            var value = 0
            var narrowMask = 0
            // For each element except the last, every width smaller than its actual width is
            // tried, and the number of sequences the remaining elements could form after that
            // width is added to value; the last element is fixed by the others. With maxWidth 8
            // and noNarrow false, [1, 2] gives 0, while [2, 1] gives 1: only bar 0's trial width 1
            // is counted, with binomial(1, 0) = 1.
            while (true) {
                val lastBar = elements - 1
                if (bar >= lastBar) {
                    return value
                }
                val barBit = 1 shl bar
                // narrowMask keeps a bit for every earlier element of width 1, plus the current
                // element while its trial width is 1. The bit is cleared after the first trial, so
                // a zero mask means no element so far has width 1.
                narrowMask = narrowMask or barBit
                var elementWidth = 1
                while (elementWidth < widths[bar]) {
                    val remaining = n - elementWidth
                    val remainingElements = elements - bar
                    val k = remainingElements - 2
                    // binomial(remaining - 1, k) counts the ways to split remaining width among
                    // the remainingElements - 1 later elements, each at least 1 wide.
                    var subValue = binomial(remaining - 1, k)
                    // With noNarrow set and no width-1 element yet, splits in which every later
                    // element is at least 2 wide are excluded, but only when such splits fit at
                    // all (remaining >= 2 × lastIndex).
                    if (noNarrow && narrowMask == 0) {
                        val lastIndex = remainingElements - 1
                        if (remaining - lastIndex >= lastIndex) {
                            subValue -= binomial(remaining - remainingElements, k)
                        }
                    }
                    // Splits in which some later element exceeds maxWidth are also removed:
                    // lessValue counts them for one position and is scaled by the number of
                    // positions, lastBar - bar. With only one later element, its single split is
                    // removed when remaining itself exceeds maxWidth.
                    if (remainingElements - 1 > 1) {
                        var lessValue = 0
                        var widestElement = remaining - k
                        while (widestElement > maxWidth) {
                            lessValue += binomial(remaining - widestElement - 1, remainingElements - 3)
                            widestElement--
                        }
                        subValue -= (lastBar - bar) * lessValue
                    } else if (remaining > maxWidth) {
                        subValue--
                    }
                    value += subValue
                    elementWidth++
                    narrowMask = narrowMask and barBit.inv()
                }
                n -= elementWidth
                bar++
            }
        }

        @JvmStatic
        fun getLayoutStateName(id: Int, layout: MotionLayout): String {
            return if (id == -1) "UNDEFINED" else layout.context.resources.getResourceEntryName(id)
        }

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            for (index in 0 until first.length) {
                builder.append(first[index])
                // When first is one longer, its last character has no partner and is appended
                // alone.
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun createMapArIntent(
            activity: FragmentActivity?,
            poiItem: SearchPoiItem?,
            type: Int,
            myCarPoiItem: SearchPoiItem?
        ): Intent {
            // Extras go under "myCarPoiItem", "poiItem" and "type"; a null item is still put under
            // its key with a null value.
            val intent = Intent(activity, MapArActivity::class.java)
            intent.putExtra("myCarPoiItem", myCarPoiItem)
            intent.putExtra("poiItem", poiItem)
            intent.putExtra("type", type)
            return intent
        }

        /** Debug log line under the app's tag. */
        @JvmStatic
        fun logDebug(message: String?) = app.AppUtils.logDebug(message)

        /** Centres the map on the point at the zoom level given (0 keeps the zoom), animated or not. */
        @JvmStatic
        fun moveMapCenter(mapFragment: hmns.global.map.HereExploreMapFragment, lat: Double, lon: Double, animate: Boolean, zoom: Int) =
            mapFragment.moveCamera(lat, lon, animate, zoom.toDouble())

        /** Error log line under the app's tag, with the error's stack trace. */
        @JvmStatic
        fun logError(message: String?, error: Throwable?) = app.AppUtils.logError(message, error)

        /** The progress dialog of createDialog with [message], shown at once (onCancel runs when its cancel is pressed). */
        @JvmStatic
        fun createProgressDialog(context: Context, message: String?, onCancel: Function0<Unit>?): AlertDialog =
            context.createDialog(message, null, onCancel).also { it.show() }
    }

    /**
     * Empty default: an authentication error reaches a subclass only if it overrides this.
     */
    open fun onAuthenticationError(errorCode: Int, errorMessage: CharSequence?) {}

    open fun onAuthenticationFailed() {}

    /**
     * Empty default; the q_2 result is passed in as given and not examined here.
     */
    open fun onAuthenticationSucceeded(result: androidx.biometric.q_2?) {}

    /**
     * Every subclass must supply start and finish; nothing in this class calls them.
     */
    abstract fun start()

    abstract fun finish()
}
