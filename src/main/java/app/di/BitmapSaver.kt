/*
 * Saves a bitmap through one of two scaled-image helpers after reading the log settings from the
 * cache; it is an RxJava Completable source. kind 0 uses saveScaledImage and recycles the bitmap
 * afterwards. Any other kind uses saveScaledImageAlt and leaves the bitmap to the caller.
 */
package app.di

import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.CompletableEmitter
import O8.LogSettings
import android.graphics.Bitmap
import app.AppUtils
import com.bumptech.glide.ImageSaveUtils

class BitmapSaver(
    private val cache: SvmImageCache,
    private val bitmap: Bitmap,
    private val fileName: String,
    private val kind: Int,
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        when (kind) {
            0 -> {
                // blockingGet waits on the calling thread for the settings and sits outside the
                // try, so a failure in this read is not routed through tryOnError here.
                val resSettings = cache.getSource().blockingGet() as LogSettings
                try {
                    AppUtils.saveScaledImage(cache.app, bitmap, fileName, resSettings)
                    bitmap.recycle()
                    emitter.onComplete()
                } catch (e: Exception) {
                    if (!emitter.tryOnError(e)) ImageSaveUtils.onUnhandledError(e)
                }
            }
            else -> {
                val resSettings = cache.getSource().blockingGet() as LogSettings
                try {
                    AppUtils.saveScaledImageAlt(cache.app, bitmap, fileName, resSettings)
                    emitter.onComplete()
                } catch (e: Exception) {
                    if (!emitter.tryOnError(e)) ImageSaveUtils.onUnhandledError(e)
                }
            }
        }
    }
}
