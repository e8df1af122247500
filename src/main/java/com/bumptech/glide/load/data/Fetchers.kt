package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri

/** The fetcher of a content URI's data: kind 1 opens it as a stream, any other as a file descriptor. */
fun a_2(resolver: ContentResolver, uri: Uri, kind: Int): DataFetcher<*> =
    if (kind == 1) StreamLocalUriFetcher(resolver, uri) else FileDescriptorLocalUriFetcher(resolver, uri)

/** The fetcher of an asset's data: kind 0 opens it as a stream, any other as a file descriptor. */
fun j_2(manager: AssetManager, path: String, kind: Int): DataFetcher<*> =
    if (kind == 0) StreamAssetPathFetcher(manager, path) else FileDescriptorAssetPathFetcher(manager, path)
