package main

import app.base.ExpandType

/**
 * The branch of the main screen's expand handling for each [ExpandType], indexed by ordinal:
 * 1 the map page (car location), 2 the status page, 3 the schedule settings, 4 and 5 the surround
 * view image and video, 6 the air purifier; 0 does nothing.
 */
object ExpandTypeOrdinals {
    @JvmField
    val map: IntArray = IntArray(ExpandType.values().size).also {
        it[ExpandType.MyCarLocation.ordinal] = 1
        it[ExpandType.VehicleStatus.ordinal] = 2
        it[ExpandType.ScheduledSetting.ordinal] = 3
        it[ExpandType.SvmImage.ordinal] = 4
        it[ExpandType.SvmVideo.ordinal] = 5
        it[ExpandType.PioAvntAirPurifier.ordinal] = 6
    }
}
