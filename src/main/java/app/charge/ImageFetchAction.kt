/*
 * A function object applied to each ImageData, acting by mode. Mode 0 picks a completion source: a
 * CacheFileLoader over the disk cache file when ImageCacheManager has one for the URL, or else a
 * ResultWrapper around a SuggestionHighlighter. It then subscribes a ChangeListener and an
 * ActionRunnable that carries the key and the data. Any other mode only records, in
 * ImageCacheManager.vehicleUrlCache, URLs that already have a disk cache file.
 */
package app.charge

import android.app.Application
import android.content.Context
import app.zalvono.callbacks.BackgroundTask
import app.startup2.ActionRunnable
import async.CompletionSource
import asyncimpl.CacheFileLoader
import asyncimpl.ResultWrapper
import hmns.global.mobile.repositories.SuggestionHighlighter

class ImageFetchAction(
    val context: Context,
    val key: String,
    val mode: Int
) : (ImageData) -> Unit {

    override fun invoke(`data`: ImageData) {
        when (this.mode) {
            0 -> {
                val url= data.url
                val appContext: Context = this.context
                val diskCacheFile = ImageCacheManager.getDiskCacheFile(appContext, url)
                val source: CompletionSource
                source = if (diskCacheFile != null) {
                    CacheFileLoader(BackgroundTask(6, diskCacheFile, url), 0)
                } else {
                    // The context must be an Application at this point, or the cast throws
                    // ClassCastException.
                    ResultWrapper(0, SuggestionHighlighter(appContext as Application, url))
                }
                source.subscribe(ChangeListener(1), ActionRunnable(20, key, data))
            }
            else -> {
                val url= data.url
                if (ImageCacheManager.getDiskCacheFile(this.context, url) != null) {
                    val cache = ImageCacheManager.vehicleUrlCache
                    val existing = cache[key]
                    val cacheKey: String = key
                    val index = data.index
                    // Keep the image with the lowest index per key
                    if (existing == null || index < existing.index) {
                        // Ties keep the stored entry. With index 3 stored, data at index 1
                        // replaces it, while index 3 or 5 leaves it. A key with nothing stored
                        // always takes the data.
                        cache[cacheKey] = data
                    }
                }
            }
        }
    }
}
