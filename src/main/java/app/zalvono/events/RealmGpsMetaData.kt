package app.zalvono.events

import io.realm.RealmList
import io.realm.RealmObject

/**
 * GPS track of one dash cam video as stored in Realm: one entry per GPS sample in every list,
 * in sample order. fileName is the video file the track belongs to.
 */
open class RealmGpsMetaData(
    var fileName: String? = null,
    var videoGpsTimestamp: RealmList<Int> = RealmList(),
    var longitude: RealmList<Double> = RealmList(),
    var latitude: RealmList<Double> = RealmList(),
    var altitude: RealmList<Double> = RealmList(),
    var speedLevel: RealmList<Int> = RealmList(),
    var linkId: RealmList<Int> = RealmList(),
    var permanentId: RealmList<Int> = RealmList(),
    var heading: RealmList<Double> = RealmList()
) : RealmObject() {
    /** The positions of the track (the latitudes; the longitudes go in step). */
    val gpsData: List<Double> get() = latitude

    /** The car's sensor readings along the track (the speed levels). */
    val sensorData: List<Int> get() = speedLevel
}
