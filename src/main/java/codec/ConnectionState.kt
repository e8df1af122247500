package codec

import android.media.MediaCodecInfo

/** The device's media codecs as the player picks decoders from them. */
interface ConnectionState {
    fun getCodecCount(): Int

    fun getCodecInfo(index: Int): MediaCodecInfo

    /** Whether secure decoders are listed under their own names. */
    fun isAvailable(): Boolean

    fun isSecurePlaybackSupported(mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
}
