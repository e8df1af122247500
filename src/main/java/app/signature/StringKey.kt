package app.signature

/** A cache key made of one value (Glide's ObjectKey). */
typealias StringKey = com.bumptech.glide.signature.ObjectKey
