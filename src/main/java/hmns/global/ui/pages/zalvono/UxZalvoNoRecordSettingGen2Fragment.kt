package hmns.global.ui.pages.zalvono

/**
 * Base of the record setting of second-generation cameras: audio, the OSD stamps and the record
 * triggers, one option each. Subclasses send each change to the camera.
 */
abstract class UxZalvoNoRecordSettingGen2Fragment :
    hmns.global.mobile.pages.zalvono.ZalvoNoRecordSettingBaseFragment(R.layout.ux_fragment_zalvono_record_setting_gen2) {

    abstract fun setOption1(enableAudio: Boolean)
    abstract fun setOption2(enableEventAudio: Boolean)
    abstract fun setOption3(enableDateTime: Boolean)
    abstract fun setOption4(enableSpeed: Boolean)
    abstract fun setOption5(enableRPM: Boolean)
    abstract fun setOption6(enableEngineLoad: Boolean)
    abstract fun setOption7(enableGear: Boolean)
    abstract fun setOption8(enableThrottle: Boolean)
    abstract fun setOption9(enableRecordOnStart: Boolean)
    abstract fun setOption10(enableRecordOnWarning: Boolean)
    abstract fun setOption11(enableRecordOnAccident: Boolean)
}
