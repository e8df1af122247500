package app.viewmodel6

import android.content.Context
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The files of the dash cam records on the phone, as ZalvoNoRecordViewModel keeps and clears them.
 */

/** The camera's record time layout (14 digits, e.g. 20240131235959). */
private const val RECORD_TIME_LAYOUT = "yyyyMMddHHmmss"

/** A key made of this moment to the millisecond, for names of files saved now. */
fun Date.getDateKey(): String = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(this)

/**
 * A record time of the camera as the record's date and its time of day ("HH:mm:ss"). A time in
 * another layout is kept as it is for the date, with no time.
 */
fun parseDateTime(recordTime: String): Pair<Any, String?> = try {
    val date = SimpleDateFormat(RECORD_TIME_LAYOUT, Locale.US).apply { isLenient = false }.parse(recordTime)!!
    Pair(date, SimpleDateFormat("HH:mm:ss", Locale.US).format(date))
} catch (e: ParseException) {
    Pair(recordTime, null)
}

/**
 * Writes [bytes] (a thumbnail) as [fileName].jpg in the app's thumbnail folder and returns its
 * path; null when there is no context or nothing to write.
 */
fun saveBytes(context: Context?, bytes: ByteArray?, fileName: String): String? {
    if (context == null || bytes == null) return null
    val dir = File(context.filesDir, "zalvono/thumbnails").apply { mkdirs() }
    val file = File(dir, "$fileName.jpg")
    file.writeBytes(bytes)
    return file.absolutePath
}

/**
 * The folder the user's ([profile]) record files are kept in: under the app's cache when [cache]
 * is true, else under its files. The folder is made when missing.
 */
fun generateFileSource(context: Context, profile: Any?, cache: Boolean): Single<File> = Single.fromCallable {
    val user = (profile as? app.vehicle.model.UserProfile2)?.userId.orEmpty().ifBlank { "default" }
    File(if (cache) context.cacheDir else context.filesDir, "zalvono/records/$user").apply { mkdirs() }
}

/**
 * Copies [sourceFile] (a URL or a path on the phone) into [dir] as [fileName] and returns the
 * saved file (LocalRecordItemBuilder reads its name, path and size).
 */
fun saveSourceFile(dir: File, sourceFile: String, fileName: String): File {
    val target = File(dir, fileName)
    val input = if (sourceFile.contains("://")) URL(sourceFile).openStream() else FileInputStream(sourceFile)
    input.use { source -> target.outputStream().use { source.copyTo(it) } }
    return target
}

/** The record's own file on the phone (an image or a video kept whole). */
val LocalRecordItem.localVideoPath: String? get() = localPath

/** The downloaded front camera file of the record. */
val LocalRecordItem.frontCachePath: String? get() = frontLocalPath

/** The downloaded rear camera file of the record. */
val LocalRecordItem.rearCachePath: String? get() = rearLocalPath

/** The thumbnail of the record saved on the phone. */
val LocalRecordItem.localThumbnailPath: String? get() = thumbnailPath
