/*
 * Opens one of four record setting screens from the settings menu; each override starts its own
 * activity through CommonUtils.startActivityWithParams with no further parameters.
 */
package hmns.global.mobile.pages.zalvono

import app.support.util.CommonUtils
import hmns.global.ui.pages.zalvono.UxZalvoNoSettingFragment

class ZalvoNoSettingFragment : UxZalvoNoSettingFragment() {
    /**
     * requireActivity() throws if the fragment is not attached when the menu item is chosen.
     */
    override fun openSensitivitySetting() {
        CommonUtils.startActivityWithParams(requireActivity(),
                ZalvoNoSensitivitySettingActivity::class.java)
    }

    override fun openRecordSetting() {
        CommonUtils.startActivityWithParams(requireActivity(),
                ZalvoNoRecordSettingActivity::class.java)
    }

    override fun openRecordTimeSetting() {
        CommonUtils.startActivityWithParams(requireActivity(),
                ZalvoNoRecordTimeSettingActivity::class.java)
    }

    override fun openTimeLapseSetting() {
        CommonUtils.startActivityWithParams(requireActivity(),
                ZalvoNoTimeLapsSettingActivity::class.java)
    }
}
