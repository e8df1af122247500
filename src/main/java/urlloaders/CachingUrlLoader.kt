package urlloaders

import app.delegates.TaggedDelegate
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import java.io.InputStream

/** Loads http(s) urls as streams (Glide's HttpGlideUrlLoader) with the model cache the given delegate holds. */
class CachingUrlLoader(cacheHolder: TaggedDelegate) : ModelLoader<GlideUrl, InputStream> by HttpGlideUrlLoader(
    @Suppress("UNCHECKED_CAST") (cacheHolder.target as ModelCache<GlideUrl, GlideUrl>)
)
