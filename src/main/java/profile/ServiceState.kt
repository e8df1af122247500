package profile

/** Service generation of the active vehicle's profile (0 when the profile gives none). */
object ServiceState {
    @JvmField var serviceGeneration = 0
}
