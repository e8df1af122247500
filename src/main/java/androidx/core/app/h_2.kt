package androidx.core.app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.parcel2.EvreZaManager
import hmns.global.ui.pages.main.map.UxMainMapFragment
import kotlin.jvm.internal.Ref

/**
 * The app's small UI-thread and pool tasks under one name; [kind] picks the work, [e] and [f] are its
 * two operands (some callers also keep a value in [f] and read it back).
 *
 *  - 7, 13: opens the url ([f]) in an outside browser from the fragment ([e]).
 *  - 9, 14, 15: shows the loading dialog over the fragment ([f]) and keeps it in the holder ([e]), so that
 *    the task that ends the work can dismiss it.
 *  - 18: hands the chosen place ([e]) back to the screen that opened the fragment ([f]) and closes it.
 *  - 29: the map fragment ([e]) takes the new location ([f]).
 *  - 6 (the four-argument form): sends the request bundle to the digital key framework of the manager.
 */
class h_2 : Runnable {
    @JvmField val kind: Int
    @JvmField var e: Any?
    @JvmField var f: Any?
    @JvmField val flag: Boolean

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.e = first
        this.f = second
        this.flag = false
    }

    constructor(manager: Any?, flag: Boolean, request: Any?, kind: Int) {
        this.kind = kind
        this.e = manager
        this.f = request
        this.flag = flag
    }

    override fun run() {
        when (kind) {
            6 -> sendRequest(e as EvreZaManager, f as Bundle)
            7, 13 -> {
                val fragment = e as Fragment
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(f as String)))
                } catch (ignored: ActivityNotFoundException) {
                    // No installed app opens the url.
                }
            }
            9, 14, 15 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = e as Ref.ObjectRef<Any?>
                holder.element = com.bumptech.glide.d_2.g0(f as Fragment)
            }
            18 -> {
                val activity = (f as Fragment).requireActivity()
                val intent = activity.intent
                when (val item = e) {
                    is Parcelable -> intent.putExtra("poiItem", item)
                    is java.io.Serializable -> intent.putExtra("poiItem", item)
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            29 -> (e as UxMainMapFragment).onLocationUpdate(f as Location)
            else -> throw IllegalStateException("unknown task kind $kind")
        }
    }

    /**
     * Binds the framework service when needed and hands it the request; its answer comes back through the
     * callback binder that the bundle carries.
     */
    private fun sendRequest(manager: EvreZaManager, request: Bundle) {
        val connection = manager.connection
        if (!connection.connected) {
            // Waits up to five seconds for the service.
            connection.bindService()
        }
        val binder = connection.service?.asBinder() ?: throw IllegalStateException("digital key framework not connected")
        EvreZaManager.applyClassLoader(manager, request)
        val data = Parcel.obtain()
        try {
            data.writeInterfaceToken(FRAMEWORK_DESCRIPTOR)
            data.writeInt(1)
            request.writeToParcel(data, 0)
            binder.transact(android.os.IBinder.FIRST_CALL_TRANSACTION, data, null, android.os.IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }

    private companion object {
        const val FRAMEWORK_DESCRIPTOR = "org.solrafen.android.evreza.framework.sdk.IDKFramework"
    }
}
