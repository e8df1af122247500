/*
 * Bundles unrelated deferred jobs into one Runnable, where the type code picks, in run, how target
 * is cast and what is done with it. The secondary constructors fix codes 14 and 16 for their
 * target types. Jobs range from camera, keyboard and fade work to a service bind, Crashlytics file
 * cleanup, measurement startup, Room invalidation refresh, a wake lock timeout and task
 * cancellation.
 */
package app.tasks

import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.helper.widget.Carousel
import app.base.FastScroller
import app.parcel2.EvreZaManager
import app.parcel2.EvreZaStateException
import evreza.compat.FrameworkCallback
import mapsearch.MapSearchEditCallback
import com.journeyapps.barcodescanner.CameraPreview
import com.rd.PageIndicatorView
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingFragment
import hmns.global.mobile.pages.main.map.searchedit.MapSearchEditFragment
import io.realm.x_2
import io.realm.z_2
import p4.t_2
import u3.F0_2
import u3.H_2
import u3.I0_2
import u3.K0_2
import u3.K_2
import u3.N0_2
import u3.P0_2
import u3.U0_2
import u3.V_2
import u3.v0_2

class BackgroundTask(val type: Int, val target: Any) : Runnable {

    constructor(target: K_2, flag: Boolean) : this(14, target)

    constructor(target: P0_2, extra: A4.a_2) : this(16, target)

    /**
     * The target is cast to the type each code expects, so pairing a code with the wrong target
     * throws ClassCastException when the job runs.
     */
    override fun run() {
        when (type) {
            // The display turned: an active preview is restarted (pause, resume) so that it opens
            // in the new orientation.
            0 -> ((target as W.i_2).e as CameraPreview).let { if (it.isPreviewActive) { it.pause(); it.resume() } }
            1 -> {
                val requestManager = target as com.bumptech.glide.k_2
                requestManager.f.b(requestManager)
            }
            2 -> {
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 1)
            }
            3 -> {
                val focusManager = (target as d6.RefocusTask).a
                focusManager.b = false
                focusManager.a()
            }
            4 -> {
                val holder = target as androidx.core.app.h_2
                val cameraManager = (holder.f as d6.CameraInstance).c
                val callback = holder.e as W0.PreviewFrameCallback
                val camera = cameraManager.a
                // A callback is installed only with a camera present and cameraManager.e set; the
                // one-shot callback gets a single preview frame.
                if (camera != null && cameraManager.e) {
                    val previewCallback = cameraManager.l
                    previewCallback.a = callback
                    camera.setOneShotPreviewCallback(previewCallback)
                }
            }
            5 -> {
                // initialized is true only while bindService runs and is reset in both branches;
                // on failure the instance is nulled before the callback receives an
                // EvreZaStateException.
                EvreZaManager.initialized = true
                val bound = EvreZaManager.instance.connection.bindService()
                val callback = target as FrameworkCallback
                if (!bound) {
                    EvreZaManager.instance = null
                    EvreZaManager.initialized = false
                    callback.onFailure(EvreZaStateException("Bind failed"))
                } else {
                    EvreZaManager.initialized = false
                    callback.onSuccess(EvreZaManager.instance)
                }
            }
            6 -> {
                val scroller = target as FastScroller
                val state = scroller.animationState
                val animator = scroller.fadeAnimator
                // State 1 cancels the running animator first, state 2 fades straight away, and any
                // other state returns; e.g. from state 1 at value 0.7 the animator restarts from
                // 0.7 to 0 over 500 ms with state 3.
                if (state != 1) {
                    if (state != 2) {
                        return
                    }
                } else {
                    animator.cancel()
                }
                scroller.animationState = 3
                animator.setFloatValues(animator.animatedValue as Float, 0.0f)
                animator.setDuration(500L)
                animator.start()
            }
            7 -> {
                val drawable = target as h.g
                drawable.a(true)
                drawable.invalidateSelf()
            }
            8 -> (((target as androidx.core.app.h_2).f as x_2).h as z_2).onSuccess()
            9 -> {
                val indicator = target as PageIndicatorView
                (indicator.d.d as S6.x_2).w()
                // Any running view animation is cancelled before the 250 ms fade to alpha 0 is set
                // up.
                indicator.animate().cancel()
                indicator.animate().alpha(0.0f).setDuration(250L)
            }
            // A ThreadLocal is set, so the true value holds only on the thread that runs this job.
            10 -> ((target as com.google.firebase.messaging.n_2).h as ThreadLocal<Boolean>).set(true)
            11 -> {
                val crashlyticsFiles = target as t_2
                // The session ids of the selected part files go into a set, so several parts of
                // one session yield one id.
                val invalidPartFiles = crashlyticsFiles.j(p4.i_2(3))
                val sessionIds = HashSet<String>()
                for (file in invalidPartFiles) {
                    val message = "Found invalid session part file: $file"
                    // These lines only appear when debug logging is on
                    // for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    sessionIds.add(t_2.g(file))
                }
                // Only when an id was found is the second listing made; each matched file is
                // deleted, and a failed delete is ignored.
                if (sessionIds.isNotEmpty()) {
                    val sessionFiles = crashlyticsFiles.j(p4.r_2(4, sessionIds))
                    for (file in sessionFiles) {
                        val message = "Deleting invalid session file: $file"
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", message, null)
                        }
                        file.delete()
                    }
                }
            }
            12 -> refreshInvalidatedTables()
            13 -> {
                val fragment = target as MapLiveTrackingFragment
                fragment.loadingDialog = com.bumptech.glide.d_2.g0(fragment)
            }
            14 -> (target as K_2).a.w()
            15 -> {
                // The background event is always logged as _ab with origin auto; _et is added only
                // when measurement.j.z() is false and the l0 check passes.
                val task = target as K0_2
                val service = task.f.f as I0_2
                service.m()
                service.d().q.c("Application going to the background")
                val measurement = service.e as V_2
                if (measurement.j.w(null, u3.p_2.u0)) {
                    service.p().A.a(true)
                }
                val bundle = Bundle()
                if (!measurement.j.z()) {
                    val time = task.e
                    val tracker = service.i
                    tracker.c.c()
                    var elapsedLogged = true
                    if (measurement.j.w(null, u3.p_2.l0)) {
                        // Elapsed time is measured from the stored tracker.b, which then moves
                        // forward: with tracker.b at 1000 and time 4000, _et is 3000 and tracker.b
                        // becomes 4000.
                        val elapsed = time - tracker.b
                        tracker.b = time
                        bundle.putLong("_et", elapsed)
                        v0_2.z(service.r().w(true), bundle, true)
                    } else {
                        elapsedLogged = false
                    }
                    tracker.a(false, elapsedLogged, time)
                }
                service.q().w(task.d, bundle, "auto", "_ab")
            }
            16 -> {
                val engine = target as P0_2
                val measurement = engine.m
                val scheduler = measurement.m
                V_2.m(scheduler)
                scheduler.m()
                // Each component is created and its s() called in this fixed order before
                // engine.g, with engine.d copied into measurement.j.g between them.
                engine.f = u3.h_2(engine).also { it.s() }
                measurement.j.g = engine.d
                engine.l = F0_2(engine).also { it.s() }
                engine.i = U0_2(engine).also { it.s() }
                engine.k = H_2(engine, 1).also { it.s() }
                engine.h = N0_2(engine).also { it.s() }
                engine.g = K_2(engine)
                // A mismatch between r and s is only logged; startup continues and n is still set.
                if (engine.r != engine.s) {
                    val logger = measurement.l
                    V_2.m(logger)
                    logger.j.a(engine.r, engine.s, "Not all upload components initialized")
                }
                engine.n = true
                val currentMeasurement = engine.m
                val currentScheduler = currentMeasurement.m
                V_2.m(currentScheduler)
                currentScheduler.m()
                engine.J().h0()
                val settings = currentMeasurement.k
                V_2.h(settings)
                val storedTime = settings.i
                // A stored time of 0 counts as unset and is replaced by the current wall-clock
                // time; any non-zero value is kept.
                if (storedTime.d() == 0L) {
                    storedTime.e(System.currentTimeMillis())
                }
                engine.w()
            }
            17 -> {
                val fragment = target as MapSearchEditFragment
                android.support.v4.media.session.h_2.H(fragment, MapSearchEditCallback(fragment, 3))
            }
            18 -> {
                val carousel = target as Carousel
                (carousel.parent as androidx.constraintlayout.motion.widget.MotionLayout).setProgress(0.0f)
                val index = carousel.currentIndex
                carousel.jumpToIndex(index)
            }
            19 -> forceReleaseWakeLock()
            else -> {
                val task = target as z3.l_2<*>
                // The listener is read and called while holding task.f, and a null listener is
                // skipped.
                synchronized(task.f) {
                    val listener = task.g as z3.TaskCancelListener?
                    listener?.b()
                }
            }
        }
    }

    /**
     * Queries the ids of invalidated tables and, if there are any, runs the cleanup statement.
     */
    fun queryInvalidatedTableIds(): Set<Int> {
        val tracker = target as q0.InvalidationTracker
        // Column 0 of each row with invalidated = 1 is collected; the set drops repeats, and use
        // closes the cursor even if reading fails.
        val invalidatedTableIds = buildSet {
            tracker.a.s(b4.f_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 4), null).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // With no invalidated rows the statement is not run, and an empty set is returned.
        if (invalidatedTableIds.isNotEmpty()) {
            checkNotNull(tracker.h)
            val statement = tracker.h
            requireNotNull(statement)
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }

    /**
     * The compareAndSet on f consumes a pending request, so concurrent runs do one query;
     * observers hear the ids only after the read lock is dropped.
     */
    private fun refreshInvalidatedTables() {
        val tracker = target as q0.InvalidationTracker
        val refreshLock = tracker.a.h.readLock()
        // The read lock is held for the whole query and released in the outer finally, including
        // on each early return.
        refreshLock.lock()
        var invalidatedTableIds: Set<Int> = emptySet()
        try {
            if (!tracker.b()) {
                return
            }

            if (!tracker.f.compareAndSet(true, false)) {
                // no pending refresh
                return
            }

            // skip while a transaction is already open
            if (tracker.a.l().writableDatabase.inTransaction()) {
                return
            }

            val writableDatabase = tracker.a.l().writableDatabase

            // The query and the statement run in one non-exclusive transaction, committed only if
            // queryInvalidatedTableIds returns normally; endTransaction runs either way.
            writableDatabase.beginTransactionNonExclusive()
            try {
                invalidatedTableIds = queryInvalidatedTableIds()
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (throwable: IllegalStateException) {
            // may happen if db is closed. just log.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", throwable)
            // On either exception the set is emptied, so no observer is called.
            invalidatedTableIds = emptySet()
        } catch (throwable: SQLiteException) {
            // may happen if db is closed. just log.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", throwable)
            invalidatedTableIds = emptySet()
        } finally {
            refreshLock.unlock()
        }
        if (invalidatedTableIds.isNotEmpty()) {
            synchronized(tracker.j) {
                for (entry in tracker.j) {
                    (entry.value as q0.InvalidationObserver).a(invalidatedTableIds)
                }
            }
        }
    }

    /**
     * Under the lock on wakeLock.a, nothing happens unless b() is true; then the error is logged
     * and d() called, and if b() is still true, c is set to 1 and e() runs.
     */
    private fun forceReleaseWakeLock() {
        val wakeLock = target as y3.a_2
        synchronized(wakeLock.a) {
            if (wakeLock.b()) {
                Log.e("WakeLock", "${wakeLock.j} ** IS FORCE-RELEASED ON TIMEOUT **")
                wakeLock.d()
                if (wakeLock.b()) {
                    wakeLock.c = 1
                    wakeLock.e()
                }
            }
        }
    }
}
