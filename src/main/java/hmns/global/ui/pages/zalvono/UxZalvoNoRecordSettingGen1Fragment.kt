package hmns.global.ui.pages.zalvono

/** Base of the record setting of first-generation cameras: recording on or off. */
abstract class UxZalvoNoRecordSettingGen1Fragment :
    hmns.global.mobile.pages.zalvono.ZalvoNoRecordSettingBaseFragment(R.layout.ux_fragment_zalvono_record_setting_gen1) {

    abstract fun onRecordStart()

    abstract fun onRecordStop()

    abstract fun setEnabledState(enabled: Boolean)
}
