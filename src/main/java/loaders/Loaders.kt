package loaders

import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import java.io.InputStream

/** A Glide loader factory whose build step is named createLoader; it holds nothing to tear down. */
interface LoaderFactory : ModelLoaderFactory<Any?, InputStream> {
    fun createLoader(registry: MultiModelLoaderFactory): ModelLoader<Any?, InputStream>

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Any?, InputStream> = createLoader(multiFactory)

    override fun teardown() {}
}

/** Glide's asset fetcher factory, whose step is named openAssetStream. */
interface AssetStreamFactory : AssetUriLoader.AssetFetcherFactory<InputStream> {
    fun openAssetStream(manager: AssetManager, path: String): DataFetcher<*>

    @Suppress("UNCHECKED_CAST")
    override fun buildFetcher(assetManager: AssetManager, assetPath: String): DataFetcher<InputStream> =
        openAssetStream(assetManager, assetPath) as DataFetcher<InputStream>
}

/** Glide's local-uri fetcher factory, whose step is named openUriStream. */
interface UriStreamFactory : UriLoader.LocalUriFetcherFactory<InputStream> {
    fun openUriStream(uri: Uri): DataFetcher<*>

    @Suppress("UNCHECKED_CAST")
    override fun build(uri: Uri): DataFetcher<InputStream> = openUriStream(uri) as DataFetcher<InputStream>
}

/** Loads file:///android_asset/ uris as streams (Glide's AssetUriLoader); [kind] names the factory that built it. */
class AssetStreamLoader(val kind: Int, manager: AssetManager, factory: AssetStreamFactory) :
    ModelLoader<Uri, InputStream> by AssetUriLoader(manager, factory)

/** Loads content, file and resource uris as streams (Glide's UriLoader). */
class UriStreamLoader(factory: UriStreamFactory) : ModelLoader<Uri, InputStream> by UriLoader(factory)
