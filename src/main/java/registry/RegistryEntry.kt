package registry

import com.bumptech.glide.load.Encoder

/** One entry of the encoder registry: the data class it handles (and its subclasses) and its encoder. */
class RegistryEntry(@JvmField val dataClass: Class<*>, @JvmField val encoder: Encoder<*>)
