/*
 * Runs one of twenty-two numbered small tasks, chosen by the integer kind, on whatever thread
 * posts it, and sends any other kind to a final bottom-sheet branch. The kind values work as
 * separate callbacks packed into one Runnable, with target and argument holding that task's two
 * inputs. run dispatches through a single when, and kind 17 hands off to addToSet. The object
 * keeps no state of its own. Some branches do touch shared state: the static
 * FrameworkCompat.frameworkType, EvreZaFrameworkImpl.supportedFeatures and
 * VersionSignatures.keysByPackage, plus the monitors of DeferredProvider and ProviderSet.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.h_2
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.H_2
import androidx.biometric.BiometricFragment
import androidx.biometric.r_2
import androidx.fragment.app.FragmentManager
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import android.app.job.JobService
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.WhenReadyHandler
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler
import hmns.global.map.HereExploreMapFragment
import hmns.global.ui.pages.main.home.UxMainHomeFragment
import hmns.global.ui.pages.main.map.BottomSheetBehaviorWithDisabledState
import hmns.global.ui.pages.main.map.UxMainMapBottomSheetDialogFragment
import app.base.OneShotEvent
import androidx.biometric.BiometricPrompt
import evreza.compat.CallbackRegistrar
import app.event.CueHandler
import app.event.ConnectionManager
import app.event.DvrsCheckResult
import app.event.PingCheckResult
import app.components.DeferredProvider
import app.components.ProviderSet
import app.exception.CompositeFailure
import app.explore.SearchResultMarkerHolder
import app.font.TypefaceCallback
import app.home.HomeGuideCallback
import app.mainmap.SearchPoiItem
import app.os.AsyncHandlers
import app.provider.ValueProvider
import com.bumptech.glide.request.RequestOptions
import app.signature.ResourceSignature
import com.bumptech.glide.signature.ObjectKey
import app.signature.VersionSignatures
import app.tasks.TaskResultSource
import evreza.compat.EvreZaFrameworkImpl
import evreza.compat.KeyInfo
import evreza.compat.FeatureQuery
import evreza.compat.EvreZaFramework
import evreza.compat.FrameworkConnectCallback
import evreza.compat.FrameworkCallback2
import evreza.compat.FrameworkCompat
import evreza.compat.FrameworkVersionSupplier
import evreza.compat.SamsungFramework
import java.util.ArrayList
import java.util.Random
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException

/**
 * Each branch casts target and argument to the types its kind expects. A mismatched pair fails
 * with ClassCastException at the first cast, and a null given to a non-null cast throws
 * NullPointerException. The roles are not uniform: in kinds 10 and 20 the Runnable and the H_2
 * swap places between target and argument.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * Each call runs a single branch. Running the same instance again repeats that branch, except
     * kind 16, which throws when its provider was already set.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val command = target as ControlCommand
                val cmdView = command.timestampTagId
                val param = argument as Array<View>
                // A tag id of -1 switches that step off, so stamping and clearing are independent;
                // with only resetTagId set, views are cleared but not stamped. Both ids must be
                // resource ids, or View.setTag throws IllegalArgumentException.
                if (cmdView != -1) {
                    for (v in param) {
                        // nanoTime is read inside the loop, so each view gets its own reading, and
                        // later views get equal or larger values rather than one shared time.
                        v.setTag(command.timestampTagId, System.nanoTime())
                    }
                }
                if(command.resetTagId != -1) {
                    for(v in param) {
                        // Setting null removes the value kept under that key.
                        v.setTag(command.resetTagId, null)
                    }
                }
            }
            1 -> {
                val viewHolder = target as SearchResultMarkerHolder
                val item = argument as SearchPoiItem

                val binding = viewHolder.binding
                // The transition starts before any view moves so that AutoTransition captures the
                // start state and animates the frame's changes on the next layout pass.
                TransitionManager.beginDelayedTransition(binding.mapFrameLayout, AutoTransition())
                val mapFragment = viewHolder.mapFragment as HereExploreMapFragment
                val mapView = mapFragment.view
                // The shared map view moves only when it exists, is not already inside this
                // holder's frame, and d() is not -1. Otherwise this branch does nothing beyond
                // starting the transition.
                if(mapView != null && binding.mapFrameLayout.indexOfChild(mapView) == -1 && viewHolder.d() != -1) {
                    val parentViewGroup = mapView.parent
                    if(parentViewGroup != null && parentViewGroup is ViewGroup) {
                        // A View can have only one parent, so addView would throw
                        // IllegalStateException if the map stayed attached to its old container.
                        parentViewGroup.removeView(mapView)
                    }
                    // Whatever the frame showed before is dropped, so the map fills it alone at
                    // full size.
                    binding.mapFrameLayout.removeAllViews()
                    binding.mapFrameLayout.addView(mapView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    val viewModel = viewHolder.viewModel
                    // The event may be null. If its content is a number equal to this holder's
                    // d(), selectedPage is reset to an event of 0 and a scroll event carrying d()
                    // is posted. Content that is not a Number fails the cast.
                    val stickyPageIndex = viewModel.selectedPage.d() as OneShotEvent<*>?
                    if (stickyPageIndex != null && (stickyPageIndex.content as Number).toInt() == viewHolder.d()) {
                        viewModel.selectedPage.j(OneShotEvent(0))
                        viewModel.scrollPage.j(OneShotEvent(viewHolder.d()))
                    }
                    // A marker is drawn only when the map fragment is already ready, so a move
                    // made earlier adds no marker here.
                    if(mapFragment.mapReady) {
                        viewHolder.showMarker(item)
                    }
                    // Progress is hidden after every move, whether or not the marker was shown.
                    viewModel.progressVisible.j(false)
                }
            }
            // The typeface is passed through unchanged, null included.
            2 -> {
                (target as TypefaceCallback).onTypefaceReady(argument as Typeface?)
            }
            // needsReschedule is false, so the system treats the job as finished and does not
            // retry it.
            3 -> {
                (target as JobService).jobFinished(argument as JobParameters?, false)
            }
            // Kinds 4 and 5 differ only in which check result supplies the network handed to
            // primaryChecker.subscribeStream.
            4 -> {
                (target as ConnectionManager).primaryChecker.subscribeStream((argument as DvrsCheckResult).network)
            }
            5 -> {
                (target as ConnectionManager).primaryChecker.subscribeStream((argument as PingCheckResult).network)
            }
            6 -> {
                val frameworkCompat = target as FrameworkCompat
                val initialized = frameworkCompat.initialized
                val vehicleOemId = frameworkCompat.vehicleOemId
                val context = frameworkCompat.context
                var framework: EvreZaFramework? = null
                try {
                    // supplyAsync runs the supplier on the common pool, and get blocks this thread
                    // until the type arrives. An exception inside the supplier surfaces here as
                    // ExecutionException.
                    val frameworkType = CompletableFuture.supplyAsync(FrameworkVersionSupplier(context, vehicleOemId, initialized)).get()

                    // Types 2 through 6 select EvreZaFrameworkImpl. Any other type falls back
                    // to the second framework, but only if initialized is true and its version is
                    // above 1.
                    if (frameworkType != 5 && frameworkType != 6 && frameworkType != 2
                        && frameworkType != 3 && frameworkType != 4
                    ) {
                        if (initialized && SamsungFramework.checkFrameworkStatus(context) > 1) {
                            Log.i(
                                "FrameworkCompat",
                                "initialize : frameworkType is DIGITAL_KEY_FRAMEWORK_SAMSUNG"
                            )
                            // This static field records the choice for every FrameworkCompat user:
                            // 2 in this branch and 1 in the other.
                            FrameworkCompat.frameworkType = 2
                            val samsungFramework = SamsungFramework(context, vehicleOemId)
                            framework = samsungFramework
                            // The framework is stored both locally, for the null check below, and
                            // on the compat object.
                            frameworkCompat.framework = samsungFramework
                        }
                    }
                    else {
                        Log.i( "FrameworkCompat", "initialize : frameworkType is DIGITAL_KEY_FRAMEWORK_GOOGLE" )
                        FrameworkCompat.frameworkType = 1
                        val googleFramework = EvreZaFrameworkImpl(context, vehicleOemId)
                        framework = googleFramework
                        frameworkCompat.framework = googleFramework
                    }

                    // The callback is cast only after selection. On success it is wrapped in a
                    // FrameworkConnectCallback and registered on the chosen framework, whose class
                    // must implement CallbackRegistrar or the cast throws.
                    val frameworkCallback = argument as FrameworkCallback2
                    // framework stays null only when the type is outside 2 to 6 and the fallback
                    // condition fails. The caller then gets a CompositeFailure, and the return
                    // skips the closing log.
                    if (framework == null) {
                        Log.e("FrameworkCompat", "initialize : not support.")
                        val e = CompositeFailure("not support.", 4)
                        frameworkCallback.onFrameworkError(e)
                        return
                    }
                    (framework as CallbackRegistrar).registerCallback(
                        FrameworkConnectCallback(
                            frameworkCompat,
                            false,
                            frameworkCallback,
                            15
                        )
                    )
                } catch (e: ExecutionException) {
                    // Lookup failures are printed, and the branch goes on to the closing log
                    // without calling frameworkCallback.
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                Log.d("FrameworkCompat", "initialize end")
            }
            7 -> {
                val frameworkCallback = argument as FrameworkCallback2
                val evreZaFramework = target as EvreZaFrameworkImpl

                try {
                    val context = evreZaFramework.context
                    // FeatureQuery runs on the common pool, and get blocks until it returns. The
                    // result must be a List or the cast throws.
                    val features = CompletableFuture.supplyAsync(FeatureQuery(context, 0)).get() as List<*>
                    // A fresh list replaces the static one on each run, so features from an
                    // earlier query are dropped, not merged.
                    EvreZaFrameworkImpl.supportedFeatures = ArrayList<Any?>()
                    EvreZaFrameworkImpl.supportedFeatures.addAll(features)
                    // Ready is signalled only once the list is filled. If the query throws, the
                    // exception is printed and onFrameworkReady is never called.
                    frameworkCallback.onFrameworkReady()
                } catch (e5: ExecutionException) {
                    e5.printStackTrace()
                } catch (e5: InterruptedException) {
                    e5.printStackTrace()
                }
            }
            // Kinds 8 and 9 pass a Boolean and a KeyInfo array, so different z overloads are
            // picked by static type; null passes through.
            8 -> {
                (target as h_2).z(argument as Boolean?)
            }
            9 -> {
                (target as h_2).z(argument as Array<KeyInfo>?)
            }
            10 -> {
                val frameworkCallback = argument as Runnable
                val h2 = target as H_2
                try {
                    // b() runs whether the Runnable returns or throws, as a finally block would,
                    // and the throwable is rethrown unchanged.
                    frameworkCallback.run()
                    h2.b()
                } catch (th: Throwable) {
                    h2.b()
                    throw th
                }
            }
            11 -> {
                (target as android.app.Application.ActivityLifecycleCallbacks).javaClass
                // Notification-open analytics are logged only for a non-null intent that
                // MessagingAnalytics says should be uploaded, and its extras are passed as they
                // are.
                val openIntent = argument as Intent?
                if (openIntent != null && com.google.firebase.messaging.MessagingAnalytics.shouldUploadScionMetrics(openIntent)) {
                    com.google.firebase.messaging.MessagingAnalytics.logNotificationOpen(openIntent.extras)
                }
            }
            12 -> {
                val frameworkCallback = argument as TaskResultSource
                val firebaseMessaging = target as FirebaseMessaging
                try {
                    // The task source is completed with a() or with its exception. Only Exception
                    // is caught, so an Error from a() leaves run and leaves the source unset.
                    frameworkCallback.setResult(firebaseMessaging.a())
                } catch (e5: Exception) {
                    frameworkCallback.setException(e5)
                }
            }
            13 -> {
                val frameworkCallback = argument as TaskResultSource
                val h2 = target as com.google.firebase.messaging.ImageDownload
                try {
                    // The image download follows the same completion rule as kind 12.
                    frameworkCallback.setResult(h2.blockingDownload())
                } catch (e5: Exception) {
                    frameworkCallback.setException(e5)
                }
            }
            14 -> {
                // Kinds 14 and 15 forward the ready SDK or module, which may be null, to the
                // handler's static a.
                WhenReadyHandler.a(target as WhenReadyHandler, argument as SFMCSdk?)
            }
            15 -> {
                ModuleReadyHandler.a(target as ModuleReadyHandler, argument as ModuleInterface?)
            }
            16 -> {
                val deferredProvider = target as DeferredProvider
                val provider = argument as ValueProvider?
                if (deferredProvider.delegate !== DeferredProvider.EMPTY) {
                    // Once delegate is no longer EMPTY, any later run on the same provider throws.
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the lock the pending handler is taken and cleared and the delegate is set,
                // so one run claims the handler. The handler is invoked after the lock is
                // released; when nothing was waiting it is null and nothing is called.
                val handler = synchronized(deferredProvider) {
                    val pending = deferredProvider.handler
                    deferredProvider.handler = null
                    deferredProvider.delegate = provider
                    pending
                }
                // The provider goes to what was waiting for it, if anything was.
                (handler as ((ValueProvider?) -> Unit)?)?.invoke(provider)
            }
            17 -> {
                addToSet()
            }
            18 -> {
                (target as ProfileInstallerInitializer).javaClass
                // On API 28 and up the handler comes from AsyncHandlers.createAsync, and earlier
                // versions use a plain Handler. Both are built on the main looper.
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AsyncHandlers.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(1000) yields 0 to 999, since coerceAtLeast(1) leaves 1000 as it is, so
                // the post lands 5000 to 5999 ms later; a draw of 250 gives a delay of 5250 ms.
                val delay = Random().nextInt(1000.coerceAtLeast(1))
                handler.postDelayed(
                    androidx.appcompat.app.l_2(argument as Context?, 3),
                    (delay + 5000).toLong()
                )
            }
            19 -> {
                val _this = target as UxMainHomeFragment
                val _listener = argument as HomeGuideCallback
                // A null context skips both the image load and the guide callback.
                val context = _this.context
                if (context != null) {
                    val requestManager = com.bumptech.glide.b_2.b(context).i.f(context)
                    val resourceId: Int = 2131231673
                    val drawableBuilder = requestManager.d(Drawable::class.java)
                    val glideBuilder = drawableBuilder.A(resourceId)
                    val builderContext = drawableBuilder.D
                    val packageName = builderContext.packageName
                    val keysByPackage = VersionSignatures.keysByPackage
                    // Version keys are cached per package name in a shared map, so package info is
                    // read only on the first load for a package.
                    var versionKey = keysByPackage[packageName]
                    if (versionKey == null) {
                        val packageInfo: PackageInfo? = try {
                            builderContext.packageManager.getPackageInfo(builderContext.packageName, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.packageName, e)
                            null
                        }
                        // Without package info, a random UUID is used, so the key matches no
                        // earlier key and no cached image is reused.
                        val version = if (packageInfo != null) packageInfo.versionCode.toString()
                            else UUID.randomUUID().toString()
                        versionKey = ObjectKey(version)
                        // putIfAbsent settles concurrent first loads: a thread that loses the race
                        // adopts the key already stored instead of its own.
                        val existingKey = keysByPackage.putIfAbsent(packageName, versionKey)
                        if (existingKey != null) {
                            versionKey = existingKey
                        }
                    }
                    // night-mode bits of the current configuration
                    val nightMode = builderContext.resources.configuration.uiMode and 0x30
                    // The signature joins night mode and version, so Glide keeps separate cache
                    // entries per theme and app version. Switching to dark mode or updating the
                    // app therefore misses the old entry.
                    val signature = ResourceSignature(nightMode, versionKey)
                    val request = glideBuilder.a(RequestOptions().signature(signature) as RequestOptions)
                    request.x(_this.binding.getGuideImage())
                    _this.binding.getGuideIcon().setImageResource(2131231676)

                    // onGuideShown is called right after x() returns and the icon is set, in this
                    // same branch.
                    _listener.onGuideShown()
                }
            }
            20 -> {
                val _runnable = target as Runnable
                val _this = argument as H_2
                try {
                    _runnable.run()
                    _this.b()
                } catch (th: Throwable) {
                    _this.b()
                    throw th
                }
            }
            21 -> {
                val _biometricPrompt = target as r_2
                val _promptInfo = argument as CueHandler?

                val client = _biometricPrompt.a as FragmentManager?
                if (client == null) {
                    // Authentication is refused with a log when there is no fragment manager or
                    // its state is already saved, because fragment transactions after
                    // onSaveInstanceState are not allowed.
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
                    return
                }
                else if (client.isStateSaved) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
                    return
                }

                val weakFragmentManager = _biometricPrompt.a as FragmentManager
                // The library's prompt adds its BiometricFragment under its fixed tag to the host's
                // fragment manager (reusing one already there) and launches from it.
                val host = _biometricPrompt.clientContext as? androidx.fragment.app.FragmentActivity
                    ?: weakFragmentManager.fragments.firstOrNull()?.activity
                // The host is clientContext when that is a FragmentActivity, otherwise the
                // activity of the manager's first fragment. If neither exists, the branch logs and
                // shows no prompt.
                if (host == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
                    return
                }

                // The client's callback waits in the host's prompt view model (set by r_2's maker).
                val clientCallback = androidx.lifecycle.ViewModelProvider(host)
                    .get(androidx.biometric.v_2::class.java).g as app.support.util.CommonUtils?
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(_promptInfo!!.primary as CharSequence)
                    .setNegativeButtonText(_promptInfo.secondary as CharSequence)
                    .build()
                // _promptInfo must be non-null or the !! throws. Its secondary text becomes the
                // negative button, which the library requires when device credential is not
                // allowed. Results arrive on the host's main executor and go to clientCallback,
                // and they are dropped if that callback is null.
                BiometricPrompt(host, androidx.core.content.ContextCompat.getMainExecutor(host), object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        clientCallback?.onAuthenticationError(errorCode, errString)
                    }

                    override fun onAuthenticationFailed() {
                        clientCallback?.onAuthenticationFailed()
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        clientCallback?.onAuthenticationSucceeded(androidx.biometric.q_2(result.cryptoObject, result.authenticationType))
                    }
                }).authenticate(promptInfo)
            }
            else -> {
                val behavior = target as BottomSheetBehaviorWithDisabledState<*>
                val _this = argument as UxMainMapBottomSheetDialogFragment

                // Every kind not matched above ends here, negative or larger values included, so a
                // wrong kind fails at these casts. The sheet is unlocked before the event of 3 is
                // posted.
                behavior.locked = false
                _this.uxMainMapViewModel.bottomSheetState.j(OneShotEvent(3))
            }
        }
    }

    /**
     * While values is null, the raw provider goes into providers. Once values exists, get()
     * resolves the provider while the ProviderSet monitor is held, and the resulting value is
     * added instead. An element equal to one already present leaves the set unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun addToSet() {
        val providerSet = target as ProviderSet
        val provider = argument as ValueProvider
        var element: Any? = provider
        synchronized(providerSet) {
            val set: MutableSet<Any?>
            if (providerSet.values == null) {
                set = providerSet.providers as MutableSet<Any?>
            } else {
                set = providerSet.values as MutableSet<Any?>
                element = provider.get()
            }
            set.add(element)
        }
    }
}
