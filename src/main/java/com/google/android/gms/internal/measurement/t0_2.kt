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

    /**
     * Made with a list adapter, it is the adapter's expanded flag (a delegated Boolean, false at
     * first): a change redraws the adapter's rows.
     */
    constructor(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>) : this(null, null, emptyArray()) {
        this.adapter = adapter
    }

    /** As the settings lookup's holder: the context whose content resolver the cached lookup (MultiTypeHolder.fetchValue) queries. */
    @JvmField
    var e: Any? = null

    private var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null
    private var flag = false

    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Boolean = flag

    operator fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: Boolean) {
        if (flag == value) return
        flag = value
        adapter?.notifyDataSetChanged()
    }

    private val pattern = MediaCodec.CryptoInfo.Pattern(0, 0)

    fun set(encryptedBlocks: Int, clearBlocks: Int) {
        pattern.set(encryptedBlocks, clearBlocks)
        cryptoInfo?.setPattern(pattern)
    }

    override fun apply(upstream: Observable<Any>): ObservableSource<Boolean> =
        permissions!!.ensure(*requested).apply(upstream)
}
