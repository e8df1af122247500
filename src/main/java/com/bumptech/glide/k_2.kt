package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.request.RequestOptions

/**
 * Glide's RequestManager under the app's shrunk name: [n] and [m] start a drawable load of a URL or
 * a bitmap, [d] a load decoded as the class; [f] is the lifecycle the manager follows.
 */
class k_2(@JvmField val manager: RequestManager) {

    /** The lifecycle of the manager: [LifecycleRef.b] makes a manager follow it. */
    @JvmField
    val f: LifecycleRef = LifecycleRef(manager.lifecycle)

    /** The context the manager loads for. */
    val context: Context get() = manager.context

    class LifecycleRef(private val lifecycle: Lifecycle) {
        fun b(requestManager: k_2) = lifecycle.addListener(requestManager.manager)
    }

    fun n(url: String?): j_2<Drawable> = j_2(manager.load(url), context)

    fun m(bitmap: Bitmap?): j_2<Drawable> = j_2(manager.load(bitmap), context)

    fun <T> d(resourceClass: Class<T>): j_2<T> = j_2(manager.`as`(resourceClass), context)

    companion object {
        /** The options of a load decoded as a bitmap. */
        @JvmField
        val n: RequestOptions = RequestOptions.decodeTypeOf(Bitmap::class.java).lock()
    }
}
