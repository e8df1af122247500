package app.viewmodel6

import app.zalvono.events.PlaybackListener

/**
 * A [PlaybackListener] that fetches the dash cam's files: the listener the record download
 * screens hand to ZalvoNoRecordViewModel.downloadFiles.
 */
interface RecordDownloadListener : PlaybackListener {
    /** Fetches [fileName] of [recordType] from [url]; [result] gets true and the saved path, or false and the reason. */
    fun startDownload(fileName: String, url: String, recordType: Int, result: (Boolean, String?) -> Unit)

    /** The progress of the downloads, null when none runs. */
    fun getBltService(): DownloadProgress?
}

/** The progress of a queue of downloads: bytes per entry, and how each entry ended. */
class DownloadProgress {
    /** Bytes read of each entry, by its index in the queue. */
    @JvmField
    val PlayProgress: MutableMap<Int, Long> = HashMap()

    /** Bytes read of the current item's front file. */
    @JvmField
    var bytesOfFrontDownloaded: Long = 0

    /** Whether each ended entry (by its index in the list) succeeded. */
    val results: MutableMap<Int, Boolean> = HashMap()

    /** Entry [index] of the queue entry [total] ended ([done]) with [success]; a failed entry's bytes are dropped. */
    fun updateDloadProgress(index: Int, total: Int, done: Boolean, success: Boolean) {
        results[index] = done && success
        if (!success) {
            PlayProgress[total] = 0L
            bytesOfFrontDownloaded = 0
        }
    }
}

/** Starts the download through the listener; a listener that cannot download fails it at once. */
fun PlaybackListener.startDownload(fileName: String, url: String, recordType: Int, result: (Boolean, String?) -> Unit) {
    val downloader = this as? RecordDownloadListener
    if (downloader == null) {
        result(false, "This listener does not download files.")
    } else {
        downloader.startDownload(fileName, url, recordType, result)
    }
}

/** The download progress of the listener; null when it does not download. */
fun PlaybackListener.getBltService(): DownloadProgress? = (this as? RecordDownloadListener)?.getBltService()
