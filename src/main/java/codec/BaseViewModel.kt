package codec

import android.media.MediaCodecInfo
import android.media.MediaCodecList

/** Picks the decoders a renderer may use for a mime type, best first. */
interface BaseViewModel {
    fun getDecoderInfos(mimeType: String): List<MediaCodecInfo>

    companion object {
        /** The device's decoders for the mime type, in the platform's order. */
        @JvmField
        val DEFAULT: BaseViewModel = object : BaseViewModel {
            override fun getDecoderInfos(mimeType: String): List<MediaCodecInfo> =
                MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.filter { info ->
                    !info.isEncoder && info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) }
                }
        }
    }
}
