package app.mainstatus

/**
 * A null lamp is kept distinct from false, so unset is not read as off.
 */
data class UxMainStatusAlert(
    var alertTailLamp: Boolean? = null,
    var alertHazardLamp: Boolean? = null
)
