/*
 * Handles the result of loading an image for a FourScreenDetailFragment. The callback's argument
 * is either a Bitmap or a Throwable, depending on which constructor built it. For a non-null
 * Bitmap, it scans the image for a barcode with ZXing, parses the decoded text as a URI and opens
 * it with an ACTION_VIEW intent. A null bitmap, a scan that finds no barcode, or a Throwable
 * argument is logged where applicable and falls back to FourScreenDetailFragment.openUrl with the
 * stored path.
 */
package app.ui.listeners

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.AppUtils
import com.google.zxing.common.HybridBinarizer as LuminanceBinarizer
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.Result
import com.google.zxing.RGBLuminanceSource as RgbLuminanceSource
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenDetailFragment
import com.google.zxing.BinaryBitmap as MultiTypeHolder
import java.io.FileNotFoundException

class QrDecodeCallback : Function1<Any?, Unit> {

    override fun invoke(bmp: Any?) {
        // type is fixed by the constructor: 0 means bmp is the loaded Bitmap or null, and any
        // other value means bmp is the Throwable from a failed load.
        when (type) {
            0 -> {
                if(bmp == null){
                    FourScreenDetailFragment.openUrl(fragment, path)
                }else{
                    bmp as Bitmap
                    try {
                        val width: Int = bmp.getWidth()
                        val height: Int = bmp.getHeight()
                        val pixels = IntArray(width * height)
                        // Copies the ARGB pixels into one array with a stride equal to the width,
                        // so a 200x100 image yields 20,000 ints.
                        bmp.getPixels(pixels, 0, width, 0, 0, width, height)
                        // The pixels are already copied, so the bitmap's native memory can be
                        // released before decoding starts.
                        bmp.recycle()
                        val source = RgbLuminanceSource(width, height, pixels)
                        // ZXing decodes from a binarized luminance image: the RGB pixels become
                        // luminance values, and the hybrid binarizer then turns them into black
                        // and white.
                        val bBitmap = MultiTypeHolder(LuminanceBinarizer(source))

                        val reader = MultiFormatReader()
                        val result: Result = try {
                            reader.decode(bBitmap)
                        } catch(e : NotFoundException) {
                            AppUtils.logInfoException("decode exception", e)
                            FourScreenDetailFragment.openUrl(fragment, path)
                            // Returning here ensures no intent is attempted after the fallback URL
                            // has been opened.
                            return
                        }
                        AppUtils.logInfo( "bitmap decode text. "+result.text)
                        if(result.text == null) return
                        val context = fragment.requireContext()
                        val uri: Uri = Uri.parse(result.text) ?: return
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        try {
                            // When no installed app can handle the decoded URI, nothing is opened,
                            // not even the fallback URL.
                            if (intent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            AppUtils.logInfoException("startExternalActivity Exception", e)
                        }
                    } catch (e: FileNotFoundException) {
                        AppUtils.logInfoException("can not load qr file $path", e)
                        FourScreenDetailFragment.openUrl(fragment, path)
                    }
                }
            }
            else -> {
                val e = bmp as Throwable
                AppUtils.logInfoException("can not open file $path", e)
                FourScreenDetailFragment.openUrl(fragment, path)
            }
        }
    }
    /**
     * The parameter order alone chooses the mode: the (fragment, path) constructor sets 0, and the
     * (path, fragment) constructor sets 1.
     */
    private val type : Int
    private val path : String?
    private val fragment : FourScreenDetailFragment

    constructor(fragment: FourScreenDetailFragment, path : String?){
        this.type = 0
        this.path = path
        this.fragment = fragment
    }

    constructor(path : String?, fragment: FourScreenDetailFragment){
        this.type = 1
        this.path = path
        this.fragment = fragment
    }
}
