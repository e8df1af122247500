package n1

/** A cache signature made from any object (its equals and toString): Glide's ObjectKey. */
typealias d_2 = com.bumptech.glide.signature.ObjectKey
