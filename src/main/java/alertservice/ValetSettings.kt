package alertservice

/**
 * The valet alert values being edited: report interval, boundary (and its unit), speed limit (and
 * its unit) and idle time. 0 or -1 in a value means it is not set yet.
 */
data class ValetSettings(
    var interval: Int = 0,
    var boundary: Int = 0,
    var boundaryUnit: Int? = null,
    var speed: Int = 0,
    var speedUnit: Int? = null,
    var idleTime: Int = 0
)
