package imagetarget

/** Where a loaded image goes: Glide's Target. */
typealias LoadTarget<R> = com.bumptech.glide.request.target.Target<R>
