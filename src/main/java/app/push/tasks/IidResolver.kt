package app.push.tasks

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import Ba.AppFlowable
import Fa.AppFunction
import app.delegates2.l_2
import app.delegates2.r_2

class IidResolver : AppFunction<Any, Any>, f2.e_2, T2.n_2<Any, Any> {
    @JvmField
    var originPayload: Any? = null

    @JvmField
    var cachedAlgo = 0

    @JvmField
    var cachedReason = 0

    constructor() {
        originPayload = FloatArray(0)
    }

    /**
     * The idle alert's picker values (StateViewModel.state): the report interval, the idle time and
     * the notification target (null while unset).
     */
    @JvmField
    var primaryType = 0

    @JvmField
    var fallbackType = 0

    @JvmField
    var target: Int? = null

    constructor(primaryType: Int, fallbackType: Int, target: Int?) : this() {
        this.primaryType = primaryType
        this.fallbackType = fallbackType
        this.target = target
    }

    /**
     * Reports true only when a nonzero algo value was supplied.
     */
    override fun a(): Boolean = cachedAlgo != 0

    override fun apply(input: Any): Any {
        // Any input that is not an AppFlowable throws ClassCastException here.
        val flowable = input as AppFlowable<*>
        // Each upstream item is mapped onto the stored flowable.
        return flowable.f { originPayload as AppFlowable<*> }
    }

    override fun b(): Int = cachedReason

    override fun c(): Int {
        val algo = cachedAlgo
        // A zero cachedAlgo means no value was supplied, so it falls back to the payload's own
        // s().
        return if (algo == 0) (originPayload as E2.ParsableByteArray).s() else algo
    }

    // Writes the payload string and both values into the request parcel and sends it as transaction 41.
    override fun d(client: Any, source: Any) {
        val service = (client as h3.a_2).r() as r_2
        val callback = l_2(source as z3.TaskCompleter<*>, h3.ServiceFeature.h)
        val msg = service.C()
        // The receiver reads these in this order: string, algo, then reason. originPayload must be
        // a String or null here.
        msg.writeString(originPayload as String?)
        msg.writeInt(cachedAlgo)
        msg.writeInt(cachedReason)
        q3.a_2.b(msg, callback)
        service.F(msg, 41)
    }

    // Resolves and caches the IID implementation: 0 without Play services permission,
    // 1 for the registration service, 2 for the token request receiver.
    @Synchronized
    fun originPayloadMsgId(): Int {
        // Only nonzero results are cached. A permission failure returns 0 without caching, so it
        // is rechecked on every call.
        if (cachedReason != 0) return cachedReason
        val context = originPayload as Context
        val pm = context.packageManager
        if (f3.b_2.a(context).d.packageManager.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == PackageManager.PERMISSION_DENIED) {
            Log.e("Metadata", "Google Play services missing or without correct permission.")
            return 0
        }
        // When d() is true, the registration service is never probed and only the token receiver
        // is tried.
        if (!d3.b_2.d()) {
            val intent1 = Intent("com.google.android.c2dm.intent.REGISTER")
            intent1.setPackage("com.google.android.gms")
            val list = pm.queryIntentServices(intent1, 0)
            if (list != null && list.size > 0) {
                cachedReason = 1
                return 1
            }
        }
        val intent2 = Intent("com.google.iid.TOKEN_REQUEST")
        intent2.setPackage("com.google.android.gms")
        val list2 = pm.queryBroadcastReceivers(intent2, 0)
        if (list2 != null && list2.size > 0) {
            cachedReason = 2
            return 2
        }
        Log.w("Metadata", "Failed to resolve IID implementation package, falling back")
        // If neither component resolves, the choice still follows d() and is cached.
        if (d3.b_2.d()) {
            cachedReason = 2
            return 2
        } else {
            cachedReason = 1
            return 1
        }
    }

    constructor(cachedAlgo: Int, cachedReason: Int, originPayload: Any?) {
        this.cachedAlgo = cachedAlgo
        this.cachedReason = cachedReason
        this.originPayload = originPayload
    }

    constructor(cachedAlgo: Int, originPayload: AppFlowable<*>) {
        this.cachedAlgo = cachedAlgo
        this.originPayload = originPayload
    }

    /**
     * Leaves originPayload null and both values 0.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int)
}
