package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.concurrent.Executor

/**
 * Glide's RequestBuilder under the app's shrunk name. Each step gives a builder for the next one;
 * [x] starts the load into an image view, [y] into another target. [D] is the context of the load.
 */
class j_2<T>(@JvmField val builder: RequestBuilder<T>, @JvmField val D: Context) {

    private fun next(b: RequestBuilder<T>) = j_2(b, D)

    /** The model to load (a URL, a URI, a file, a resource id...). */
    fun A(model: Any?): j_2<T> = next(builder.load(model))

    /** The options applied to the load. */
    fun a(options: BaseRequestOptions<*>): j_2<T> = next(builder.apply(options))

    /** How the load uses the disk cache. */
    fun e(strategy: DiskCacheStrategy): j_2<T> = next(builder.diskCacheStrategy(strategy))

    /** Whether the load leaves the memory cache out. */
    fun o(skip: Boolean): j_2<T> = next(builder.skipMemoryCache(skip))

    /** The drawable resource shown when the load fails. */
    fun f(resourceId: Int): j_2<T> = next(builder.error(resourceId))

    /** A copy of the builder, to change without touching this one. */
    fun h(): j_2<T> = next(builder.clone())

    /** The bitmap transformations applied in order. */
    fun transform(vararg transformations: Transformation<Bitmap>): j_2<T> = next(builder.transform(*transformations))

    /** Told how the load ends: a Glide RequestListener, or the app's [k1.ImageLoadListener] or [imagerequest.LoadListener]. */
    @Suppress("UNCHECKED_CAST")
    fun z(listener: Any?): j_2<T> = next(
        builder.listener(
            when (listener) {
                null -> null
                is k1.ImageLoadListener -> k1.ImageLoadListener.a(listener) as RequestListener<T>
                is imagerequest.LoadListener<*> -> (listener as imagerequest.LoadListener<T>).let { told ->
                    object : RequestListener<T> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
                            told.onLoadFailed(e, model, target, isFirstResource)
                            return false
                        }

                        override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            told.onResourceReady(resource, model, target!!, dataSource.ordinal)
                            return false
                        }
                    }
                }
                else -> listener as RequestListener<T>
            }
        )
    )

    /** Loads into the image view. */
    fun x(view: ImageView) = builder.into(view)

    /** Loads into the target, telling the listener, with the options of [options], on the executor. */
    fun <Y : Target<T>> y(target: Y, listener: RequestListener<T>?, options: j_2<T>, executor: Executor): Y =
        options.builder.into(target, listener, executor)
}
