package app.zalvono.events

import io.realm.RealmObject

/**
 * Meta data of one dash cam video as stored in Realm: event count and times, the car info track
 * and the GPS track. The Realm form of UxZalvoNoVideoMetaData.
 */
open class RealmVideoMetaData(
    var videoRecordEventCount: Int? = null,
    var impactEventTime: String? = "",
    var carInfoCount: Int = 0,
    var carInfoData: records.RealmLocalCarInfoMetaDataRecord? = null,
    var gpsCount: Int = 0,
    var gpsDataInfo: RealmGpsMetaData = RealmGpsMetaData()
) : RealmObject() {
    /** The part that names the video file and carries its track (the GPS part). */
    val metaData: RealmGpsMetaData get() = gpsDataInfo

    /** The key of the file the caller asked the meta data for (set by the caller, not sent by the camera). */
    var fileKey: String? = null
}
