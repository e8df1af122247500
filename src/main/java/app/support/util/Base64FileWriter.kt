/*
 * Serves two roles chosen by kind. Kinds 0 and 1 fill an AlertDialogHelper: base64Data becomes the
 * title, fileName becomes the message, and a positive button is added. Any other kind decodes
 * base64Data and writes the bytes to fileName under the directory path it receives, then returns
 * that File.
 */
package app.support.util

import android.util.Base64
import app.AppUtils
import app.popup.AlertDialogHelper
import java.io.File
import java.io.FileOutputStream

/**
 * kind 0, 1: 푸시 팝업 구성 (base64Data = 제목, fileName = 내용)
 * 그 외: Base64 디코딩 → path/fileName 파일로 저장 후 File 반환
 */
class Base64FileWriter(
    private val base64Data: String,
    private val fileName: String,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val b = o as AlertDialogHelper
                val pushTitle = base64Data
                val content = fileName
                b.setTitle(pushTitle)
                b.setMessage(content)
                // Kinds 0 and 1 differ only here: kind 0 uses PUSH_CONFIRM and kind 1 uses
                // PUSH_CHECK_CONFIRM.
                b.setPositiveButton(2131886457, PopupCallbacks.PUSH_CONFIRM)
                return Unit
            }
            1 -> {
                val b = o as AlertDialogHelper
                val pushTitle = base64Data
                val content = fileName
                b.setTitle(pushTitle)
                b.setMessage(content)
                b.setPositiveButton(2131886457, PopupCallbacks.PUSH_CHECK_CONFIRM)
                return Unit
            }
            else -> {
                val path = o as String
                // Decoding runs outside the try and before any file work. Invalid Base64 therefore
                // throws IllegalArgumentException before anything is created or deleted.
                val bs = Base64.decode(base64Data, 0)
                val strPath = "$path/$fileName"
                // 디렉토리 생성, 기존 파일 삭제, 신규 파일 쓰기 (close)
                File(path).mkdirs()
                if (strPath.isNotEmpty() && File(strPath).exists()) File(strPath).delete()
                try {
                    val file = File(strPath)
                    val stream = FileOutputStream(file, false)
                    stream.use { it.write(bs) }
                } catch (e: Exception) {
                    AppUtils.logInfoException("Failed makeFile", e)
                }
                return File(strPath)
            }
        }
    }
}
