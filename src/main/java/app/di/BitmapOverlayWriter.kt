/*
 * Draws an optional logo and an optional overlay bitmap onto a background bitmap, then saves the
 * result as a PNG image; it is an RxJava Completable source whose work runs in subscribe. The
 * first constructor, which takes a cache owner, leaves the logo null, so only the overlay is
 * drawn. subscribe casts the stored fields back to Bitmap and SvmImageCache, so it depends on the
 * field types the first constructor stores. A successful save recycles the bitmaps and completes
 * the emitter; a failed save is handed to the emitter instead.
 */
package app.di

import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.CompletableEmitter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Parcelable
import app.AppUtils
import app.ui.listeners2.OverlayListener
import com.bumptech.glide.ImageSaveUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import hmns.global.ui.special.vehiclereport.UxVehicleReportFragment
import java.text.SimpleDateFormat

class BitmapOverlayWriter : CompletableOnSubscribe, OverlayListener {
    private val background: Parcelable
    private val watermark: Any?
    private val overlay: Any?
    private val fileName: String
    private val owner: Any?

    constructor(background: Bitmap, owner: SvmImageCache, overlay: Bitmap?, fileName: String) {
        this.background = background
        this.owner = owner
        this.watermark = null
        this.overlay = overlay
        this.fileName = fileName
    }

    constructor(
        background: CalendarDay,
        watermark: UxVehicleReportFragment,
        overlay: SimpleDateFormat,
        fileName: String,
        owner: String,
    ) {
        this.background = background
        this.watermark = watermark
        this.overlay = overlay
        this.fileName = fileName
        this.owner = owner
    }

    override fun subscribe(emitter: CompletableEmitter) {
        val background = background as Bitmap
        val cache = owner as SvmImageCache
        // The canvas draws straight into background, so background must be a mutable bitmap;
        // Android's Canvas constructor rejects an immutable one.
        val canvas = Canvas(background)
        val ctx = cache.app

        val marginPx = AppUtils.dpToPx(ctx, 10)
        // Example: if dpToPx gives 30 px and there is no logo, the overlay's top-left corner is
        // drawn at (30, 30).
        var yOffset = marginPx.toFloat()

        (watermark as Bitmap?)?.let { logo ->
            val w = background.width
            val h = background.height
            // The logo is stretched to the full background width, and its height is scaled by the
            // same factor. For example, a 200x50 logo on a 1000-pixel-wide background is drawn as
            // 1000x250 at the top.
            val scale = w.toFloat() / logo.width
            val destHeight = (logo.height * scale).toInt()
            val src = Rect(0, 0, logo.width, logo.height)
            val dst = Rect(0, 0, w, destHeight)
            canvas.drawBitmap(logo, src, dst, null)
            yOffset = marginPx + logo.height.toFloat()
        }

        (overlay as Bitmap?)?.let { extra ->
            canvas.drawBitmap(extra, marginPx.toFloat(), yOffset, null)
        }

        try {
            val displayName = AppUtils.parseTimestampLabel(fileName)
            val finalName = AppUtils.uniqueImageName(ctx, displayName, 0)
            ImageSaveUtils.saveImageToMediaStore(ctx, "$finalName.png", background)
            (watermark as Bitmap?)?.recycle()
            // Recycling happens only after a successful save, so the caller must not use
            // background once this completes; if the save fails, both bitmaps are left alive.
            background.recycle()
            emitter.onComplete()
        } catch (e: Exception) {
            if (!emitter.tryOnError(e)) ImageSaveUtils.onUnhandledError(e)
        }
    }
}
