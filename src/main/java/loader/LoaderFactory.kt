package loader

/** Makes a model loader from the registry of the others: Glide's ModelLoaderFactory. */
typealias LoaderFactory = com.bumptech.glide.load.model.ModelLoaderFactory<Any, Any>
