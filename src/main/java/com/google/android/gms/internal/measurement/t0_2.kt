package com.google.android.gms.internal.measurement

import android.media.MediaCodec

/**
 * Holds the encryption pattern of a MediaCodec.CryptoInfo (API 24 and up): set() writes the
 * numbers of encrypted and clear blocks into [cryptoInfo].
 */
class t0_2(private val cryptoInfo: MediaCodec.CryptoInfo?) {

    private val pattern = MediaCodec.CryptoInfo.Pattern(0, 0)

    fun set(encryptedBlocks: Int, clearBlocks: Int) {
        pattern.set(encryptedBlocks, clearBlocks)
        cryptoInfo?.setPattern(pattern)
    }
}
