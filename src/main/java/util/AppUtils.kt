/*
 * Collects static helpers that Java and Kotlin callers reach through this class. They fall into
 * loose groups: status chips for the vehicle detail page, instant-app detection cached per
 * application context, reflective view setters driven by animated values, and RxJava shortcuts
 * that map a Callable's value and subscribe the observer directly. Other groups cover RSA string
 * encryption with a key kept in the Android keystore, parsing of recording file names, stream and
 * file copying, system language matching, and thin forwards to other utilities. Public @JvmField
 * fields in the companion hold reflection lookups and flags that every caller shares. initKeyStore
 * must succeed before encryptString and decryptString do anything other than return their input.
 */
package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.StrictMode
import android.security.KeyPairGeneratorSpec
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.widget.CompoundButton
import android.widget.EdgeEffect
import androidx.appcompat.app.J_2
import androidx.appcompat.app.o
import androidx.core.widget.e_2
import androidx.core.widget.f_2
import androidx.databinding.g
import bindingadapters.CheckedChangeForwarder
import android.widget.CompoundButton.OnCheckedChangeListener as CheckedChangeCallback
import builders.CollectionBuilder
import util.functions.Preconditions
import climate.ClimateRequestFactory
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import compat.LocaleHelper
import componentbuilders.ComponentBuilder
import components.ComponentDescriptor
import components.Dependency
import app.text.DateTimeFormats
import disposables.EmptyHandle
import enums.Orientation
import app.explore.SearchMapTouchCallback
import extractor.MatroskaParseException
import app.exception.CompositeFailure
import functions.Function2
import app.push.tasks.CallbackHandler
import hmns.global.map.HereExploreMapFragment
import hmns.global.mobile.repositories.CallbackDispatcher
import hmns.global.ui.common.UxBaseFragment
import build.VersionCompat
import app.locale.LanguageOption
import app.locale.LocaleManager
import locales.AppLocaleList
import locales.PlatformLocaleList
import locales.SdkChecks
import logging.AppLogger
import app.mainmap.MapActionLambda
import map.MarkerInfo
import map.MarkerType
import app.place.search.MapFragmentBase
import maybe.MaybeForwarder
import media.ScratchBuffer
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly as ActivityImageInput
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType as ActivityMediaInput
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo as ActivityOtherInput
import app.push.PushRegistrar
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observer as Observer2
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.Single
import app.binding2.EvreZaSdkUtils
import single.SingleForwarder
import app.mainstatus.DistanceValue
import app.support.util.CommonUtils
import tasks.DelayedTask
import textutils.StringUtils2
import crashlytics.dispatch.TokenInfo
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.MGF1ParameterSpec
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.security.auth.x500.X500Principal

/**
 * Being abstract, the class is usable only through a subclass that supplies dispatch. None of the
 * helpers below needs an instance.
 */
abstract class AppUtils {
    companion object {
        /**
         * The climate group of the status tab's detail page (Hvac) as the chips show it now: the
         * air conditioning, the air purifier where the vehicle has one, the side and rear defrost,
         * the heated steering wheel and, with [withSeat], the seats.
         */
        @JvmStatic
        fun buildHvacSettings(appSetting: app.settings.AppSettings, withSeat: Boolean): MutableList<app.mainstatus.StatusItem> {
            // A new list is built on each call, so callers may change it. It is a snapshot of the
            // cached states at call time and does not follow later changes. It holds three to five
            // chips: climate, the purifier when available, side defrost, wheel, then the seat when
            // asked.
            val items = ArrayList<app.mainstatus.StatusItem>()
            // Comparing with true makes a null flag count as off; the defrost and wheel chips
            // below read their flags the same way.
            items.add(Y9.ClimateStatusItem(com.bumptech.glide.d_2.d == true))
            if (appSetting.isAirPurifierAvailable()) items.add(Y9.AlviFenStatusItem(app.AppUtils.airPurifierState))
            items.add(Y9.DefrostSideStatusItem(com.bumptech.glide.d_2.f == true))
            items.add(Y9.WheelStatusItem(com.bumptech.glide.d_2.e == true))
            if (withSeat) items.add(app.mainstatus.SeatStatusItem(app.charge.SeatStateCache.seatState, null))
            return items
        }

        /**
         * The other group of the status tab's detail page (Etc) as the chips show it now: doors
         * locked, doors, windows, trunk and sunroof.
         */
        @JvmStatic
        fun buildPrimarySettings(appSetting: app.settings.AppSettings): MutableList<app.mainstatus.StatusItem> =
            arrayListOf(
                Y9.LockStatusItem(app.charge.FlagStore.lockState),
                Y9.DoorStatusItem(app.charge.FlagStore.doorState == true, null),
                Y9.WindowStatusItem(app.charge.WindowStateCache.windowState, null),
                Y9.RearWindowStatusItem(app.charge.FlagStore.trunkState == true),
                Y9.SunroofStatusItem(com.bumptech.glide.d_2.g == true)
            )

        /** The text of when something running ends (a live share): its end date and time, empty without one. */
        @JvmStatic
        fun getRemainingText(context: Context, end: java.util.Date?): String =
            if (end == null) "" else app.text.DateTimeFormats.format(end)

        /** The text of a string resource on the view (nothing for resource 0 or null). */
        @JvmStatic
        fun setTextResource(view: android.widget.TextView, resId: Int?) = app.binding.AppUtils.setTextResource(view, resId)

        /**
         * Application context of the last isInstantApp2 computation; the cached answer next to it
         * is valid only for this same object.
         */
        @JvmField
        var cachedContext: Context? = null
        @JvmField
        var cachedInstantApp: Boolean? = null

        /** The application's shared objects, as the screens ask for them. */
        @JvmStatic
        fun getAppComponent(context: Context): component.AppComponentProvider.AppComponent =
            component.AppComponentProvider.getAppComponent(context)

        /**
         * Synchronized on the companion, so two callers cannot interleave the cache check, the
         * clear and the store. Where PlayServicesChecker reports support, the package manager
         * gives the answer. Otherwise, finding the instant-apps runtime class on the caller's
         * class loader means true.
         */
        @Synchronized
        @JvmStatic
        fun isInstantApp2(context: Context): Boolean {
            val appContext = context.applicationContext
            // A hit needs the very same application context by identity; any other Application
            // object recomputes the answer.
            cachedInstantApp?.let { cached ->
                if(cachedContext != null && cachedContext===appContext) {
                    return cached
                }
            }

            // Cleared before computing, so an exception from the checks leaves no answer stored
            // and the next call tries again.
            this.cachedInstantApp = null
            val runningAsInstantApp = when {
                PlayServicesChecker.supportsInstantApps() -> {
                    appContext.packageManager.isInstantApp
                }
                else -> {
                    try {
                        // Only loading matters; the class is never instantiated. Exceptions other
                        // than ClassNotFoundException reach the caller.
                        context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                        true
                    } catch (e: ClassNotFoundException) {
                        false
                    }
                }
            }
            // The application context is stored rather than the caller's, so an activity passed in
            // is not kept alive by this cache.
            cachedInstantApp = runningAsInstantApp
            cachedContext = appContext
            return runningAsInstantApp
        }

        @JvmField
        var themedCacheField: Field? = null
        @JvmField
        var themedCacheFieldSet = false
        /**
         * Class found by flushThemedResourceCache, or null when the lookup failed. The flag below
         * records that the lookup ran, so a missing class is searched for only once.
         */
        @JvmField
        var themedResourceCacheClass: Class<*>? = null
        @JvmField
        var themedCacheClassLookedUp = false

        /**
         * Reflective handle to mUnthemedEntries with accessibility already enabled. As with the
         * class above, its flag keeps a failed lookup from being repeated.
         */
        @JvmField
        var unthemedEntriesField: Field? = null
        @JvmField
        var unthemedEntriesFieldLookedUp = false

        /**
         * The list is immutable even though it is typed as MutableList: add, remove and set throw
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun <T> singletonList2(element: T): MutableList<T> {
            return Collections.singletonList(element)
        }

        /**
         * Counts right shifts until the value reaches zero, which gives the position of the
         * highest set bit. For 5 (binary 101) the result is 3, and for 1 it is 1. Zero and
         * negative values skip the loop and give 0.
         */
        @JvmStatic
        fun bitLength(value: Int): Int {
            var remaining: Int = value
            var bits = 0

            while(remaining > 0) {
                ++bits
                remaining = remaining ushr 1
            }
            return bits
        }

        @JvmField
        var keyAliasField: Field? = null
        @JvmField
        var keyAliasFieldSet = false
        @JvmField
        var encryptionAvailable = false
        @JvmField
        var emptyString: String = ""
        /**
         * Set only by initKeyStore once the keystore has loaded and holds the key. Until then,
         * encryptString and decryptString return their input unchanged. No shown code sets it back
         * to false.
         */
        @JvmField
        var keyStoreReady = false
        @JvmField
        var unusedFlagQ = false
        @JvmField
        var isUnusedFlagR = false

        /**
         * Maps the whole content behind the URI into memory, read-only. The descriptor and stream
         * are closed on return, but the mapping stays readable after its channel closes, as
         * FileChannel.map specifies. No descriptor, or any IOException while opening or mapping
         * (FileNotFoundException included), gives null. A SecurityException from the resolver is
         * not caught.
         */
        @JvmStatic
        fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            try {
                val pfd = context.contentResolver.openFileDescriptor(uri, "r", null) ?: return null

                pfd.use {
                    FileInputStream(it.fileDescriptor).use {
                        val channel = it.channel
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        /**
         * On Android 12 (S) and later the result of f_2.c is returned. Earlier versions call e_2.a
         * for its effect and return deltaDistance unchanged.
         */
        @JvmStatic
        fun onPullEdge(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    f_2.c(edgeEffect, deltaDistance, displacement)
                }
                else -> {
                    e_2.a(edgeEffect, deltaDistance, displacement)
                    deltaDistance
                }
            }
        }

        /**
         * Calling it with the state the button already has does nothing at all.
         */
        @JvmStatic
        fun setCheckedSafely(buttonView: CompoundButton, isChecked: Boolean) {
            if (buttonView.isChecked != isChecked) {
                buttonView.isChecked = isChecked
            }
        }

        /**
         * Finds the setter by reflection: its name is "set" followed by atts.b, and
         * Orientation.ordinalOf(atts.c) picks the parameter type and how the value array is read.
         * A missing or inaccessible setter is logged, not thrown. An exception inside the setter
         * is only printed.
         */
        @JvmStatic
        fun applyAnimatedValue(atts: androidx.constraintlayout.widget.a_2, view: View, value: FloatArray) {
            val viewType: Class<out View> = view.javaClass
            val s = "set${atts.b}"
            var message: String
            var error: Throwable
            try {
                // Ordinals 0, 1, 5 and 6 read value[0] only. Ordinals 2 and 3 need four entries:
                // red, green and blue as linear 0..1 values, then alpha. Ordinals 1 and 6 both
                // call a float setter, and any unlisted ordinal does nothing.
                when (Orientation.ordinalOf(atts.c)) {
                    0 -> {
                        val intSetter: Method = viewType.getMethod(s, Int::class.javaPrimitiveType)
                        // The float is truncated toward zero, so 2.9 passes 2.
                        val color: Int = value[0].toInt()
                        intSetter.invoke(view, color)
                    }
                    1 -> {
                        val floatSetter: Method = viewType.getMethod(s, Float::class.javaPrimitiveType)
                        floatSetter.invoke(view, value[0])
                    }
                    2 -> {
                        // Gamma-encode the linear components (1 / 2.2) before packing them as ARGB.
                        val rVal: Int = clampToByte((Math.pow(value[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val gVal: Int = clampToByte((Math.pow(value[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val bVal: Int = clampToByte((Math.pow(value[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        // Alpha stays linear. Out-of-range input is clamped, so 1.2 gives 306 and
                        // clampToByte turns it into 255.
                        val aVal: Int = clampToByte((value[3] * 255.0f).toInt())

                        val colorSetter: Method = viewType.getMethod(s, Int::class.javaPrimitiveType)
                        // Packs alpha into bits 24 to 31, red into 16 to 23, green into 8 to 15
                        // and blue into 0 to 7. For linear red 0.5 with alpha 1: 0.5 raised to
                        // 0.4545 is about 0.73, and times 255 gives 186 (0xBA). The color is
                        // therefore 0xFFBA0000.
                        val color = aVal shl 24 or (rVal shl 16) or (gVal shl 8) or bVal
                        colorSetter.invoke(view, color)
                    }
                    3 -> {
                        // Same gamma and packing as ordinal 2, but the setter takes a Drawable, so
                        // each call wraps the color in a new ColorDrawable.
                        val rInt: Int = clampToByte((Math.pow(value[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val gInt: Int = clampToByte((Math.pow(value[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val bInt: Int = clampToByte((Math.pow(value[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val aInt: Int = clampToByte((value[3] * 255.0f).toInt())

                        val drawableSetter: Method = viewType.getMethod(s, Drawable::class.java)
                        val color = aInt shl 24 or (rInt shl 16) or (gInt shl 8) or bInt
                        val colorDrawable = ColorDrawable()
                        colorDrawable.setColor(color)
                        drawableSetter.invoke(view, colorDrawable)
                    }
                    // This RuntimeException is not one of the caught types, so it reaches the
                    // caller.
                    4 -> throw RuntimeException("unable to interpolate strings ${atts.b}")
                    5 -> {
                        // Only values above 0.5 mean true; 0.5 itself passes false.
                        val booleanSetter: Method = viewType.getMethod(s, Boolean::class.javaPrimitiveType)
                        booleanSetter.invoke(view, value[0] > 0.5f)
                    }
                    6 -> {
                        val floatSetter: Method = viewType.getMethod(s, Float::class.javaPrimitiveType)
                        floatSetter.invoke(view, value[0])
                    }
                    else -> {}
                }
                // Both the set paths and the no-op path return here. Only NoSuchMethodException
                // and IllegalAccessException fall through to the log below.
                return
            } catch (e: NoSuchMethodException) {
                message = "no method "
                error = e
            } catch (e: IllegalAccessException) {
                message = "cannot access method "
                error = e
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                return
            }

            // The message names the setter that was tried and the view's resource name, followed
            // by the stack trace of the lookup failure.
            Log.e("CustomSupport", "$message$s on View \"" + CommonUtils.getViewResourceName(view) + '"')
            error.printStackTrace()
        }

        // Branch-free clamp of the value to 0..255.
        @JvmStatic
        fun clampToByte(value: Int): Int {
            var xx = value
            // For a negative x, x shr 31 is all ones, its inverse is zero, and the and gives 0, so
            // -5 becomes 0. Non-negative values pass unchanged.
            xx = xx and xx.shr(31).inv()
            // diff shr 31 is all ones only when diff is negative, so diff is kept below 255 and
            // masked to 0 otherwise. For 100, diff is -155 and the result is -155 + 255 = 100. For
            // 300, diff is 45, masked to 0, giving 255.
            val diff = xx - 255
            return (diff and diff.shr(31)) + 255
        }

        /**
         * With no g the listener is set directly. With one, a CheckedChangeForwarder built from
         * the listener and that g is set instead. In both cases any earlier listener on the view
         * is replaced.
         */
        @JvmStatic
        fun setCheckedListener(view: CompoundButton, listener: CheckedChangeCallback, lifecycleOwner: g?) {
            when (lifecycleOwner) {
                null -> view.setOnCheckedChangeListener(listener)
                else -> view.setOnCheckedChangeListener(CheckedChangeForwarder(listener, lifecycleOwner))
            }
        }

        /**
         * The fragment is cast to HereExploreMapFragment, so any other MapFragmentBase throws
         * ClassCastException. Each call builds a new PushRegistrar that holds the fragment and
         * every callback, and it replaces the fragment's gestureHandler. Callbacks left out are
         * stored as null.
         */
        @JvmStatic
        fun setMapCallbacks(
            fragment: MapFragmentBase,
            accountApi: Function0<*>? = null,
            notificationApi: Function0<*>? = null,
            deviceApi: Function0<*>? = null,
            tokenDao: Function1<*, *>? = null,
            registrationDao: Function1<*, *>? = null,
            mapAction: MapActionLambda? = null,
            preferences: Function1<*, *>? = null,
            mapFragmentCallback: SearchMapTouchCallback? = null
        ) {
            (fragment as HereExploreMapFragment).gestureHandler = PushRegistrar().apply {
                this.mapFragment = fragment
                this.accountApi = accountApi
                this.notificationApi = notificationApi
                this.deviceApi = deviceApi
                this.tokenDao = tokenDao
                this.registrationDao = registrationDao
                // The mapAction argument is stored in settingsDao.
                this.settingsDao = mapAction
                this.preferences = preferences
                this.mapFragmentCallback = mapFragmentCallback
            }
        }

        // Scalar shortcut: if the source is a Callable, maps its value and subscribes directly.
        @JvmStatic
        fun subscribeScalarCompletable(source: Any?, mapper: Function2, observer: CompletableObserver): Boolean {
            // A source that is not a Callable returns false, and the caller then subscribes the
            // usual way. True means the observer has been dealt with here, through an error, a
            // completion or a subscription.
            if (source is Callable<*>) {
                val completable: CompletableSource? = try {
                    val value = source.call()
                    // A null value counts as empty: the observer receives EmptyHandle.INSTANCE and
                    // then onComplete.
                    if (value != null) {
                        val mapped = mapper.apply(value)
                        // Failures from the mapper, from this check or from the cast are all
                        // caught below and sent to the observer.
                        Preconditions.requireNonNull(mapped, "The mapper returned a null CompletableSource")
                        mapped as CompletableSource
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    // A throwable that ClimateRequestFactory.throwIfFatal rethrows leaves the
                    // method. Any other goes to the observer through EmptyHandle.completableError.
                    ClimateRequestFactory.throwIfFatal(e)
                    EmptyHandle.completableError(e, observer)
                    return true
                }

                if (completable == null) {
                    observer.onSubscribe(EmptyHandle.INSTANCE)
                    observer.onComplete()
                } else {
                    // The observer subscribes to the mapped source directly, with no wrapper.
                    completable.subscribe(observer)
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun subscribeScalarMaybe(source: Any?, mapper: Function2, observer: Observer2<Any>): Boolean {
            // The same shortcut as the Completable version, for a mapper that yields a MaybeSource
            // and an Observer. A null value completes the observer through EmptyHandle.complete.
            if (source is Callable<*>) {
                val maybe: MaybeSource<*>? = try {
                    val value = source.call()
                    if (value != null) {
                        val mapped = mapper.apply(value)
                        Preconditions.requireNonNull(mapped, "The mapper returned a null MaybeSource")
                        mapped as MaybeSource<*>
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    ClimateRequestFactory.throwIfFatal(e)
                    EmptyHandle.observerError(e, observer)
                    return true
                }

                if (maybe == null) {
                    EmptyHandle.complete(observer)
                } else {
                    // The mapped source is cast to Maybe and subscribed through a MaybeForwarder
                    // wrapping the observer. This cast sits outside the try, so its failure
                    // reaches the caller.
                    val forwarder = MaybeForwarder(observer)
                    (maybe as Maybe<Any>).subscribe(forwarder)
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun subscribeScalarSingle(source: Any?, mapper: Function2, observer: Observer2<Any>): Boolean {
            // The same shortcut again, for a SingleSource. A null value completes the observer,
            // and errors are delivered through EmptyHandle.observerError.
            if (source is Callable<*>) {
                val single: SingleSource<*>? = try {
                    val value = source.call()
                    if (value != null) {
                        val mapped = mapper.apply(value)
                        Preconditions.requireNonNull(mapped, "The mapper returned a null SingleSource")
                        mapped as SingleSource<*>
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    ClimateRequestFactory.throwIfFatal(e)
                    EmptyHandle.observerError(e, observer)
                    return true
                }

                if (single == null) {
                    EmptyHandle.complete(observer)
                } else {
                    // As with Maybe, the source is cast to Single outside the try and subscribed
                    // through a SingleForwarder around the observer.
                    val forwarder = SingleForwarder(observer)
                    (single as Single<*>).subscribe(forwarder)
                }
                return true
            }
            return false
        }

        /**
         * Alias of the RSA key pair in the Android keystore. initKeyStore, generateRsaKey and
         * createRsaCipher all look the key up by it, and it is also the certificate's common name.
         */
        private val keyAlias = "myAlias"

        /** Ends the app's process; callers close its screens first. */
        @JvmStatic
        fun exitApp() {
            android.os.Process.killProcess(android.os.Process.myPid())
        }

        /**
         * Creates the key pair only when the alias is missing, so a second call reuses the
         * existing key. Any exception, whether from loading or from generation, is logged and
         * leaves keyStoreReady as it was.
         */
        @JvmStatic
        fun initKeyStore(context: Context) {
            try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // AndroidKeyStore is loaded with null, meaning no stream and no password.
                keyStore.load(null)
                if (!keyStore.containsAlias(keyAlias)) {
                    generateRsaKey(context)
                }

                keyStoreReady = true
            } catch (e_: Exception) { AppLogger.logInfoException("Exception", e_) }
        }

        @JvmStatic
        fun generateRsaKey(context: Context) {
            // The certificate is valid from now for ten years.
            val start = GregorianCalendar()
            val end = GregorianCalendar()
            end.add(Calendar.YEAR, 10)

            val keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            // Below Android 6 (M) the older KeyPairGeneratorSpec is used. From M on,
            // VersionCompat.keySpecBuilder supplies the builder, configured with SHA-256 digests
            // and OAEP padding to match the cipher transformation in createRsaCipher. Both
            // branches use the same fixed serial number.
            keyPairGenerator.initialize(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                @Suppress("DEPRECATION")
                KeyPairGeneratorSpec.Builder(context)
                    .setAlias(keyAlias)
                    .setSubject(X500Principal("CN=$keyAlias"))
                    .setSerialNumber(BigInteger.valueOf(1337))
                    .setStartDate(start.time)
                    .setEndDate(end.time).build()
            } else { VersionCompat.keySpecBuilder()
                    .setCertificateSubject(X500Principal("CN=$keyAlias"))
                    .setDigests("SHA-256")
                    .setCertificateSerialNumber(BigInteger.valueOf(1337))
                    .setCertificateNotBefore(start.time)
                    .setCertificateNotAfter(end.time)
                    .setEncryptionPaddings("OAEPPadding").build()
            })

            // The provider stores the generated pair under the alias; the returned KeyPair is not
            // needed.
            keyPairGenerator.generateKeyPair()
        }

        /**
         * Returns an RSA/OAEP cipher bound to the keystore key: the certificate's public key for
         * ENCRYPT_MODE, the private key for DECRYPT_MODE. Any other mode returns the cipher
         * uninitialised. The key must already exist; with no entry the lookup yields null and the
         * call throws.
         */
        @JvmStatic
        fun createRsaCipher(mode: Int): Cipher {
            // From M on, the OAEP parameters are given explicitly: SHA-256 as the main digest with
            // SHA-1 for MGF1. Below M, null leaves the provider's defaults for the transformation.
            val spec: OAEPParameterSpec? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT)
            } else null

            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)

            val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")

            val key: Key
            key = when(mode)
            {
                Cipher.ENCRYPT_MODE -> keyStore.getCertificate(keyAlias).publicKey
                // A null password is how AndroidKeyStore private keys are read.
                Cipher.DECRYPT_MODE -> keyStore.getKey(keyAlias, null)
                else -> return cipher
            }

            cipher.init(mode, key, spec)
            return cipher
        }

        /**
         * Encrypts the UTF-8 bytes with the public key and returns them Base64 encoded with
         * DEFAULT flags, which wrap lines and end with a newline. When the keystore is not ready
         * or anything fails, the plain text comes back unchanged. Text longer than one RSA block
         * allows fails this way too.
         */
        @JvmStatic
        fun encryptString(initText: String): String {
            if(!keyStoreReady) return initText

            return try {
                val cipher = createRsaCipher(Cipher.ENCRYPT_MODE)
                String(Base64.encode(cipher.doFinal(initText.toByteArray(StandardCharsets.UTF_8)), Base64.DEFAULT), Charset.defaultCharset())
            } catch (e_: Exception) {
                AppLogger.logInfoException("Exception", e_)
                initText
            }
        }

        /**
         * Reverses encryptString: it Base64-decodes the input, decrypts it with the private key
         * and decodes the bytes with the platform default charset. A keystore that is not ready,
         * or any failure (including input that was never encrypted), returns the input unchanged.
         */
        @JvmStatic
        fun decryptString(encryptedBase64: String): String {
            if(!keyStoreReady) return encryptedBase64

            return try {
                val cipher = createRsaCipher(Cipher.DECRYPT_MODE)
                String(cipher.doFinal(Base64.decode(encryptedBase64.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)), Charset.defaultCharset())
            } catch (e_: Exception) {
                AppLogger.logInfoException("Exception", e_)
                encryptedBase64
            }
        }

        /**
         * Posts DelayedTask(1) to run after 500 ms on the calling thread's Looper. The no-argument
         * Handler constructor throws on a thread without one.
         */
        @JvmStatic
        fun scheduleDelayedTask() {
            Handler().postDelayed(DelayedTask(1), 500L)
        }

        /**
         * Fills the item from a file name made of parts joined by underscores: a three-letter
         * type, an eight-digit date, a six-digit time, a position of one or two letters, an
         * optional tag, and the extension. It returns false, leaving the item untouched, when the
         * name does not fit. For example, NOR_<date>_123045_F.mp4 fills the front video slot with
         * kind 1, category 0 and a time of 12:30:45.
         */
        @JvmStatic
        fun parseRecordFile(rawRecord: LocalRecordItem, file: File): Boolean {
            val fileName = file.name

            if (TextUtils.isEmpty(fileName)) return false

            // A name with no dot, or ending in a dot, has an empty extension and fails. Only
            // lowercase mp4 and jpg pass.
            val dotIndex = fileName.lastIndexOf(".")
            val extension = if (dotIndex == -1) "" else fileName.substring(fileName.lastIndexOf(".") + 1)

            if (TextUtils.isEmpty(extension)) return false

            if (extension != "mp4" && extension != "jpg") return false

            // Only the part lengths are checked here. Date or time text that is not digits passes
            // these checks and throws NumberFormatException when parsed below.
            val baseParts = EvreZaSdkUtils.splitUnderscore(EvreZaSdkUtils.stripExtension(fileName))

            if(baseParts == null || baseParts.size < 4 ) return false

            if(baseParts[0] == null || baseParts[0].length != 3) return false
            if(baseParts[1] == null || baseParts[1].length != 8) return false
            if(baseParts[2] == null || baseParts[2].length != 6) return false
            if(baseParts[3] == null || baseParts[3].length != 1 && baseParts[3].length != 2) return false

            val parts = EvreZaSdkUtils.splitUnderscore(EvreZaSdkUtils.stripExtension(fileName))
            val fileTypeInt = if (extension == "mp4") 1 else 2
            val tripType = if (parts != null && parts.isNotEmpty()) parts[0] else null
            val dateStr = if (parts != null && parts.size > 1) parts[1] else null
            val timeStr = if (parts != null && parts.size > 2) parts[2] else null
            // F or FT means front; every other position, such as R, is treated as rear.
            val positionStr = if (parts != null && (parts[3] == "F"
                    || parts[3] == "FT")) "F" else "R"
            // The optional fifth part is used only for images, as imageTag.
            val durationStr = if (parts != null && parts.size > 4) parts[4] else null

            val absolutePath: String = file.absolutePath
            val size = file.length()
            val isFront = (positionStr == "F" || positionStr == "FT")
            // Videos fill the front or rear slot by position, so one item can collect both cameras
            // over several calls. An image fills the single image slot whatever its position.
            if (fileTypeInt == 1) {
                if (isFront) {
                    rawRecord.frontVideoName = fileName
                    rawRecord.frontVideoPath = absolutePath
                    rawRecord.frontVideoSize = size
                } else {
                    rawRecord.rearVideoName = fileName
                    rawRecord.rearVideoPath = absolutePath
                    rawRecord.rearVideoSize = size
                }
            } else {
                rawRecord.imageName = fileName
                rawRecord.imagePath = absolutePath
                rawRecord.imageTag = durationStr
            }

            // kind is 1 for video and 2 for image.
            rawRecord.kind = fileTypeInt
            rawRecord.recordType = tripType

            // Type codes map to categories 0 to 6 in groups. For example, EVT gives 1 and MAR
            // gives 6; an unlisted code gives -1.
            rawRecord.recordCategory = when {
                tripType == "NOR" || tripType == "OWD" -> 0
                tripType == "EVT" || tripType == "NOM" || tripType == "DEV" -> 1
                tripType == "TIN" || tripType == "OWP" -> 2
                tripType == "PAM" || tripType == "PAK" || tripType == "PEV" -> 3
                tripType == "TIM" || tripType == "TML" -> 4
                tripType == "MVD" -> 5
                tripType == "MAR" -> 6
                else -> -1

            }

            // Starts from the current moment in the default time zone. The length checks guarantee
            // that a date and a time were both parsed, so every field is overwritten and
            // milliseconds are set to 0.
            val cal = Calendar.getInstance()

            val dateInt = when {
                TextUtils.isEmpty(dateStr) -> null
                else -> arrayOf(dateStr!!.substring(0, 4),dateStr.substring(4, 6),dateStr.substring(6, 8))
            }

            val timeInt = when  {
                TextUtils.isEmpty(timeStr) -> null
                else -> arrayOf(timeStr!!.substring(0, 2), timeStr.substring(2, 4),timeStr.substring(4, 6))
            }

            if (dateInt != null && dateInt.size > 2) {
                // Calendar months are zero-based, so month text 01 becomes January.
                cal[dateInt[0].toInt(), dateInt[1].toInt() - 1] = dateInt[2].toInt()
            }

            if (timeInt != null && timeInt.size > 2) {
                cal[Calendar.HOUR_OF_DAY] = timeInt[0].toInt()
                cal[Calendar.MINUTE] = timeInt[1].toInt()
                cal[Calendar.SECOND] = timeInt[2].toInt()
                cal[Calendar.MILLISECOND] = 0
            }

            rawRecord.fileCreatedDate = cal.time

            return true
        }

        /**
         * Reads the private mUnthemedEntries LongSparseArray of the given instance by reflection
         * and passes it to J_2.a when it is non-null. The class and the field are each looked up
         * once. If either is missing, every later call does nothing, and only the first failure is
         * logged.
         */
        @JvmStatic
        fun flushThemedResourceCache(themedCache: Any?) {

            if(!themedCacheClassLookedUp) {
                try {
                    this.themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
                } catch (e: ClassNotFoundException) {
                    Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
                }
                this.themedCacheClassLookedUp = true
            }

            this.themedResourceCacheClass?.let {
                if(!unthemedEntriesFieldLookedUp) {
                    try {
                        this.unthemedEntriesField = it.getDeclaredField("mUnthemedEntries").apply { this.isAccessible = true }
                    } catch (e: NoSuchFieldException) {
                        Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
                    }
                    this.unthemedEntriesFieldLookedUp = true
                }

                this.unthemedEntriesField?.let {
                    var unthemedEntries: LongSparseArray<*>? = null

                    try {
                        // A null or wrongly typed themedCache makes this read throw an exception
                        // that is not caught.
                        unthemedEntries = it[themedCache] as LongSparseArray<*>?
                    } catch (e: IllegalAccessException) {
                        Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
                    }

                    if (unthemedEntries != null) {
                        J_2.a(unthemedEntries)
                    }
                }
            }
        }

        /**
         * Throws RuntimeException for a null context or for a null or empty package name, and
         * returns -1 when the package is not installed. The int versionCode field holds only the
         * lower 32 bits of the full version code.
         */
        @JvmStatic
        fun getVersionCode(context: Context?, packageName: String?): Int {
            if(context == null) throw RuntimeException("context is null!")
            else if(TextUtils.isEmpty(packageName)) throw RuntimeException("packageName is null!")
            else {
                var versionCode = -1

                try {
                    val packageInfos = context.packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
                    if(packageInfos != null) {
                        versionCode = packageInfos.versionCode
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.d("PackageUtil", "can not found packageName[$packageName]")
                }

                return versionCode
            }
        }

        /**
         * Freezes the builder. It throws IllegalStateException when backing is set, then runs
         * checkMutable and marks it read-only. It returns the builder itself when it holds
         * anything, or the shared CollectionBuilder.EMPTY when its length is zero.
         */
        @JvmStatic
        fun finishBuilder(builder: CollectionBuilder): CollectionBuilder {
            if (builder.backing != null) {
                throw IllegalStateException()
            }
            builder.checkMutable()
            builder.readOnly = true
            return if (builder.length > 0) {
                builder
            } else {
                CollectionBuilder.EMPTY
            }
        }

        /**
         * A null value, NaN, or a value outside 0 to 4095 gives null. Sensor type 3 converts the
         * value with e_2.g0, while other types truncate it. Only results from 1 to 4094 show as
         * digits, so 0 and 4095 show --; with type 1, 12.7 shows 12. The label string also depends
         * on type 3.
         */
        @JvmStatic
        fun createAirQualityItem(context: Context, value: Double?, sensorType: Int?): DistanceValue? {
            if(value == null || value !in 0.0..4095.0) return null

            val sensorValue: Int = when {
                sensorType != null && sensorType == 3 -> com.bumptech.glide.e_2.g0(value)
                else -> value.toInt()
            }

            val valueString: String = when {
                sensorValue in 1..4094 -> sensorValue.toString()
                else -> "--"
            }

            val resourceId = when {
                sensorType != null && sensorType == 3 -> {
                    2131886776
                }
                else -> {
                    2131886777
                }
            }

            return DistanceValue(valueString, context.getString(resourceId))
        }

        // Checks a Vorbis packet header: packet type byte followed by the characters "vorbis".
        @JvmStatic
        @Throws(MatroskaParseException::class)
        fun checkVorbisHeader(headerType: Int, buffer: ScratchBuffer, quiet: Boolean): Boolean {
            // Needs seven bytes: one type byte and six characters. With quiet set, each failure
            // returns false instead of throwing MatroskaParseException. Bytes are consumed as they
            // are read, so after a mismatch the buffer sits just past the first byte that
            // differed.
            return if (buffer.bytesLeft() < 7) {
                if (!quiet) {
                    throw MatroskaParseException( "too short header: " + buffer.bytesLeft())
                }

                false
            } else if (buffer.readUnsignedByte() != headerType) {
                if (!quiet) {
                    throw MatroskaParseException("expected header type " + Integer.toHexString(headerType))
                }

                false
            } else if (buffer.readUnsignedByte() == 118 && buffer.readUnsignedByte() == 111 && buffer.readUnsignedByte() == 114 && buffer.readUnsignedByte() == 98 && buffer.readUnsignedByte() == 105 && buffer.readUnsignedByte() == 115) {
                true
            } else {
                if (!quiet) {
                    throw MatroskaParseException("expected characters 'vorbis'")
                }
                false
            }
        }

        /**
         * Opens a fixed web page with a VIEW intent from the fragment's activity. requireActivity
         * throws if the fragment is detached. With no app to handle the intent, the
         * ActivityNotFoundException is printed and nothing else happens.
         */
        @JvmStatic
        fun openEvreZaPage(fragment: UxBaseFragment) {
            val activity: Context = fragment.requireActivity()

            try {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("https://www.vendor.example/connectivity/digital-key.html")
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun mimeTypeFor(input: ActivityMediaInput): String? {
            return when (input) {
                is ActivityImageInput -> "image/*"
                is ActivityOtherInput -> null
                else -> throw CompositeFailure(14)
            }
        }

        /**
         * Keeps one current-location marker. If the map already has one, the point goes to
         * moveFirstMarker. Otherwise a new marker is added at z-index 900, and only in that case
         * does onAdded run. The fragment must be a HereExploreMapFragment, or the cast throws.
         */
        @JvmStatic
        fun moveMapToMarker(mapFragment: MapFragmentBase, lat: Double, lon: Double, onAdded: Function0<*>?) {
            val markerType = MarkerType.CURRENT_MARKER
            val hasMarker = (mapFragment as HereExploreMapFragment).hasMarkers(markerType)

            when {
                hasMarker -> {
                    mapFragment.moveFirstMarker(markerType, lat, lon)
                }

                else -> {
                    val markerInfo = MarkerInfo().apply {
                        this.lat = lat
                        this.lon = lon
                        this.markerType = markerType
                        this.resourceId = 2131231769
                        this.zIndex = 900
                    }

                    mapFragment.addMarker(markerInfo, false)
                    onAdded?.invoke()
                }
            }
        }

        /** Moves the map camera to the point at the given zoom level (0 keeps the current zoom), animated or not. */
        @JvmStatic
        fun moveCamera(mapFragment: MapFragmentBase, lat: Double, lon: Double, animate: Boolean, zoom: Int = 0) {
            (mapFragment as HereExploreMapFragment).moveCamera(lat, lon, animate, zoom.toDouble())
        }

        /**
         * This and the next three logging helpers forward unchanged to app.AppUtils; logWarning
         * maps to logWarn.
         */
        @JvmStatic
        fun log(message: String?) = app.AppUtils.log(message)

        @JvmStatic
        fun logDebug(message: String?) = app.AppUtils.logDebug(message)

        @JvmStatic
        fun logWarning(message: String?) = app.AppUtils.logWarn(message)

        @JvmStatic
        fun logInfoException(message: String?, error: Any?) = app.AppUtils.logInfoException(message, error)

        /**
         * Describes a TokenInfo component with kind 1 and one Dependency on Context. Its factory
         * is a CallbackHandler built from 11, the name and the messaging object.
         */
        @JvmStatic
        fun createLocalComponent(name: String, messaging: com.google.firebase.messaging.k_2): ComponentDescriptor<*> {
            val builder: ComponentBuilder = ComponentDescriptor.builder(TokenInfo::class.java)

            with(builder) { kind = 1
                add(Dependency(1, 0, Context::class.java))
                factory = CallbackHandler(11, name, messaging)
            }

            return builder.build()
        }

        /**
         * Like createLocalComponent but with no dependency. Its factory is a CallbackDispatcher
         * holding a TokenInfo made from the name and version.
         */
        @JvmStatic
        fun createComponentDependency(name: String, version: String): ComponentDescriptor<*> {
            val info = TokenInfo(name, version)

            return ComponentDescriptor.builder(TokenInfo::class.java).run{
                kind = 1
                factory = CallbackDispatcher(1, info)
                build()
            }
        }

        /**
         * Copies the raw resource into the file and returns copyStreamToFile's result; the
         * resource stream is closed in every case. An unknown resId throws
         * Resources.NotFoundException from openRawResource, which is not caught.
         */
        @JvmStatic
        fun copyRawResourceToFile(file: File, resources: Resources, resId: Int): Boolean {
            var stream: InputStream? = null
            return try {
                stream = resources.openRawResource(resId)
                copyStreamToFile(stream, file)
            } finally {
                closeQuietly(stream as Closeable?)
            }
        }

        /**
         * Creates an empty file in the cache directory, named ".font" plus the process id, thread
         * id and attempt number. It tries attempts 0 to 99 until a name is free, so process 1234
         * on thread 5678 first tries .font1234-5678-0. It returns null when there is no cache
         * directory or all 100 attempts exist or fail.
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null

            val prefix: String = ".font" + android.os.Process.myPid() + '-' + android.os.Process.myTid() + '-'

            for (attempt in 0..99) {
                val file = File(cacheDir, prefix + attempt)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }
            return null
        }

        /**
         * Overwrites the file with the rest of the stream, in 1 KB chunks. Disk writes are allowed
         * under StrictMode for the call, and the previous thread policy is restored in finally,
         * even after a failure. An IOException is logged and gives false. The input stream stays
         * open, since the caller owns it.
         */
        @JvmStatic
        fun copyStreamToFile(input: InputStream, file: File): Boolean {
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            return try {
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read: Int = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                false
            } finally {
                closeQuietly(output)
                StrictMode.setThreadPolicy(policy)
            }
        }

        /**
         * Null is ignored and an IOException from close is swallowed; other exceptions still
         * propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * On Android 12 (S) and later the result of f_2.b is returned; older versions always give
         * 0.
         */
        @JvmStatic
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    return f_2.b(edgeEffect)
                }
                else -> return 0.0f
            }
        }

        /**
         * On API 33 and later, the app's own locale list is tried first. Without a language from
         * it, the first system locale is used, or the default locale below API 24. The language
         * code is then checked with StringUtils2.matches against each option's codes, in the order
         * getSupportedLanguages returns them, and the first match wins. No match gives
         * LocaleManager.defaultLanguage, and the raw language and the result are logged.
         */
        @JvmStatic
        fun getOsLanguageRegion(): LanguageOption {
            val sdkInt = Build.VERSION.SDK_INT
            var language: String? = null
            if (sdkInt >= 33) {
                val serialExecutor = o.d
                val appLocales: AppLocaleList = if (SdkChecks.supportsAppLocales()) {
                    val localeManager: Any? = o.b()
                    if (localeManager != null) {
                        val locales: LocaleList = androidx.appcompat.app.n_2.a(localeManager)
                        AppLocaleList(PlatformLocaleList(locales))
                    } else {
                        AppLocaleList.empty
                    }
                } else {
                    o.f_3 ?: AppLocaleList.empty
                }
                val locale: Locale? = appLocales.impl.get(0)
                language = locale?.language
            }

            // Reached below API 33, or when the app's locale list gave no language.
            if (language == null) {
                language = (if (sdkInt >= 24) LocaleHelper.firstLocale(Resources.getSystem().configuration.locales)
                    else Locale.getDefault()).language
            }

            val languageCode: String? = language ?: LocaleManager.defaultLanguage.locale.language

            var matched: LanguageOption? = null
            if (languageCode != null) {
                val supportedLanguages = LocaleManager.getSupportedLanguages(LocaleManager)

                for (candidate in supportedLanguages) {
                    val find = (candidate.languageCodes as Iterable<*>).firstOrNull {
                        StringUtils2.matches(it as String, languageCode, true)
                    }

                    if ((find as String?) != null) {
                        matched = candidate
                        break
                    }
                }
            }
            val osLanguage: LanguageOption = matched ?: LocaleManager.defaultLanguage

            AppLogger.logInfo("systemLanguage = $language\n" + "getOsLanguage = $osLanguage")
            return osLanguage
        }

        /**
         * Null and strings that StringUtils2.isBlank reports as blank become empty; anything else
         * is returned as is, surrounding spaces included.
         */
        @JvmStatic
        fun nonBlankOrEmpty(str: String?): String {
            if(str != null && !StringUtils2.isBlank(str)) {
                return str
            }
            return ""
        }

        /**
         * Passes the string and the yyyyMMddHHmm pattern to e_2.b0, then formats the result with
         * DateTimeFormats.formatDateTime. Null gives empty text.
         */
        @JvmStatic
        fun formatTimestamp(str: String?): String {
            return if(str == null) {
                ""
            } else DateTimeFormats.formatDateTime(com.bumptech.glide.e_2.b0(str, "yyyyMMddHHmm"))
        }

        /**
         * Splits the seconds and formats them as H:mm:ss, followed by a string resource. For 3725
         * seconds: 1 hour, 62 total minutes minus 60 gives 2 minutes, and 3725 - 3600 - 120 leaves
         * 5 seconds, so 1:02:05. The lenient calendar wraps 24 hours or more: 90000 seconds shows
         * 1:00:00.
         */
        @JvmStatic
        fun formatDuration(context: Context, seconds: Long): String {
            val unit = TimeUnit.SECONDS
            val hours = unit.toHours(seconds)
            val totalMinutes = unit.toMinutes(seconds)
            val minutes = totalMinutes - TimeUnit.HOURS.toMinutes(hours)
            val remainingSeconds = seconds - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = hours.toInt()
            calendar[Calendar.MINUTE] = minutes.toInt()
            calendar[Calendar.SECOND] = remainingSeconds.toInt()
            val formatted = DateFormat.format("H:mm:ss", calendar.time)
            val suffix = context.getString(2131888702)
            return "$formatted $suffix"
        }

        /**
         * Decodes in two passes: the first reads only the bounds, the second the pixels with a
         * power-of-two sample size. The stream must support mark and reset, and the mark limit is
         * available(), so the bounds pass must not read past it or reset fails.
         */
        @JvmStatic
        fun decodeSampledBitmap(stream: InputStream, reqWidth: Int, reqHeight: Int): Bitmap? {
            val options: BitmapFactory.Options = BitmapFactory.Options()
            stream.mark(stream.available())
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(stream, null, options)
            val height: Int = options.outHeight
            val width: Int = options.outWidth
            var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {
                val halfHeight: Int = height / 2
                val halfWidth: Int = width / 2
                // The sample size doubles while both halved sides still reach the request. For
                // 4000x3000 and a 1000x750 request: halves are 2000x1500, 1 passes and 2 passes
                // (1000 and 750), and 4 fails, so inSampleSize is 4 and the bitmap is 1000x750.
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            stream.reset()
            return BitmapFactory.decodeStream(stream, null, options)
        }

        /** Stores an int setting (applied in the background). */
        @JvmStatic
        fun putInt(preferences: android.content.SharedPreferences, key: String, value: Int) =
            preferences.edit().putInt(key, value).apply()

        /** Stores a text setting (applied in the background). */
        @JvmStatic
        fun putString(key: String, preferences: android.content.SharedPreferences, value: String?) =
            preferences.edit().putString(key, value).apply()

        /** Stores a flag setting (applied in the background). */
        @JvmStatic
        fun putBoolean(preferences: android.content.SharedPreferences, key: String, value: Boolean) =
            preferences.edit().putBoolean(key, value).apply()

        /**
         * This and setClickListener forward unchanged to the binding helpers in
         * app.binding.AppUtils.
         */
        @JvmStatic
        fun setVisibleOrGone(view: android.view.View, visible: Boolean?) = app.binding.AppUtils.setVisibleOrGone(view, visible)

        @JvmStatic
        fun setClickListener(view: android.view.View, listener: Any?) = app.binding.AppUtils.setClickListener(view, listener)

        /** Whether a charge schedule has a value chosen (see app.binding.AppUtils.hasNonZeroValue). */
        @JvmStatic
        fun hasChangedDate(item: app.remote.model.ScheduledChargeItem?): Boolean = app.binding.AppUtils.hasNonZeroValue(item)

        /** The value followed by a postfix (a unit), with a space between them when asked for. */
        @JvmStatic
        fun setTextWithPostfix(view: android.widget.TextView, value: String?, postfix: String?, withSpace: Boolean?) =
            app.binding.AppUtils.setTextWithPostfix(view, value, postfix, withSpace)

        /** The date and its time ([app.DateUtils.formatDate]); oneTime leaves the seconds out. */
        @JvmStatic
        fun formatDate(date: java.util.Date?, oneTime: Boolean): String = app.DateUtils.formatDate(date, oneTime)

        /** The drawable of the resource in the context's theme. */
        @JvmStatic
        fun getDrawableCompat(context: Context, resId: Int): Drawable? = androidx.core.content.ContextCompat.getDrawable(context, resId)

        /** A list holding only the item. */
        @JvmStatic
        fun <T> singleItemList(item: T): ArrayList<T> = arrayListOf(item)

        /**
         * Forwards to app.AppUtils.logError with the same message and throwable.
         */
        @JvmStatic
        fun logError(message: String, error: Throwable?) = app.AppUtils.logError(message, error)

        /** The short name of the weekday (Calendar.DAY_OF_WEEK). */
        @JvmStatic
        fun getModeLabel(context: Context, dayOfWeek: Int): String = app.binding.AppUtils.getModeLabel(context, dayOfWeek)

        /**
         * The label of an off-peak charging choice: 1 charges in off-peak hours only, 2 prefers
         * them; any other value has no label.
         */
        @JvmStatic
        fun getChoiceLabel(context: Context, offPeakType: Int): String = when (offPeakType) {
            1 -> context.getString(hmns.global.mobile.R.string.schedule_offpeak_only)
            2 -> context.getString(hmns.global.mobile.R.string.schedule_offpeak_priority)
            else -> ""
        }

        /** The time of a schedule as its row shows it ([formatTime]). */
        @JvmStatic
        fun formatTimeLabel(date: java.util.Date?): String = formatTime(date)

        /** The time in the app's time pattern; no time gives an empty text. */
        @JvmStatic
        fun formatTime(date: java.util.Date?): String = if (date == null) "" else app.text.DateTimeFormats.formatTime(null, date)
        /** A single that fails with a ServiceException of [code] and [message]. */
        @JvmStatic
        fun errorSingle(code: String, message: String): Ba.F_2<Any> =
            Ba.F_2.of(io.reactivex.rxjava3.core.Single.error(app.net.error.ServiceException(code, message)))
    }

    /**
     * The only abstract member; subclasses decide what receiving the string does. Nothing in the
     * companion calls it.
     */
    abstract fun dispatch(value: String)
}
