/*
 * Serves several unrelated roles, chosen by the constructor used: field holds that role's state
 * and int a number that goes with it. Methods cast field to the type their role expects, so
 * calling one on an instance built for another role throws ClassCastException. Type 10 prepares
 * compressBitmap, type 9 readVarLong, the Context constructors createDialog, and an (Int, Any)
 * pair holding a CalendarDay the week paging methods. It also covers a codec-list lookup, a
 * bottom-sheet state setter, a flowable transform and a renderer list builder.
 */
package app.media.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Handler
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.d_2
import androidx.appcompat.app.AlertDialog
import app.ui.listeners2.ItemListener
import buffer.ScratchBuffer
import bytes.RangeClamp
import codec.BaseViewModel
import codec.ConnectionState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prolificinteractive.materialcalendarview.CalendarDay
import command.ResultEvent
import extractor.ExtractorInput
import functions.Function2
import mapping.FlatMapBody
import mapping.FunctionAdapter
import options.ResizeOptions
import io.reactivex.rxjava3.core.Flowable
import renderer.Renderer
import renderer.RendererListener
import resource.Recyclable
import transcode.ItemAction
import video.BaseBinding22
import video.FrameRenderer
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

open class DataHolder2 : ResultEvent, Function2, ItemAction, ConnectionState, ItemListener {

    var field: Any? = null
    var int: Int = 0

    constructor(type: Int) {
        when (type) {
            // Type 9 leaves int at 0 so readVarLong can count bytes; any other type except 10 also
            // leaves int at 0 with a 32-long array.
            9 -> field = ScratchBuffer(8)
            10 -> {
                val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
                val quality: Int = 100
                field = format
                int = quality
            }
            else -> field = LongArray(32)
        }
    }

    constructor(size: Int, entry: DataEntry?) {
        this.int = size
        // field becomes a one-element array holding entry, which may be null.
        this.field = arrayOf(entry)
    }

    constructor(i: Int, any: Any?) {
        this.int = i
        this.field = any
    }

    constructor(i: Int, objectArray: Array<Any>?) {
        this.int = i
        this.field = objectArray
    }

    constructor(flowable: Flowable<Any>?) {
        this.field = flowable
    }

    /**
     * The resolved id passes the second resolve unchanged, because a resource id has a nonzero top
     * byte.
     */
    constructor(context: Context) : this(context, resolveDialogTheme(context, 0))

    constructor(context: Context, theme: Int) {
        // The wrapper uses the resolved theme, but int keeps the argument as passed, and
        // createDialog builds with int.
        this.field = d_2(ContextThemeWrapper(context, resolveDialogTheme(context, theme)))
        this.int = theme
    }

    constructor()

    override fun isAvailable(): Boolean {
        return true
    }

    override fun onClick(v: View?): Boolean {
        val bottomSheetBehavior = field as BottomSheetBehavior<*>
        // Moves the bottom sheet held in field to the stored state and reports the click as
        // handled.
        bottomSheetBehavior.state = int
        return true
    }

    override fun apply(flowable: Any): Any {
        flowable as Flowable<Any>
        val body = FlatMapBody(14, this)
        // Returns a new flowable that flat-maps each element through a body tied to this instance.
        val result: Flowable<Any> = flowable.flatMap(FunctionAdapter(4, body))
        return result
    }

    override fun compressBitmap(
        imageBitmap: Recyclable,
        resizeOptions: ResizeOptions?
    ): Recyclable {
        val compressFormat: Bitmap.CompressFormat = this.field as Bitmap.CompressFormat
        val quality: Int = this.int
        val out = ByteArrayOutputStream()
        (imageBitmap.get() as Bitmap).compress(compressFormat, quality, out)
        // Recycled only after compress has read it, so the caller gets back just the encoded
        // bytes.
        imageBitmap.recycle()
        return RangeClamp(out.toByteArray())
    }

    companion object {
        /** A theme resource id is kept; 0 (or another non-resource value) means the context theme's alertDialogTheme. */
        @JvmStatic
        fun resolveDialogTheme(context: Context, theme: Int): Int {
            // Example: 0x7F0E0001 has top byte 0x7F and is returned as is, while 0 has top byte 0
            // and is looked up.
            if ((theme ushr 24) and 0xff >= 1) {
                return theme
            }
            val value = android.util.TypedValue()
            context.theme.resolveAttribute(android.R.attr.alertDialogTheme, value, true)
            return value.resourceId
        }

        // 서머타임 오프셋 차이를 보정해서 두 날짜 사이의 주 수를 구한다
        @JvmStatic
        fun weeksBetween(startDay: CalendarDay, endDay: CalendarDay): Int {
            val millis: Long = endDay.i().time - startDay.i().time
            val endOffset = endDay.f().get(Calendar.DST_OFFSET)
            val startOffset = startDay.f().get(Calendar.DST_OFFSET)
            // Days are truncated before dividing by 7. Example: 14 days across a one-hour forward
            // shift measure 3,600,000 ms short, and adding the end offset 3,600,000 minus the
            // start offset 0 restores 14 days, so 2 weeks rather than 1. An end before the start
            // gives a negative count.
            return (TimeUnit.DAYS.convert(millis + endOffset - startOffset, TimeUnit.MILLISECONDS) / 7L).toInt()
        }
    }

    override fun getWeekOffset(position: CalendarDay): Int {
        val tempDay = this.field
        return weeksBetween(tempDay as CalendarDay, position)
    }

    override fun getCount(): Int {
        return int
    }

    override fun getItem(position: Int): CalendarDay {
        val time: Long = (this.field as CalendarDay).i().time
        // Position p lies p×7 days after the start in field; for example, 2 adds 1,209,600,000 ms.
        // No DST offset is applied here.
        val millis = TimeUnit.MILLISECONDS.convert((position * 7).toLong(), TimeUnit.DAYS) + time
        return CalendarDay.c(Date(millis))
    }

    fun showDialog(): AlertDialog {
        val dialog: AlertDialog = createDialog()
        dialog.show()
        return dialog
    }

    /** The dialog is an AppCompat AlertDialog built from the parameters in field, with the theme given. */
    fun createDialog(): AlertDialog {
        val p: d_2 = this.field as d_2
        return dialog.AlertDialogBuilder.build(p, int)
    }


    fun readVarLong(b: ExtractorInput): Long {
        val scratch: ScratchBuffer = this.field as ScratchBuffer

        // Read the first byte to establish the length and initialize the output variable.
        b.readFully(scratch.data, 0, 1, false)
        val first = scratch.data[0].toInt() and 0xFF
        // A zero first byte has no length marker, so Long.MIN_VALUE is returned with no further
        // read and int is not advanced.
        if (first == 0) {
            return Long.MIN_VALUE
        }
        var mask = 0x80
        var varLength = 0
        // Each zero bit before the first set bit adds one byte: 0x40 gives varLength 1 and 0x01
        // gives 7, so 8 bytes in all.
        while (first and mask == 0) {
            mask = mask shr 1
            varLength++
        }
        // Clearing the marker bit leaves the first byte's remaining bits as the high part of the
        // value.
        var value = (first and mask.inv()).toLong()

        // Read the remaining bytes.
        b.readFully(scratch.data, 1, varLength, false)
        for (i in 0 until varLength) {
            // Bytes are read big-endian: 0x40 0x05 gives 5, and 0x41 0x00 gives 1 shl 8 = 256.
            value = (scratch.data[1 + i].toInt() and 0xFF).toLong() + (value shl 8)
        }
        // int sums the bytes consumed over all calls, for example 2 per call in the cases above.
        int += 1 + varLength
        return value.toLong()
    }

    fun getElement(index: Int): Long {
        // The index is checked against int, not against the array's length.
        if (index < 0 || index >= int) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $int")
        }
        return (this.field as LongArray)[index]
    }

    override fun isSecurePlaybackSupported(mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        // mimeType is not consulted; only the secure-playback feature of the given capabilities
        // decides.
        return capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)
    }

    override fun getCodecCount(): Int {

        if (field == null) {
            // The list is fetched once, with int as the MediaCodecList kind, and cached in field
            // for both codec methods.
            field = MediaCodecList(int).codecInfos
        }
        return (field as Array<MediaCodecInfo>).size
    }
    override fun getCodecInfo(index: Int): MediaCodecInfo {

        if (field == null) {
            field = MediaCodecList(int).codecInfos
        }
        return (field as Array<MediaCodecInfo>)[index]

    }

    open fun appendRenderers(context: Context, eventHandler: Handler?, eventListener: RendererListener?,
        extensionRendererMode: Int, out: ArrayList<Renderer>) {
        val renderer = FrameRenderer(
            context, BaseViewModel.DEFAULT, eventHandler,
            eventListener)
        out.add(renderer)
        // Mode 0 keeps only the frame renderer. Otherwise the VP9 renderer goes after it, or for
        // mode 2 at size−1, which is before it.
        if (extensionRendererMode == 0) {
            return
        }
        var extensionRendererIndex = out.size
        if (extensionRendererMode == 2) {
            extensionRendererIndex = extensionRendererIndex-1
        }

        // The renderer is loaded by reflection, so a missing class is skipped silently. Any other
        // failure, such as no matching constructor, is rethrown.
        try {

            val clazz = Class.forName("com.google.android.exoplayer2.ext.vp9.LibvpxVideoRenderer")
            val constructor = clazz.getConstructor(
                java.lang.Boolean.TYPE, java.lang.Long.TYPE, Handler::class.java, BaseBinding22::class.java,
                Integer.TYPE)
            val renderer = constructor.newInstance(
                true, 5000L, eventHandler,
                eventListener, 50) as Renderer
            out.add(extensionRendererIndex, renderer)
            Log.i("DefaultRenderersFactory", "Loaded LibvpxVideoRenderer.")
        } catch (e: ClassNotFoundException) {
            // VP9 extension is not bundled.
        } catch (e: Exception) {
            throw RuntimeException("Error instantiating VP9 extension", e)
        }
    }
}
