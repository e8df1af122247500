/*
 * Serves as a holder of twelve untyped slots, a to l, used in unrelated ways. As a corner-shape
 * builder, the no-arg constructor fills default corners, g() resets the corner sizes and b()
 * copies all slots into an m_2. As crash-report configuration, slot a holds the request factory, c
 * the Context, and f–k version and id data that c() packs into app data. The companion decides
 * from a settings status whether to create or update an app record or hand off to a settings
 * controller, while f() treats the slots as lists plus a status fragment and loads them on a
 * background scheduler.
 */
package U3

import Y9.G_2
import Y9.H_2
import Y9.I_2
import android.content.Context
import android.util.Log
import hmns.global.ui.pages.main.status.UxMainStatusFragment
import java.util.concurrent.Executor
import p4.A_2

/**
 * Every slot is Any?, so each use casts to the type it expects; a slot holding another type fails
 * with ClassCastException at that cast.
 */
class l_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null

    /**
     * Slots a–d get RoundedCorner, e–h get AbsoluteCornerSize(0), and i–l get e_2(0). These are the types that b() casts
     * back.
     */
    constructor() {
        a = RoundedCorner()
        b = RoundedCorner()
        c = RoundedCorner()
        d = RoundedCorner()
        e = AbsoluteCornerSize(0.0f)
        f = AbsoluteCornerSize(0.0f)
        g = AbsoluteCornerSize(0.0f)
        h = AbsoluteCornerSize(0.0f)
        i = e_2(0)
        j = e_2(0)
        k = e_2(0)
        l = e_2(0)
    }

    /**
     * The marker is ignored and every slot starts null, so whoever uses this constructor must fill
     * the slots they later read.
     */
    constructor(marker: Int)

    companion object {
        @JvmStatic
        fun a(config: l_2, settings: B4.CrashReportAppSettings, identifier: String?, settingsController: A4.b_2, executor: Executor) {
            // There are three outcomes. Status "new" posts a create request and returns if it
            // fails. Any status other than "configured" posts an update only when settings.f is
            // set, then returns. "Configured", or a successful create, reaches
            // settingsController.c(2, executor).
            val isNew = "new" == settings.a
            val fallbackEndpoint = ""
            val requestFactory = config.a as t4.HttpRequestFactory?
            val context = config.c as Context
            val url = settings.b
            val settingsId = settings.e
            if (isNew) {
                val request = config.c(settingsId, identifier)
                // A positive resource id means the endpoint string resource exists and replaces
                // the empty fallback.
                val resourceId = p4.f_2.k(context, "com.crashlytics.ApiEndpoint", "string")
                // The create path passes 2 as the last argument, while the update path below
                // passes 3.
                if (!C4.a_2(if (resourceId > 0) context.getString(resourceId) else fallbackEndpoint, url,
                        requestFactory, 2).b(request)) {
                    Log.e("FirebaseCrashlytics", "Failed to create app with Crashlytics service.", null)
                    return
                }
            } else if ("configured" != settings.a) {
                if (settings.f) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Server says an update is required - forcing a full App update.", null)
                    }
                    val request = config.c(settingsId, identifier)
                    val resourceId = p4.f_2.k(context, "com.crashlytics.ApiEndpoint", "string")
                    C4.a_2(if (resourceId > 0) context.getString(resourceId) else fallbackEndpoint, url,
                        requestFactory, 3).b(request)
                }
                return
            }
            settingsController.c(2, executor)
        }

        @JvmStatic
        fun d(treatment: wa.b_2?) {
            if (treatment is RoundedCorner) {
                return
            }
            val isCut = treatment is CutCorner
        }

        @JvmStatic
        fun e(list: List<*>, trim: Boolean, firstMode: Boolean): List<*> {
            var result = list
            if (firstMode) {
                if (trim) {
                    // With firstMode, r0(1, …) is applied only when trim is set, otherwise the
                    // list comes back unchanged; without firstMode, q0(…, 1) is always applied.
                    result = nb.ListHelpers.r0(1, result)
                }
            } else {
                result = nb.ListHelpers.q0(result, 1)
            }
            return result
        }
    }

    fun b(): m_2 {
        val model = m_2(0)
        // These casts hold after the no-arg constructor or g(); slots filled with other types make
        // b() throw.
        model.a = a as wa.b_2?
        model.b = b as wa.b_2?
        model.c = c as wa.b_2?
        model.d = d as wa.b_2?
        model.e = e as CornerSize?
        model.f = f as CornerSize?
        model.g = g as CornerSize?
        model.h = h as CornerSize?
        model.i = i as e_2?
        model.j = j as e_2?
        model.k = k as e_2?
        model.l = l as e_2?
        return model
    }

    fun c(settingsId: String?, identifier: String?): B4.CrashReportAppData {
        // This reads c as a Context, f, g, i and j as strings, h only for a null check, and k as
        // an A_2, so all of these must be set before the call.
        val instanceId = p4.f_2.d(p4.f_2.j(this.c as Context), identifier, this.g as String?, this.f as String?)
        // A non-null h gives flag 4, otherwise 1; the flag is turned into the source through
        // s_2.b.
        val installerFlag = if (this.h as String? != null) 4 else 1
        val idValue = (this.k as A_2).c
        val versionName = this.g as String?
        val versionCode = this.f as String?
        val iValue = this.i as String?
        val jValue = this.j as String?
        val source = io.realm.internal.s_2.b(installerFlag)
        return B4.CrashReportAppData(settingsId, identifier, idValue, versionName, versionCode, instanceId, iValue, source, jValue)
    }

    fun f() {
        val list = ArrayList<Any?>()
        // Slots e–i and k must hold lists; q0(…, 1) is applied to each before it joins the batch.
        list.add(nb.ListHelpers.q0(this.e as List<*>, 1))
        list.add(nb.ListHelpers.q0(this.f as List<*>, 1))
        list.add(nb.ListHelpers.q0(this.g as List<*>, 1))
        list.add(nb.ListHelpers.q0(this.h as List<*>, 1))
        list.add(nb.ListHelpers.q0(this.i as List<*>, 1))
        val fragment = this.l as UxMainStatusFragment
        val added = fragment.isAnimationRunning()
        val refresh = R6.c_2(4, list, this)
        // refresh runs only when fragment.isAnimationRunning() returns true.
        if (added) {
            refresh.invoke()
        }
        // k's entry is added after the optional refresh, so a refresh that runs sees only the
        // first five entries.
        list.add(nb.ListHelpers.q0(this.k as List<*>, 1))
        // The load starts from just(0) on a background scheduler, goes through loader via flatMap,
        // and is observed on the main looper; the resulting disposable is added to the fragment's
        // composite disposable.
        val source = Ba.AppObservable.just(0).subscribeOn(ab.BackgroundSchedulers.c)
        val loader = G_2(this, list, 0)
        val single = source.flatMap(app.evreza.ItemAction(17, loader)).observeOn(Ca.MainLooperSchedulers.a())
        val disposable = a8.f_2.K(single, H_2.e, I_2(this, 0), 2)
        fragment.compositeDisposable.a(disposable)
    }

    /**
     * Replaces only e–h with new AbsoluteCornerSize instances of the given size; the other slots keep their
     * values.
     */
    fun g(size: Float) {
        // Each slot gets its own new instance, so the four corners never share one object.
        this.e = AbsoluteCornerSize(size)
        this.f = AbsoluteCornerSize(size)
        this.g = AbsoluteCornerSize(size)
        this.h = AbsoluteCornerSize(size)
    }
}
