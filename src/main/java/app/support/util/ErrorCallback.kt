/*
 * Handles the values an RxJava consumer receives, choosing what to do by the type given at
 * construction. Most types log the received Throwable under a fixed message, and a few log only at
 * debug level. Type 16 also clears the stored last location. Each branch casts the value to the
 * class it expects, so a value of the wrong class throws ClassCastException inside the consumer.
 * Types 13, 21 and 24 expect a JamResponse or a Boolean rather than a Throwable, so those
 * instances act as success consumers despite the class name.
 */
package app.support.util

import app.AppUtils
import app.charge.ProfileUtils
import app.net.error.ServiceException
import hmns.global.server.model.base.JamResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * The type picks the branch in accept; any number without its own branch falls to the else branch,
 * which expects a Throwable.
 */
class ErrorCallback(val type: Int) : Consumer<Any> {
    override fun accept(success: Any) {
        when (type) {
            0 -> {
                AppUtils.logInfoException("subscribe error.", (success as Throwable))
            }
            1 -> {
                AppUtils.logInfoException("setVehicles getActiveVehicleId error.", (success as Throwable))
            }
            2 -> {
                AppUtils.logInfoException("getUserProfileOnLive error.", (success as Throwable))
            }
            3 -> {
                AppUtils.logInfoException("getActiveVehicleIdOnLive error.", (success as Throwable))
            }
            4 -> {
                AppUtils.logInfoException("subscribe error.", (success as Throwable))
            }
            5 -> {
                AppUtils.logInfoException("subscribe error.", (success as Throwable))
            }
            6 -> {
                AppUtils.logInfoException("Vehicle load failed.", (success as Throwable))
            }
            7 -> {
                val throwable = (success as Throwable)
            }
            8 -> {
                val throwable = (success as Throwable)
            }
            9 -> {
                val throwable = (success as Throwable)
            }
            10 -> {
                AppUtils.logInfoException("gpsTrackingTimeStampWithRouteMap failed.", (success as Throwable))
            }
            11 -> {
                AppUtils.logInfoException("convertVideoTimeTrackingToMetaDataIndex failed.", (success as Throwable))
            }
            12 -> {
                val throwable = (success as Throwable)
                // Only a fixed debug message is written; the throwable itself is not logged.
                AppUtils.logDebug("Salesforce getUserProfile failed")
            }
            13 -> {
                // The cast binds tighter than the string concatenation, so success is cast to
                // JamResponse first and its string form is then appended to the debug message.
                AppUtils.logDebug("Response from JAM : " + success as JamResponse)
            }
            14 -> {
                AppUtils.logDebug("Failed to send login history to JAM : " + success as Throwable)
            }
            15 -> {
                AppUtils.logInfoException("Push Broadcast getUnreadCount failed.", (success as Throwable))
            }
            16 -> {
                val throwable = (success as Throwable)
                // The last location is cleared for every failure except a ServiceException whose
                // code is remote.duplicate, which leaves the stored location as it was.
                if (throwable !is ServiceException || throwable.code != "remote.duplicate") {
                    ProfileUtils.setLastLocation(null)
                }
            }
            17 -> {
                val throwable = (success as Throwable)
            }
            18 -> {
                AppUtils.logInfoException("Vehicle load failed.", (success as Throwable))
            }
            19 -> {
                val throwable = (success as Throwable)
            }
            20 -> {
                AppUtils.logDebug("MainCheckFlowHelper.InitStep.CONSENT_ADVERTISING_PAGE getUserProfile failed, " + success as Throwable)
            }
            21 -> {
                val value = success as Boolean
            }
            22 -> {
                AppUtils.logInfoException("Failed fetch Recent List", (success as Throwable))
            }
            23 -> {
                val it = success as Throwable
            }
            24 -> {
                val isUpdated = success as Boolean
            }
            25 -> {
                AppUtils.logInfoException("Get Active Vehicle Info Error.", (success as Throwable))
            }
            26 -> {
                val throwable = (success as Throwable)
            }
            27 -> {
                AppUtils.logInfoException("AirPollutionsStatusHelper airpollution status load failed.", (success as Throwable))
            }
            28 -> {
                AppUtils.logInfoException("Get Active Vehicle Info Error.", (success as Throwable))
            }
            else -> {
                val it = success as Throwable
            }
        }
    }
}
