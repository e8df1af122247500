package hmns.global.ui.pages.zalvono

/**
 * Base of the built-in camera's shock sensitivity setting: the camera's settings in the view-model
 * (liveState) drive the sliders; subclasses send a picked level or mode to the camera.
 */
abstract class UxZalvoNoSensitivitySettingFragment :
    UxZalvoNoSettingBase(R.layout.ux_fragment_zalvono_sensitivity_setting) {

    abstract fun onSensitivityLevelSelected(selectedLevel: Int)

    abstract fun onModeSelected(selectedMode: Int)
}
