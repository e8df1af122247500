package alertservice

/** The plain "something happened" value the binding click handlers post to their event sources. */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
