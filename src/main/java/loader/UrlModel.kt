package loader

/** A URL to load from: Glide's GlideUrl. */
typealias UrlModel = com.bumptech.glide.load.model.GlideUrl
