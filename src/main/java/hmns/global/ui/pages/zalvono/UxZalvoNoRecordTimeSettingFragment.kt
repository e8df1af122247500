package hmns.global.ui.pages.zalvono

/**
 * Base of the record time setting: the sub-battery record time, the seconds kept before and after
 * an event and the record time mode. Subclasses send each change to the camera.
 */
abstract class UxZalvoNoRecordTimeSettingFragment :
    UxZalvoNoSettingBase(R.layout.ux_fragment_zalvono_record_time_setting) {

    abstract fun setStartTime(time: Int)

    abstract fun setTimeRange(beforeSecond: Int, afterSecond: Int)

    abstract fun setEndTime(time: Int)
}
