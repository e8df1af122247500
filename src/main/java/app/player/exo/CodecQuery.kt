package app.player.exo

import android.media.MediaCodecInfo

/** The codecs the device has, as the video player asks for them. */
interface CodecQuery {
    fun getCodecCount(): Int
    fun getCodecInfo(index: Int): MediaCodecInfo
    fun isAvc(name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun isEnabled(): Boolean
}
