package com.bumptech.glide.load.data

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import java.io.InputStream

/**
 * A stream that can be read again from its start (Glide's InputStreamRewinder under the app's shrunk
 * name): [e] is the buffered stream, marked at its start so header reads can be rewound.
 */
class h_2(stream: InputStream?, pool: ArrayPool?) : DataRewinder<InputStream> {
    @JvmField
    val e: RecyclableBufferedInputStream = RecyclableBufferedInputStream(stream, pool).also { it.mark(MARK_READ_LIMIT) }

    override fun rewindAndGet(): InputStream {
        e.reset()
        return e
    }

    override fun cleanup() = e.release()

    private companion object {
        const val MARK_READ_LIMIT = 5 * 1024 * 1024
    }
}
