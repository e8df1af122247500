package com.google.android.gms.internal.measurement

import android.media.MediaCodec
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import permission.PermissionHelper

/**
 * Two uses, by constructor:
 * - with a MediaCodec.CryptoInfo (API 24 and up), holds its encryption pattern: set() writes the
 *   numbers of encrypted and clear blocks into it;
 * - with kind 2, a PermissionHelper and permissions, a stream step that asks for the permissions
 *   for each item and emits whether all of them are granted.
 */
class t0_2 private constructor(
    @JvmField val kind: Int,
    private val cryptoInfo: MediaCodec.CryptoInfo?,
    private val permissionHelper: PermissionHelper?,
    private val permissions: Array<String>
) : ObservableTransformer<Any, Boolean> {

    constructor(cryptoInfo: MediaCodec.CryptoInfo?) : this(0, cryptoInfo, null, emptyArray())

    constructor(kind: Int, permissionHelper: PermissionHelper, permissions: Array<String>) :
        this(kind, null, permissionHelper, permissions)

    private val pattern by lazy { MediaCodec.CryptoInfo.Pattern(0, 0) }

    fun set(encryptedBlocks: Int, clearBlocks: Int) {
        pattern.set(encryptedBlocks, clearBlocks)
        cryptoInfo?.setPattern(pattern)
    }

    override fun apply(upstream: Observable<Any>): ObservableSource<Boolean> {
        val helper = permissionHelper ?: throw IllegalStateException("Not a permission step")
        return helper.ensure(*permissions).apply(upstream)
    }
}
