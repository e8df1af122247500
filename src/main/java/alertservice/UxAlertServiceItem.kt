/*
 * Describes one alert service row: its type, name and interval, holders for its enabled,
 * previous-toggle and details flags, and its detail strings.
 */
package alertservice

import androidx.lifecycle.C_2

data class AlertServiceItem(
    val type: Int,
    val name: Int,
    var intervalTime: Int,
    val enabled: C_2<Boolean>,
    val isPrevToggleOn: C_2<Boolean>,
    val showDetails: C_2<Boolean>,
    var detailInfoStrings: List<String>,
) {
    /**
     * Secondary constructor that sets intervalTime to 10.
     */
    constructor(
        type: Int,
        name: Int,
        enabled: C_2<Boolean>,
        isPrevToggleOn: C_2<Boolean>,
        showDetails: C_2<Boolean>,
        detailInfoStrings: ArrayList<String>,
    ) : this(type, name, 10, enabled, isPrevToggleOn, showDetails, detailInfoStrings)
}
