package imageengine

/** Why an image load failed: Glide's GlideException. */
typealias LoadException = com.bumptech.glide.load.engine.GlideException
