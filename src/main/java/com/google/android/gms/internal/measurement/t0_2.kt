package com.google.android.gms.internal.measurement

import android.media.MediaCodec
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import permission.PermissionHelper

/**
 * Holds the encryption pattern of a MediaCodec.CryptoInfo (API 24 and up): set() writes the
 * numbers of encrypted and clear blocks into [cryptoInfo]. Made with a PermissionHelper (kind 2),
 * it is the step that asks for runtime permissions: each item of the stream asks for [requested]
 * and becomes whether all of them are granted.
 */
class t0_2 constructor(
    private val cryptoInfo: MediaCodec.CryptoInfo?,
    private val permissions: PermissionHelper?,
    private val requested: Array<String>,
) : ObservableTransformer<Any, Boolean> {

    constructor(cryptoInfo: MediaCodec.CryptoInfo?) : this(cryptoInfo, null, emptyArray())

    constructor(kind: Int, permissions: PermissionHelper, requested: Array<String>) : this(null, permissions, requested)

    private val pattern = MediaCodec.CryptoInfo.Pattern(0, 0)

    fun set(encryptedBlocks: Int, clearBlocks: Int) {
        pattern.set(encryptedBlocks, clearBlocks)
        cryptoInfo?.setPattern(pattern)
    }

    override fun apply(upstream: Observable<Any>): ObservableSource<Boolean> =
        permissions!!.ensure(*requested).apply(upstream)
}
