package k1

import com.bumptech.glide.request.RequestFutureTarget
import com.bumptech.glide.request.target.Target

/** A load's result to wait for (Glide's RequestFutureTarget at the original size): get() blocks until it ends. */
class e_2<R> : RequestFutureTarget<R>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
