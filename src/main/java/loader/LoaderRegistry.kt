package loader

/** The registry a loader factory gets the other loaders from: Glide's MultiModelLoaderFactory. */
typealias LoaderRegistry = com.bumptech.glide.load.model.MultiModelLoaderFactory
