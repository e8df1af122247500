/*
 * Resolves a play payload into one local record. It prepares front and rear file sources through
 * ZalvoNoRecordViewModel.prepareFileSource, then zips them. When both finish,
 * LocalRecordItemBuilder joins the two files with videoInfo and the capture time. If any URL or
 * file name is missing, an error result is returned instead and nothing is fetched.
 */
package app.viewmodel6

import app.callbacks.Function2Adapter
import android.content.Context
import app.zalvono.callbacks.MessageFormatter
import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload
import hmns.global.server.model.buildtincam.ZalvoNoVideoPlayPayload
import io.reactivex.rxjava3.core.Single

/**
 * 재생 정보의 전방/후방 영상을 받아 하나의 LocalRecordItem으로 묶는다.
 */
class VideoPlaybackResolver(
    private val fallbackDateTime: String,
    private val service: ZalvoNoRecordViewModel,
    private val context: Context,
    private val videoInfo: ZalvoNoVideoListPayload.ZalvoNoVideoInfo
) : (ZalvoNoVideoPlayPayload) -> Any {

    override fun invoke(v: ZalvoNoVideoPlayPayload): Any {
        val bltnVideo = v.getBltnVideo()
        val frontUrl = bltnVideo?.getFront()
        val frontFileName = v.getBltnRecordedFileStatus()?.getFrontRecordedFileName()
        val rearUrl = bltnVideo?.getRear()
        val rearFileName = v.getBltnRecordedFileStatus()?.getRearRecordedFileName()
        // The payload's own date time is used when present. fallbackDateTime applies only when
        // there is no video info or its date time is null.
        val dateTime = bltnVideo?.getDateTime() ?: fallbackDateTime

        // All four values must be non-null. Missing any one, for example the rear URL, gives the
        // unknown error without preparing either file.
        return if (frontUrl != null && frontFileName != null && rearUrl != null && rearFileName != null) {
            val frontRecord = ZalvoNoRecordViewModel.prepareFileSource(service, context, frontUrl, frontFileName)
            val rearRecord = ZalvoNoRecordViewModel.prepareFileSource(service, context, rearUrl, rearFileName)
            val result = LocalRecordItemBuilder(videoInfo, dateTime)
            // zip emits only after both sources succeed. A failure in either one fails the whole
            // result.
            Single.zip(frontRecord, rearRecord, Function2Adapter(result, 7))
        } else {
            MessageFormatter.createError("unknown", "Unknown error.")
        }
    }
}
