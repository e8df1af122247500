/*
 * Reads and deletes SVM capture data, using the folders in the cache's current log settings.
 * subscribe deletes the files of fileName as a Completable source: it passes 2 to deleteImageFiles
 * for kind 2 and 1 for any other kind. parseSvmData builds a PanoramaSource and hands it to the
 * Single emitter. Kind 0 reads a video response from the log folder, writes its five base64 videos
 * to files and gives the side cameras fixed calibration and rotation values. Other kinds read a
 * coordinate message from the cache folder and take calibration, rotation, the top view's
 * boundary, the camera images and the door state from it.
 */
package app.di

import Ba.AuthCallback
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.CompletableEmitter
import panorama.PanoramaSource
import N8.Offset
import O8.LogSettings
import io.reactivex.rxjava3.core.SingleEmitter
import Y4.JsonConverter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.AppUtils
import hmns.global.server.model.svm.SDMPollCoordiSvmMsg
import hmns.global.server.model.svm.SDMPollSvmVideoResponse
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class SvmDataLoader(
    private val cache: SvmImageCache,
    private val fileName: String,
    private val kind: Int,
) : AuthCallback, CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        when (kind) {
            2 -> {
                // The settings are read by blocking the calling thread until the settings source
                // emits.
                val resSettings = cache.getSource().blockingGet() as LogSettings
                AppUtils.deleteImageFiles(cache.app, fileName, 2, resSettings)
                emitter.onComplete()
            }
            else -> {
                val resSettings = cache.getSource().blockingGet() as LogSettings
                AppUtils.deleteImageFiles(cache.app, fileName, 1, resSettings)
                emitter.onComplete()
            }
        }
    }

    override fun parseSvmData(emitter: SingleEmitter<Any>) {
        when (kind) {
            0 -> {
                val data = PanoramaSource()
                val resSettings = cache.getSource().blockingGet() as LogSettings
                val context = cache.app
                // json stays null if the file is missing or reading fails, because read errors are
                // swallowed here; that null is still passed on to fromJson.
                var json: String? = null
                try {
                    val path = resSettings.getLogDirectory(context)
                    val file = File(path, fileName)
                    if (file.exists()) {
                        val reader = BufferedReader(FileReader(file))
                        val buf = StringBuffer()
                        while (true) {
                            // readLine strips line terminators, so the lines are joined with no
                            // separator between them.
                            val line = reader.readLine() ?: break
                            buf.append(line)
                        }
                        reader.close()
                        json = buf.toString()
                    }
                } catch (_: Exception) {
                }

                val parsed = JsonConverter().fromJson(SDMPollSvmVideoResponse::class.java, json) as SDMPollSvmVideoResponse

                val top = parsed.svmVideoTop
                val front = parsed.svmVideoFront
                val rear = parsed.svmVideoRear
                val right = parsed.svmVideoRight
                val left = parsed.svmVideoLeft

                val path = resSettings.getLogDirectory(context)
                val dir = File(path)
                if (!dir.exists()) dir.mkdirs()
                // The folder is created first so that each of the five writes has somewhere to go;
                // each video is tagged with its camera label and fileName.
                AppUtils.saveVideoFromBase64(top, path, "top", fileName)
                AppUtils.saveVideoFromBase64(front, path, "front", fileName)
                AppUtils.saveVideoFromBase64(rear, path, "rear", fileName)
                AppUtils.saveVideoFromBase64(right, path, "right", fileName)
                AppUtils.saveVideoFromBase64(left, path, "left", fileName)

                // The paths are built by plain concatenation with no separator added.
                // getLogDirectory's result must therefore already end in a path separator for
                // these paths to point inside the folder.
                val dir2 = resSettings.getLogDirectory(context)
                // In this mode the four side views are hidden; only their fixed calibration,
                // rotation and video path are set, and the top view gets only a path.
                data.front.visible = false
                data.rear.visible = false
                data.left.visible = false
                data.right.visible = false
                data.front.setCalibration(82f, 82f, 49f, 81f, 61f, 61f)
                data.front.setRotation(13f, 0f, 0f)
                data.front.videoPath = dir2 + fileName + "_" + "front" + ".mp4"

                data.rear.setCalibration(84f, 84f, 35f, 91f, 68f, 68f)
                data.rear.setRotation(23f, 0f, 0f)
                data.rear.videoPath = dir2 + fileName + "_" + "rear" + ".mp4"

                data.left.setCalibration(100f, 83f, 7f, 120f, 103f, 100f)
                data.left.setRotation(50f, 15f, 18f)
                data.left.videoPath = dir2 + fileName + "_" + "left" + ".mp4"

                data.right.setCalibration(80f, 100f, 3f, 120f, 100f, 100f)
                data.right.setRotation(50f, -25f, -28f)
                data.right.videoPath = dir2 + fileName + "_" + "right" + ".mp4"

                data.top.videoPath = dir2 + fileName + "_top.mp4"

                val ds = data.doorState
                ds.trunkOpen = parsed.isTrunkOpen
                ds.sideMirrorOpen = parsed.isSidemirrorOpen
                // Only the first door entry is read; a null or empty list leaves the four door
                // flags as PanoramaSource created them.
                val doorList = parsed.doorOpenList
                if (doorList != null) {
                    val first = doorList.firstOrNull()
                    if (first != null) {
                        ds.frontLeftOpen = first.frontLeft == 1
                        ds.frontRightOpen = first.frontRight == 1
                        ds.backLeftOpen = first.backLeft == 1
                        ds.backRightOpen = first.backRight == 1
                    }
                }

                emitter.onSuccess(data)
            }
            else -> {
                val data = PanoramaSource()
                val resSettings = cache.getSource().blockingGet() as LogSettings
                val context = cache.app
                var json: String? = null
                try {
                    val path = resSettings.getCacheDirectory(context)
                    val file = File(path, fileName)
                    if (file.exists()) {
                        val reader = BufferedReader(FileReader(file))
                        val buf = StringBuffer()
                        while (true) {
                            val line = reader.readLine() ?: break
                            buf.append(line)
                        }
                        reader.close()
                        json = buf.toString()
                    }
                } catch (e: Exception) {
                    // Unlike kind 0, a read failure here is wrapped and thrown. A missing file
                    // still leaves json null.
                    throw Exception("coordinate message read failed", e)
                }

                val parsed = JsonConverter().fromJson(SDMPollCoordiSvmMsg::class.java, json) as SDMPollCoordiSvmMsg
                val detail = parsed.scsDetail

                // Each field is a bracketed, comma-separated list of numbers. Every bracket is
                // stripped wherever it appears, the rest is split on commas, and trailing empty
                // pieces, such as those left by a trailing comma, are dropped.
                val angleRaw = detail.validAngleofView ?: throw Exception("ValidAngleOfView data is null")
                val angleCleaned = angleRaw.replace("\\[".toRegex(), "").replace("\\]".toRegex(), "")
                val angleParts = angleCleaned.split(",").dropLastWhile { it.isEmpty() }
                // 28 values form four groups of seven: a position code followed by six calibration
                // values, read at i = 0, 7, 14 and 21. Any other count skips calibration without
                // an error and leaves the defaults.
                if (angleParts.size == 28) {
                    for (i in 0..angleParts.size - 7 step 7) {
                        val posRaw = angleParts[i]
                        // The code may arrive as a float string; for example, "3.0" becomes 3,
                        // which maps to view 1. Codes 1, 2 and 3 map to views 2, 3 and 1, and
                        // every other code, 0 included, goes to view 0.
                        val position = posRaw.toFloat().toInt()
                        val viewIndex = when (position) {
                            1 -> 2
                            2 -> 3
                            3 -> 1
                            else -> 0
                        }
                        val viewState = data.stateFor(viewIndex)
                        viewState.setCalibration(
                            angleParts[i + 1].trim().toFloat(),
                            angleParts[i + 2].trim().toFloat(),
                            angleParts[i + 3].trim().toFloat(),
                            angleParts[i + 4].trim().toFloat(),
                            angleParts[i + 5].trim().toFloat(),
                            angleParts[i + 6].trim().toFloat()
                        )
                    }
                }

                val installRaw = detail.installAngle ?: throw Exception("InstallAngle data is null")
                val installCleaned = installRaw.replace("\\[".toRegex(), "").replace("\\]".toRegex(), "")
                val installParts = installCleaned.split(",").dropLastWhile { it.isEmpty() }
                // Unlike the angles, a wrong count here throws. The 16 values form four groups,
                // each a position code followed by three rotation values, read at i = 0, 4, 8 and
                // 12.
                if (installParts.size != 16) {
                    throw Exception("invalid installAngle data ($installCleaned)")
                }
                for (i in 0..installParts.size - 4 step 4) {
                    val posRaw = installParts[i]
                    val position = posRaw.toFloat().toInt()
                    val viewIndex = when (position) {
                        1 -> 2
                        2 -> 3
                        3 -> 1
                        else -> 0
                    }
                    val viewState = data.stateFor(viewIndex)
                    viewState.setRotation(
                        installParts[i + 1].trim().toFloat(),
                        installParts[i + 2].trim().toFloat(),
                        installParts[i + 3].trim().toFloat()
                    )
                }

                val top = data.top
                val boundRaw = detail.boundaryArea ?: throw Exception("Boundary data is null")
                val boundCleaned = boundRaw.replace("\\[".toRegex(), "").replace("\\]".toRegex(), "")

                if (top.points == null) {
                    top.points = ArrayList()
                }
                // The old points are cleared before the size check below, so a bad boundary leaves
                // the top view with an empty list when the exception is thrown.
                top.points!!.clear()

                // The 16 values make eight (x, y) points, read in pairs at i = 0, 2, … 14. Each
                // value must parse as an integer, so a value such as "12.5" throws.
                val boundParts = boundCleaned.split(",").dropLastWhile { it.isEmpty() }
                if (boundParts.size != 16) {
                    throw Exception("invalid boundary data ($boundCleaned)")
                }
                for (i in 0..boundParts.size - 2 step 2) {
                    val x = boundParts[i].trim().toInt()
                    val y = boundParts[i + 1].trim().toInt()
                    val point = Offset(x, y)
                    if (top.points == null) {
                        top.points = ArrayList()
                    }
                    top.points!!.add(point)
                }

                val sizeRaw = detail.imageSize ?: throw Exception("imageSize data is null")
                val imgB64 = detail.svmImage ?: throw Exception("svmImage data is null")
                val sizeCleaned = sizeRaw.replace("\\[".toRegex(), "").replace("\\]".toRegex(), "")
                val sizeParts = sizeCleaned.split(",").dropLastWhile { it.isEmpty() }

                val right = data.right
                val left = data.left
                val rear = data.rear
                val front = data.front
                // With six size values, pieces 2 and 3 give each side tile's width and height, and
                // pieces 4 and 5 give the top tile's; pieces 0 and 1 are not read. Tiles are cut
                // left to right as front, rear, left, right, then top. Example: a width of 960
                // puts rear at x 960, left at 1920, right at 2880 and top at 3840.
                if (sizeParts.size == 6) {
                    val bytes = Base64.decode(imgB64, Base64.DEFAULT)
                    val bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    front.image = Bitmap.createBitmap(bm, 0, 0, sizeParts[2].trim().toInt(), sizeParts[3].trim().toInt())
                    rear.image = Bitmap.createBitmap(bm, sizeParts[2].trim().toInt(), 0, sizeParts[2].trim().toInt(), sizeParts[3].trim().toInt())
                    left.image = Bitmap.createBitmap(bm, sizeParts[2].trim().toInt() * 2, 0, sizeParts[2].trim().toInt(), sizeParts[3].trim().toInt())
                    right.image = Bitmap.createBitmap(bm, sizeParts[2].trim().toInt() * 3, 0, sizeParts[2].trim().toInt(), sizeParts[3].trim().toInt())
                    top.image = Bitmap.createBitmap(bm, sizeParts[2].trim().toInt() * 4, 0, sizeParts[4].trim().toInt(), sizeParts[5].trim().toInt())
                    bm.recycle()
                } else {
                    // Any other count falls back to fixed tiles: four 960x720 side tiles followed
                    // by a 632x720 top tile. The decoded strip must therefore be at least 4472 by
                    // 720 pixels, or createBitmap throws.
                    val bytes = Base64.decode(imgB64, Base64.DEFAULT)
                    val bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    front.image = Bitmap.createBitmap(bm, 0, 0, 960, 720)
                    rear.image = Bitmap.createBitmap(bm, 960, 0, 960, 720)
                    left.image = Bitmap.createBitmap(bm, 1920, 0, 960, 720)
                    right.image = Bitmap.createBitmap(bm, 2880, 0, 960, 720)
                    top.image = Bitmap.createBitmap(bm, 3840, 0, 632, 720)
                    bm.recycle()
                }

                val ds = data.doorState
                // Here the door flags come from a single doorOpen object in the detail rather than
                // from a list; a value of 1 means open and any other value means closed.
                ds.trunkOpen = detail.isTrunkOpen
                ds.sideMirrorOpen = detail.isSidemirrorOpen
                val doorOpen = detail.doorOpen
                if (doorOpen != null) {
                    ds.frontLeftOpen = doorOpen.frontLeft == 1
                    ds.frontRightOpen = doorOpen.frontRight == 1
                    ds.backLeftOpen = doorOpen.backLeft == 1
                    ds.backRightOpen = doorOpen.backRight == 1
                }

                emitter.onSuccess(data)
            }
        }
    }
}
