package hmns.global.ui.pages.zalvono

import android.os.Bundle
import android.view.View
import app.zalvono.events.ZalvoNoSettingAction

/**
 * Base of the built-in camera's setting menu. Its four rows open the sensitivity, record, record
 * time and time-lapse settings, which the subclass starts.
 */
abstract class UxZalvoNoSettingFragment : UxZalvoNoSettingBase(R.layout.ux_fragment_zalvono_setting) {

    abstract fun openSensitivitySetting()

    abstract fun openRecordSetting()

    abstract fun openRecordTimeSetting()

    abstract fun openTimeLapseSetting()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listOf(R.id.zalvoNoSettingSensitivity, R.id.zalvoNoSettingRecord, R.id.zalvoNoSettingRecordTime, R.id.zalvoNoSettingTimeLapse)
            .forEachIndexed { type, row -> view.findViewById<View>(row).setOnClickListener { ZalvoNoSettingAction(this, type).invoke(Unit) } }
    }

    // The rows' actions (ZalvoNoSettingAction types 0 to 3), in row order.
    fun toggleFrontCam() = openSensitivitySetting()

    fun toggleRearCam() = openRecordSetting()

    fun openCamSetting() = openRecordTimeSetting()

    fun openDefaultSetting() = openTimeLapseSetting()
}
