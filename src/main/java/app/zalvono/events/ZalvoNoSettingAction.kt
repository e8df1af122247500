/*
 * Adapts four UxZalvoNoSettingFragment actions to a Unit callback. Code 0 toggles the front
 * camera, 1 the rear camera, and 2 opens the camera settings; any other code opens the default
 * settings.
 */
package app.zalvono.events

import hmns.global.ui.pages.zalvono.UxZalvoNoSettingFragment

/**
 * [type]에 따라 [UxZalvoNoSettingFragment]의 동작을 호출하는 [Function1] 클래스 입니다.
 */
class ZalvoNoSettingAction private constructor(private val type: Int, private val fragment: UxZalvoNoSettingFragment) : Function1<Unit, Unit> {

    constructor(fragment: UxZalvoNoSettingFragment, type: Int) : this(type, fragment)

    override fun invoke(param: Unit) {
        when (type) {
            0 -> {
                fragment.toggleFrontCam()
            }
            1 -> {
                fragment.toggleRearCam()
            }
            2 -> {
                fragment.openCamSetting()
            }
            else -> {
                fragment.openDefaultSetting()
            }
        }
    }
}
