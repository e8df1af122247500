/*
 * Keeps selected remote videos on the device. downloadFiles first runs saveFilesToLocal, which
 * moves each item's front and rear video files from the paths in title and subtitle into app
 * storage, passes each to d_2.g and starts the item's thumbnail download through downloadFile. It
 * then runs buildLocalRecordItems, which reads the stored files into LocalRecordItem objects and
 * saves them. downloadFile rewrites each item's thumbNailUrl to the local file name that
 * buildLocalRecordItems later reads, so the two must run in that order. The thumbnail fetch is
 * queued on OkHttp and returns at once, so records can be saved before writeResponseBodyToStorage
 * has written the thumbnail file.
 */
package app.charge

import android.content.Context
import app.zalvono.events.RemoteVideoItem
import app.common.StringUtil
import app.event.ConnectionManager
import app.recordfile.parseRecordFile
import io.reactivex.rxjava3.core.Single
import recordstorage.LocalRecordStore
import app.startup.AppBootstrap
import app.storage.getAppStorageDir
import app.storage.moveFile
import util.AppUtils
import com.bumptech.glide.d_2
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object FileDownloader {

    /**
     * For each item, a non-empty title marks a front file to move and a non-empty subtitle a rear
     * file. The destination name comes from frontUrl or rearUrl. downloadFile is called for every
     * item with index 0, even one with neither file, and its Boolean result is not used.
     */
    fun saveFilesToLocal(
        context: Context,
        fileList: ArrayList<RemoteVideoItem>,
        downloadFile: (RemoteVideoItem, Int, (String) -> Unit) -> Boolean,
        addDownloadFilePathToList: (String) -> Unit
    ) {
        fileList.forEach { request ->
            val hasFrontUrl = !request.title.isNullOrEmpty()
            val hasRearUrl = !request.subtitle.isNullOrEmpty()

            if (hasFrontUrl) {
                val source = request.title
                val tmpFilePath: String = StringUtil.getLastSplitString(request.frontUrl)
                // The file is placed directly under app storage and named by
                // StringUtil.getLastSplitString of the remote URL. buildLocalRecordItems rebuilds
                // the same path from frontUrl.
                val destination = "${getAppStorageDir(context)}${File.separator}${tmpFilePath}"
                moveFile(source, destination)

                // Calculate the directory and the file name
                val file = File(destination)
                val dir = file.parent!!
                val fileName = file.name

                d_2.g(context, dir, fileName, "video/mp4")
            }

            if (hasRearUrl) {
                val source = request.subtitle
                val tmpFilePath: String = StringUtil.getLastSplitString(request.rearUrl)
                val destination = "${getAppStorageDir(context)}${File.separator}${tmpFilePath}"
                moveFile(source, destination)

                // Calculate the directory and the file name
                val file = File(destination)
                val dir = file.parent!!
                val fileName = file.name

                d_2.g(context, dir, fileName, "video/mp4")
            }

            downloadFile(request, 0, addDownloadFilePathToList)
        }
    }

    /**
     * Queues the thumbnail download and returns true as soon as the call is enqueued. Whether the
     * download later succeeds is not reflected in the result, and failures are only printed.
     */
    fun downloadFile(
        context: Context,
        requestDownloadFileData: RemoteVideoItem,
        index: Int,
        addDownloadFilePathToList: (String) -> Unit
    ): Boolean {
        var nextDownloadFileName: String? = null
        val hasThumbnail = requestDownloadFileData.thumbNailUrl
        val nextDownloadUrl = "${ConnectionManager.getInstance().getAddress(false)}$hasThumbnail"
        // With an index above 0, the name gets a suffix: thumbnail path "img/clip.jpg" with index
        // 2 becomes StringUtil.getLastSplitString of "img/clip" followed by "_2.jpg". Index 0 uses
        // getLastSplitString of the whole path.
        if (index > 0) {
            hasThumbnail?.let {
                val split = it.split(".")
                val baseName = StringUtil.getLastSplitString(split[0])
                nextDownloadFileName = baseName + "_" + index + "." + split[1]
            }
        } else {
            nextDownloadFileName = StringUtil.getLastSplitString(hasThumbnail)
        }
        val nextDownloadFilePath =
            "${getAppStorageDir(context)}${File.separator}thumb${File.separator}$nextDownloadFileName"
        // The item's thumbNailUrl is replaced with the local name before the request is sent, and
        // buildLocalRecordItems builds the thumbnail path from this value.
        requestDownloadFileData.thumbNailUrl = nextDownloadFileName

        // A new client is built for each call.
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder().url(nextDownloadUrl).build()

        return try {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    // An unsuccessful status closes the response and writes nothing, so no path
                    // reaches the collector.
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    writeResponseBodyToStorage(
                        response.body?.byteStream(),
                        nextDownloadFilePath,
                        addDownloadFilePathToList
                    )
                }
            })
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }

    }

    /**
     * Copies the stream into the file and returns true only when the whole stream was written. The
     * path is handed to the collector first, so it is recorded even if writing fails.
     */
    fun writeResponseBodyToStorage(
        inputStream: InputStream?,
        downloadFilePath: String,
        addDownloadFilePathToList: (String) -> Unit
    ): Boolean {
        try {
            addDownloadFilePathToList.invoke(downloadFilePath)
            val downloadDirectory = File(downloadFilePath)
            // mkdirs on the full path also creates any missing parent folders. The folder it makes
            // at the file's own path is removed by the delete below before createNewFile runs.
            if (!downloadDirectory.exists()) downloadDirectory.mkdirs()
            val file = File(downloadFilePath)

            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()

            var outputStream: OutputStream? = null

            try {
                // Copies in 8192-byte chunks until read reports the end of the stream by returning
                // -1.
                val fileReader = ByteArray(8192)
                outputStream = FileOutputStream(file)

                while (true) {
                    val read = inputStream!!.read(fileReader)

                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()

                return true
            } catch (e: IOException) {
                AppUtils.logInfoException("[writeResponseBodyToStorage] IOException occured!", e)
            } finally {
                // Both streams are closed whether or not the copy succeeded, so the caller must
                // not reuse the input stream afterwards.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            AppUtils.logInfoException("[writeResponseBodyToStorage] IOException2 occured!", e)
        }

        return false
    }

    /**
     * Maps each item to a LocalRecordItem built from the stored files. The front file counts only
     * when isLoading holds true, and the rear file only when isPlaying holds true; both are parsed
     * into the same item. An item with neither becomes null in the list passed to saveRecords.
     * Returns that save's Single, or null when AppBootstrap has no repository.
     */
    fun buildLocalRecordItems(
        context: Context,
        requestDownloadFileDataArrayList: ArrayList<RemoteVideoItem>
    ): Single<*>? {
        val items = requestDownloadFileDataArrayList.map {
            val frontDownloadFileName = if (it.isLoading.value == true) it.frontUrl else null
            val rearDownloadFileName = if (it.isPlaying.value == true) it.rearUrl else null
            val thumbDownloadFileName = it.thumbNailUrl
            val storageDir = getAppStorageDir(context)

            val defaultItem = LocalRecordItem()
            var isValid = false
            if (!frontDownloadFileName.isNullOrEmpty()) {
                isValid = true
                val path =
                    "$storageDir${File.separator}${StringUtil.getLastSplitString(frontDownloadFileName)}"
                parseRecordFile(defaultItem, File(path))
            }
            if (rearDownloadFileName.isNullOrEmpty().not()) {
                isValid = true
                val path =
                    "$storageDir${File.separator}${StringUtil.getLastSplitString(rearDownloadFileName)}"
                parseRecordFile(defaultItem, File(path))
            }

            if (thumbDownloadFileName.isNullOrEmpty().not()) {
                // The thumbnail path points into the thumb folder that downloadFile writes to,
                // whether or not that file has arrived yet.
                defaultItem.thumbnailPath =
                    "$storageDir${File.separator}thumb${File.separator}${StringUtil.getLastSplitString(
                        thumbDownloadFileName
                    )}"
            }

            if (isValid) defaultItem else null
        }
        val repository = AppBootstrap.repository
        return if (repository != null) {
            (repository.localRecordStore as LocalRecordStore).saveRecords(items)
        } else {
            null
        }
    }

    /**
     * Keeps the chosen remote videos on the phone: moves each video file into app storage, starts
     * its thumbnail download, then saves the local records. Null when no record store is there.
     */
    @Suppress("UNCHECKED_CAST")
    fun downloadFiles(context: Context, items: ArrayList<*>): Single<*>? {
        val videos = items as ArrayList<RemoteVideoItem>
        // The path collector is an empty lambda, so downloaded thumbnail paths are not kept here.
        saveFilesToLocal(context, videos, { item, index, addPath -> downloadFile(context, item, index, addPath) }, { })
        return buildLocalRecordItems(context, videos)
    }
}
