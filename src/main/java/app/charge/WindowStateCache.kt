/*
 * Singleton of window flags rebuilt from a vehicle status. updateFromStatus resets all flags
 * except windowState. It then reads two window safety option ints from the settings'
 * SharedPreferences, and these choose which window payload fills the per-window flags:
 * getWindowOpen for mode 1 or getWindowOpen2 for mode 2. anyWindowOpen is derived last from the
 * two mode flags. update is the static entry that takes the settings from AppPreferences.
 */
package app.charge

import android.content.SharedPreferences
import app.settings.AppSettings
import hmns.global.server.model.vehiclestatus.VehicleStatus

object WindowStateCache {
    var windowSafetyMode1: Boolean = false
    var windowSafetyMode2: Boolean = false
    var anyWindowOpen: Boolean = false
    var frontLeftWindowOpen: Boolean = false
    var frontRightWindowOpen: Boolean = false
    var rearLeftWindowOpen: Boolean = false
    var rearRightWindowOpen: Boolean = false
    var someWindowOpen: Boolean = false
    /** Whether a window is open, as the window status chips read it: the status take-in (h_2.i) sets it. */
    @JvmField
    var windowState: Boolean = false

    fun updateFromStatus(vehicleStatus: VehicleStatus, appSetting: AppSettings) {
        windowSafetyMode1 = false
        windowSafetyMode2 = false
        anyWindowOpen = false
        frontLeftWindowOpen = false
        frontRightWindowOpen = false
        rearLeftWindowOpen = false
        rearRightWindowOpen = false
        someWindowOpen = false

        // The settings backing must be SharedPreferences, or the cast throws ClassCastException. A
        // missing key reads as -1.
        val prefs = appSetting.backing as SharedPreferences
        val option1 = prefs.getInt("window_safety_option_type", -1)
        val option2 = prefs.getInt("window_safety_option2_type", -1)
        // The modes exclude each other, since mode 1 needs option2 at -1 and mode 2 needs it at 3.
        // Option1 1 with option2 -1 gives mode 1. Option2 3 gives mode 2 whatever option1 is.
        // Option1 1 with option2 3 gives only mode 2.
        windowSafetyMode1 = option1 == 1 && option2 == -1
        windowSafetyMode2 = option2 == 3

        if (windowSafetyMode1) {
            val windowOpen = vehicleStatus.getWindowOpen()
            if (windowOpen != null) {
                frontLeftWindowOpen = windowOpen.isWindowOpened(windowOpen.getFrontLeft())
                frontRightWindowOpen = windowOpen.isWindowOpened(windowOpen.getFrontRight())
                rearLeftWindowOpen = windowOpen.isWindowOpened(windowOpen.getBackLeft())
                rearRightWindowOpen = windowOpen.isWindowOpened(windowOpen.getBackRight())
                someWindowOpen = !windowOpen.isWindowAllClosed()
                // The mode flag is overwritten with the all-invalid result, so from here on it
                // reflects the payload rather than the setting.
                windowSafetyMode1 = windowOpen.isWindowAllInvalid()
            } else {
                windowSafetyMode1 = false
            }
        }

        if (windowSafetyMode2) {
            val windowOpen2 = vehicleStatus.getWindowOpen2()
            if (windowOpen2 != null) {
                // Only one block can run, because the modes are exclusive, so these assignments
                // never overwrite the mode 1 values.
                frontLeftWindowOpen = windowOpen2.isWindow2Opened(windowOpen2.getFrontLeft())
                frontRightWindowOpen = windowOpen2.isWindow2Opened(windowOpen2.getFrontRight())
                rearLeftWindowOpen = windowOpen2.isWindow2Opened(windowOpen2.getBackLeft())
                rearRightWindowOpen = windowOpen2.isWindow2Opened(windowOpen2.getBackRight())
                someWindowOpen = !windowOpen2.isWindowAllClosed()
                windowSafetyMode2 = windowOpen2.isWindow2AllInvalid()
            } else {
                windowSafetyMode2 = false
            }
        }

        // anyWindowOpen is the OR of the two mode flags as left above, meaning the all-invalid
        // results. It is not taken from the per-window flags.
        anyWindowOpen = windowSafetyMode1 || windowSafetyMode2
    }

    /** The dashboard's name for [updateFromStatus], given the settings as preferences. */
    @JvmStatic
    fun update(vehicleStatus: VehicleStatus, preferences: prefs.AppPreferences) =
        updateFromStatus(vehicleStatus, preferences.appSetting)
}
