package app.evreza

import evreza.compat.FrameworkCompat

/** The digital key framework this device runs, as [FrameworkCompat] detected it. */
object EvreZaCompat {

    /** The frameworks in the order the key requests branch on. */
    enum class FrameworkType { GOOGLE, SAMSUNG, UNKNOWN }

    /** 1 is google, 2 samsung (see [FrameworkCompat.frameworkType]); anything else is unknown. */
    @JvmStatic
    val frameworkType: FrameworkType
        get() = when (FrameworkCompat.frameworkType) {
            1 -> FrameworkType.GOOGLE
            2 -> FrameworkType.SAMSUNG
            else -> FrameworkType.UNKNOWN
        }
}
