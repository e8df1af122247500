package loader

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream
import java.net.URL

/**
 * Loads http(s) models (a URL, a Uri or a String) as streams through the registry's URL loader:
 * each model becomes a GlideUrl. kind only tells the users apart.
 */
class StreamLoader(
    private val urlLoader: ModelLoader<GlideUrl, InputStream>,
    val kind: Int
) : ModelLoader<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any>? {
        val url = toUrl(model) ?: return null
        return urlLoader.buildLoadData(url, width, height, options) as ModelLoader.LoadData<Any>?
    }

    override fun handles(model: Any): Boolean = toUrl(model) != null

    private fun toUrl(model: Any): GlideUrl? = when (model) {
        is GlideUrl -> model
        is URL -> GlideUrl(model)
        is Uri -> if (model.scheme == "http" || model.scheme == "https") GlideUrl(model.toString()) else null
        is String -> if (model.startsWith("http://") || model.startsWith("https://")) GlideUrl(model) else null
        else -> null
    }
}
