/*
 * Holds the GalmeRen notification settings with every field nullable, and is Serializable so the
 * whole set can be written with Java serialization.
 */
package app.notification.settings

import java.io.Serializable

data class GalmeRenSettings(val idleSettingChecked: Boolean?,
                                    val intervalTime: Int?,
                                    val idleMaxNotiCount: Int?,
                                    val idleTime: Int?) : Serializable {

    /**
     * Overrides the generated toString; the printed label is UxGalmeRen.
     */
    override fun toString(): String {
        // Each field prints as it is, so a null shows as null, for example
        // UxGalmeRen(idleSettingChecked=true, intervalTime=null, idleMaxNotiCount=3, idleTime=10).
        return "UxGalmeRen(idleSettingChecked=$idleSettingChecked, " +
               "intervalTime=$intervalTime, " +
               "idleMaxNotiCount=$idleMaxNotiCount, " +
               "idleTime=$idleTime)"
    }
}
