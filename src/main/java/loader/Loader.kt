package loader

/** A model loader: Glide's ModelLoader for any model and data. */
typealias Loader = com.bumptech.glide.load.model.ModelLoader<Any, Any>
