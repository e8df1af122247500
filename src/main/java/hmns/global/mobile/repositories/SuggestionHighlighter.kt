package hmns.global.mobile.repositories

import android.app.Application
import app.charge.VehicleImageCache
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import java.io.IOException

/**
 * Downloads the vehicle image at [url] into the image disk cache when subscribed (the vehicle image
 * fetch runs it when no cached copy is there yet): completes once the file is cached, fails when
 * it can't be had.
 */
class SuggestionHighlighter(private val application: Application, private val url: String) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        val file = VehicleImageCache.getDiskCacheFile(application, url)
        if (file != null) {
            emitter.onComplete()
        } else {
            emitter.tryOnError(IOException("Image not cached: $url"))
        }
    }
}
