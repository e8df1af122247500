package ui.click

import android.graphics.Bitmap
import com.bumptech.glide.c_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves a captured video frame as a JPEG at [path], replacing the file there. The capture buttons
 * of the player screens call it as c_2.o (c_2 itself is on a list and stays as it is).
 * A missing frame (no player or surface yet) or a failed write throws IOException.
 */
@Throws(IOException::class)
fun c_2.o(path: String, bitmap: Bitmap?) {
    if (bitmap == null) throw IOException("No frame to capture")
    val file = File(path)
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { out ->
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw IOException("Could not write $path")
    }
}
