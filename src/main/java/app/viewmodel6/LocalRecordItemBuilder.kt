/*
 * Combines a downloaded front file and rear file into one LocalRecordItem. It takes the ids from
 * the video info and each file's name, absolute path and length, and converts the capture time
 * string with the pattern yyyyMMddHHmmss.
 */
package app.viewmodel6

import com.bumptech.glide.e_2
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload
import java.io.File

/**
 * 내려받은 전방/후방 파일로 LocalRecordItem을 만든다.
 */
class LocalRecordItemBuilder(
    private val videoInfo: ZalvoNoVideoListPayload.ZalvoNoVideoInfo,
    private val dateTime: String
) : (File, File) -> LocalRecordItem {

    override fun invoke(frontResult: File, rearResult: File): LocalRecordItem {
        return LocalRecordItem().apply {
            tid = videoInfo.tid
            tvid = videoInfo.tvid
            frontFileName = frontResult.name
            frontFilePath = frontResult.absolutePath
            frontFileSize = frontResult.length()
            rearFileName = rearResult.name
            rearFilePath = rearResult.absolutePath
            rearFileSize = rearResult.length()
            // recordFlag and recordType are the same for every item built here. Only the ids,
            // files and date vary.
            recordFlag = 1
            recordType = "PAK"
            recordDate = e_2.b0(dateTime, "yyyyMMddHHmmss")
        }
    }
}
