/*
 * Two nullable, mutable alert flags, one for the tail lamp and one for the hazard lamp.
 */
package app.mainstatus

data class StatusAlert(
    var tailLampAlert: Boolean? = null,
    var hazardLampAlert: Boolean? = null
)
