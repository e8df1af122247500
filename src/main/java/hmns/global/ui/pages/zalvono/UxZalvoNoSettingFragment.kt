package hmns.global.ui.pages.zalvono

/**
 * Base of the built-in camera's setting menu. Its four rows open the sensitivity, record, record
 * time and time-lapse settings, which the subclass starts.
 */
abstract class UxZalvoNoSettingFragment : UxZalvoNoSettingBase(R.layout.ux_fragment_zalvono_setting) {

    abstract fun openSensitivitySetting()

    abstract fun openRecordSetting()

    abstract fun openRecordTimeSetting()

    abstract fun openTimeLapseSetting()

    // The rows' actions (ZalvoNoSettingAction types 0 to 3), in row order.
    fun toggleFrontCam() = openSensitivitySetting()

    fun toggleRearCam() = openRecordSetting()

    fun openCamSetting() = openRecordTimeSetting()

    fun openDefaultSetting() = openTimeLapseSetting()
}
