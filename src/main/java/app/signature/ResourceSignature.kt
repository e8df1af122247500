package app.signature

import com.bumptech.glide.load.Key
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * The cache key of an image from the app's resources: the night-mode bits and the app version, so
 * a cached image is not reused after a theme switch or an update.
 */
class ResourceSignature(private val nightMode: Int, private val versionKey: Key) : Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        versionKey.updateDiskCacheKey(messageDigest)
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array())
    }

    override fun equals(other: Any?): Boolean =
        other is ResourceSignature && other.nightMode == nightMode && other.versionKey == versionKey

    override fun hashCode(): Int = versionKey.hashCode() * 31 + nightMode
}
