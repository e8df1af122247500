package constants

/** Shared marker values. DEFAULT stands for "no value given, use the default". */
object DefaultValues {
    @JvmField
    val DEFAULT: Any = Any()
}
