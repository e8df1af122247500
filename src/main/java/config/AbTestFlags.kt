package config

/** A/B test switches of this build: the home screen's first variant is off. */
object AbTestFlags {
    @JvmField
    val metOsOneFlag: Boolean = false
}
