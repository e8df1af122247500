/*
 * One listener type implements many callback interfaces. mode, fixed at construction, selects the
 * behavior in methods that branch on it, and target holds the object each method casts to. The
 * type target needs depends on the method called: fragments for item checks, time picks and
 * progress; an InputStream for reading and skipping; a CompletableFuture for completeWith and
 * onError; a ContentResolver, an AssetManager or another TaggedDelegate for the loaders.
 * Constructors set target from mode, from a Context, where stale preferences may be cleared, or
 * from a ViewGroup's overlay. A target of the wrong type throws ClassCastException the first time
 * it is used.
 */
package app.delegates

import accessibility.PageAdvancer
import actionbar.BooleanResultCallback
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.Uri
import android.os.Handler
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.K_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.e0_2
import androidx.viewpager2.widget.ViewPager2
import app.CollectionUtils
import app.remote.model.RemoteClimateItem
import app.remote.model.ScheduledChargeItem
import app.remote.model.ScheduledClimateItem
import async.ResultCallback
import buffers.ScratchBuffer
import zalvono.ItemCheckListener
import zalvono.RemoteEventUpdater
import zalvono.VideoItemUpdater
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.a_2
import compat.DrawableLoader
import R.Disposer
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import norrino.AsyncUtils
import hmns.global.ui.pages.zalvono.UxZalvoNoParkingRecordSettingFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListEditFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment
import hmns.global.ui.pages.common.UxTimePickerView
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledChargeSettingEv5Fragment
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledClimateSettingEv5Fragment
import app.core.holder.MultiTypeHolder
import imageheader.ByteReader
import imageheader.StreamEndException
import loaders.AssetStreamFactory
import loaders.AssetStreamLoader
import com.bumptech.glide.load.model.ModelCache
import loaders.LoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoader
import loaders.UriStreamFactory
import loaders.UriStreamLoader
import menu.MenuActionCallback
import androidx.appcompat.view.menu.MenuBuilder
import messaging.MessageGate
import parcels.ParcelSupport
import pickers.TimePickedListener
import pickers.ValueChangeListener
import remote.BinderCall
import app.zalvono.callbacks.MessageFormatter
import tasks.TaskResultSink
import telemetry.TelemetryServiceClient
import telemetry.TelemetryServiceProxy
import urlloaders.CachingUrlLoader
import app.notification.MultiRoleWrapper
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.concurrent.CompletableFuture

/**
 * Shared listener: [mode] selects what each callback does, [target] holds the object that mode works on.
 */
class TaggedDelegate(
    @JvmField val mode: Int,
    @JvmField var target: Any?
) : TimePickedListener, ValueChangeListener, BinderCall, LoaderFactory, AssetStreamFactory, UriStreamFactory,
    ResultCallback, e0_2, MenuActionCallback, PageAdvancer, ByteReader, ItemCheckListener, OnApplyWindowInsetsListener,
    a_2 {

    /**
     * target comes from initialTarget. For example, mode 7 gets a new TaggedDelegate(5), and that
     * instance gets a ModelCache built with 500L through the else branch. Mode 7 is the case in
     * which createLoader's fallback cast to TaggedDelegate holds.
     */
    constructor(mode: Int) : this(mode, initialTarget(mode))

    /**
     * Starts with a null target, and then mode2 decides. Mode 28 stores the shared preferences, 29
     * leaves target null, and any other mode stores a MultiTypeHolder built from the context.
     */
    constructor(context: Context, mode2: Int) : this(mode2, null) {
        when (mode2) {
            28 -> {
                val prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                target = prefs
                val dir = DrawableLoader.getNoBackupDir(context)
                // A missing marker combined with non-empty preferences is treated as a restore:
                // the event is logged and clearPreferences wipes the preferences.
                val marker = File(dir, "com.google.android.gms.appid-no-backup")
                if (!marker.exists()) {
                    try {
                        // createNewFile returns false if the file already exists by then, and in
                        // that case nothing is cleared.
                        if (marker.createNewFile()) {
                            // The read locks on this, the same monitor that the @Synchronized
                            // clearPreferences takes.
                            val empty = synchronized(this) {
                                prefs.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                clearPreferences()
                            }
                        }
                    } catch (e: IOException) {
                        // A failed file creation is only logged, and only when debug logging is on
                        // for the tag. The preferences are left as they are.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
            29 -> {
                // leaves target unset
            }
            else -> {
                target = app.support2.MultiTypeHolder(12, context, null)
            }
        }
    }

    /**
     * Uses mode 27 with the group's overlay as target.
     */
    constructor(group: ViewGroup) : this(27, group.overlay)

    override fun onItemChecked(itemId: Long, checked: Boolean, position: Int) {
        // Mode 23 needs a remote-event edit fragment, and any other mode a video player fragment.
        // The updater runs on that fragment's activity UI thread, and requireActivity throws if
        // the fragment is detached.
        when (mode) {
            23 -> {
                val f = target as UxZalvoNoRemoteEventListEditFragment
                f.requireActivity().runOnUiThread(
                    RemoteEventUpdater(position, f, checked, itemId, 1)
                )
            }
            else -> {
                val f = target as UxZalvoNoVideoPlayerFragment
                f.requireActivity().runOnUiThread(
                    VideoItemUpdater(position, f, checked, itemId, 0)
                )
            }
        }
    }

    /**
     * mode is not read here. target must be the scheduled-charge fragment, and selectedSchedule
     * must hold a ScheduledChargeItem, or the !! and the cast throw.
     */
    override fun onTimeChanged(view: UxTimePickerView, hour: Int, minute: Int) {
        // The date is today with the picked hour and minute and zeroed seconds. For example, 7 and
        // 30 give 07:30:00.000 on the current day, which is then passed to startTime's J.
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val date = cal.getTime()
        val frag = target as UxMainRemoteScheduledChargeSettingEv5Fragment
        val item = frag.viewModel.selectedSchedule.d()!! as ScheduledChargeItem
        item.startTime.J(date)
    }

    override fun onProgress(progress: Float) {
        // Mode 2 writes progress into the current temperature of the first climate schedule, and
        // stops silently at any null along the way. Other modes pass progress, cut to an Int, as
        // the parking period, so 12.9 becomes 12.
        when (mode) {
            2 -> {
                val frag = target as UxMainRemoteScheduledClimateSettingEv5Fragment
                val list = frag.viewModel.climateSchedules.d() as List<*>?
                if (list != null) {
                    val first = CollectionUtils.getOrNull(0, list) as ScheduledClimateItem?
                    if (first != null) {
                        val temp = first.temperature
                        if (temp != null) {
                            val temperature = temp.e as RemoteClimateItem?
                            if (temperature != null) {
                                val cf = temperature.currentTemperature
                                if (cf != null) cf.J(progress)
                            }
                        }
                    }
                }
            }
            else -> {
                val f = target as UxZalvoNoParkingRecordSettingFragment
                f.setPeriod(progress.toInt())
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // target must be the CollapsingToolbarLayout. The view argument is ignored, and the caller
        // gets back whatever the dispatch returns.
        val layout = target as CollapsingToolbarLayout
        Disposer.viewMap // forces Disposer's static initialization
        // The layout's own insets handling (public dispatch) stores them and lays out again.
        return androidx.core.view.ViewCompat.dispatchApplyWindowInsets(layout, insets)
    }

    /**
     * The page index comes from the view passed in, while the ViewPager2 that moves is comp.h. If
     * the view is on page 2, h scrolls smoothly to page 3.
     */
    override fun advancePage(view: View): Boolean {
        val vp = view as ViewPager2
        val nextIndex = vp.currentItem + 1
        val comp = (target as com.google.firebase.messaging.n_2)
        val recycler = comp.h as ViewPager2
        // true is returned even when user input is disabled and nothing moved.
        if (recycler.isUserInputEnabled) {
            recycler.setCurrentItem(nextIndex, true)
        }
        return true
    }

    override fun completeWith(value: Any?) {
        // value must be an Int or null, and target must be a CompletableFuture.
        val input = value as Int?
        AsyncUtils.completeFuture(target as CompletableFuture<Any?>, input)
    }

    /**
     * serviceClient must be a TelemetryServiceClient and resultSink a TaskResultSink. target may
     * be null, in which case no payload is sent.
     */
    override fun writeToBinder(serviceClient: Any?, resultSink: Any?) {
        val client = serviceClient as TelemetryServiceClient
        val sink = resultSink as TaskResultSink
        val listener = client.getServiceProxy() as TelemetryServiceProxy

        val data = Parcel.obtain()
        data.writeInterfaceToken(listener.h)
        ParcelSupport.flag // forces ParcelSupport's static initialization
        val payload = target as TelemetryData?
        if (payload == null) {
            // The flag written first is 0 for no payload, or 1 followed by the TelemetryData
            // fields.
            data.writeInt(0)
        } else {
            data.writeInt(1)
            payload.writeToParcel(data, 0)
        }
        try {
            // Transaction code 1 is sent with flag 1, the one-way flag, so no reply parcel is
            // passed.
            listener.g.transact(1, data, null, 1)
        } finally {
            // The parcel is recycled even when transact throws, and the sink is completed with
            // null only after transact returns.
            data.recycle()
        }
        sink.complete(null)
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // Mode 12 never handles a selection. Other modes hand the item to the activity found from
        // the ActionMenuView's context, with feature id 0, and return false if there is no
        // activity.
        when (mode) {
            12 -> {
                return false
            }
            else -> {
                // The toolbar's menu item goes to its activity's window callback (public API).
                var result = false
                val activity = activityOf(target as ActionMenuView)
                val handled = activity?.onMenuItemSelected(0, item) ?: false
                if (handled) {
                    result = true
                }
                return result
            }
        }
    }

    /** The activity a view is shown in (through its context's wrappers), or null. */
    private fun activityOf(view: View): android.app.Activity? {
        var context = view.context
        // Unwraps ContextWrapper layers until it reaches an Activity or something that is not a
        // wrapper. For example, a ContextThemeWrapper around an Activity gives that Activity, and
        // an application context gives null.
        while (context !is android.app.Activity && context is android.content.ContextWrapper) {
            context = context.baseContext
        }
        return context as? android.app.Activity
    }

    override fun openMenuPanel(menu: MenuBuilder) {
        // Mode 12 reads target's i and j. When a.p() on i returns true, the panel is closed.
        // Otherwise the panel is opened only if onPreparePanel returns true. The same id, 108, is
        // used for closing and for opening.
        when (mode) {
            12 -> {
                val actionBar = target as K_2
                val supported = actionBar.i
                val callback = actionBar.j
                val alreadyOpen = supported.a.p()
                if (alreadyOpen) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }
            else -> {
                val menuView = target as ActionMenuView
                val activity = activityOf(menuView)
                // Without an activity, the request is dropped. Otherwise the panel toggles as in
                // mode 12, through the activity's window callback.
                if (activity != null) {
                    if (menuView.isOverflowMenuShowing) {
                        activity.onPanelClosed(108, menu)
                    } else if (activity.onPreparePanel(0, null, menu)) {
                        activity.onMenuOpened(108, menu)
                    }
                }
            }
        }
    }

    override fun openUriStream(uri: Uri): com.bumptech.glide.load.data.DataFetcher<*> {
        // target must be a ContentResolver, which the fetcher receives together with tag 1.
        val resolver = target as ContentResolver
        return com.bumptech.glide.load.data.a_2(resolver, uri, 1)
    }

    override fun canHandle(state: Int): Boolean {
        // Returns true unless state equals the current position, and a missing position counts as
        // 0. For example, state 0 with no position stored gives false, and state 1 gives true.
        when (mode) {
            23 -> {
                val viewModel = (target as UxZalvoNoRemoteEventListEditFragment).viewModel
                val wrapped = viewModel.currentPosition.d() as Int?
                val current = wrapped ?: 0
                return state != current
            }
            else -> {
                val frag = target as UxZalvoNoVideoPlayerFragment
                val wrapped = frag.mainViewModel.currentPosition.d() as Int?
                val current = wrapped ?: 0
                return state != current
            }
        }
    }

    /**
     * Uses only its arguments, and never reads target or mode.
     */
    override fun openAssetStream(manager: AssetManager, path: String): com.bumptech.glide.load.data.DataFetcher<*> {
        return com.bumptech.glide.load.data.j_2(manager, path, 0)
    }

    override fun onError(e: Throwable) {
        // target must be the future, which is passed with e to AsyncUtils.failFuture.
        val future = target as CompletableFuture<*>
        AsyncUtils.failFuture(future, e)
    }

    fun notifyIfActive() {
        // active is checked under the gate's own lock, so a message is sent only while the gate is
        // active.
        synchronized((target as MessageGate).lock) {
            val gate = target as MessageGate
            if (gate.active) {
                (gate.handler as Handler).obtainMessage(2131363847).sendToTarget()
            }
        }
    }

    /**
     * Returns the number of bytes actually skipped, and a negative request skips nothing.
     */
    override fun skip(p0: Long): Long {
        if (p0 < 0L) {
            return 0L
        }
        var remaining = p0
        while (remaining > 0) {
            val stream = target as InputStream
            val skipped = stream.skip(remaining)
            // When skip returns 0, one byte is read to tell a stall from the end of the stream.
            // For example, skipping 10 on a 4-byte stream returns 4.
            remaining = if (skipped > 0L) {
                remaining - skipped
            } else {
                if (stream.read() == -1) {
                    break
                }
                remaining - 1L
            }
        }
        return p0 - remaining
    }

    @Synchronized
    fun clearPreferences() {
        val prefs = target as SharedPreferences
        prefs.edit().clear().commit()
    }

    /**
     * Fills b from offset 0 with up to length bytes, looping over short reads. At the end of the
     * stream it stops early and returns the count so far, so length 8 with 3 bytes left gives 3.
     */
    fun readFully(length: Int, b: ByteArray): Int {
        var total = 0
        var result = 0
        while (total < length) {
            val stream = target as InputStream
            result = stream.read(b, total, length - total)
            if (result == -1) {
                break
            }
            total += result
        }
        // Throws only if the stream was already at its end. A length of 0 returns 0, because the
        // loop never runs and result stays 0.
        if (total == 0 && result == -1) {
            throw StreamEndException()
        }
        return total
    }

    /**
     * Returns a value from 0 to 255. At the end of the stream it throws instead of returning -1.
     */
    override fun readByte(): Short {
        val stream = target as InputStream
        val value = stream.read()
        if (value == -1) {
            throw StreamEndException()
        }
        return value.toShort()
    }

    /**
     * Big-endian, with the first byte as the high byte. For example, 0x12 followed by 0x34 gives
     * 0x1234, which is 4660.
     */
    override fun readUnsignedShort(): Int {
        val hi = readByte().toInt()
        val lo = readByte().toInt()
        return (hi shl 8) or lo
    }

    override fun createLoader(registry: MultiModelLoaderFactory): ModelLoader<Any?, InputStream> {
        // Mode 4 uses target as the AssetManager with this as the factory, and mode 6 uses this as
        // the Uri factory. Any other mode needs target to be a TaggedDelegate.
        when (mode) {
            4 -> {
                return AssetStreamLoader(0, target as AssetManager, this) as ModelLoader<Any?, InputStream>
            }
            6 -> {
                return UriStreamLoader(this) as ModelLoader<Any?, InputStream>
            }
        }
        return CachingUrlLoader(target as TaggedDelegate) as ModelLoader<Any?, InputStream>
    }

    companion object {
        @JvmField
        var classRef: Class<*>? = null

        /**
         * Mode 20 gets null. Any mode other than 7, 8 and 20 gets a ModelCache built with 500L.
         */
        private fun initialTarget(mode: Int): Any? {
            return when (mode) {
                7 -> TaggedDelegate(5)
                8 -> ScratchBuffer(10)
                20 -> null
                else -> ModelCache<Any?, Any?>(500L)
            }
        }
    }
}
