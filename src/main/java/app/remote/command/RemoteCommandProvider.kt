/*
 * Builds ordered lists of remote vehicle commands from integer and string flags in the app's
 * shared preferences, AppSettings properties and LocaleUtils switches, creating a new list on
 * every call. getSupportedCommands branches on vehicleType ("PE", "FV", "EV", anything else going
 * to getCommonCommands), and each branch adds door, engine, climate and charge commands first. It
 * then adds the opening half of the window or curtain commands, the light commands, and finally
 * the remaining half. The window and curtain helpers take isOpen to produce one half or the other,
 * so callers call them twice. Stored ints default to -1, which the predicates treat as unset.
 */
package app.remote.command

import app.AppUtils
import app.locale.LocaleUtils
import app.settings.AppSettings

object RemoteCommandProvider {
    fun getCommonCommands(appSettings: AppSettings): ArrayList<RemoteCommand> {
        // Engine commands need both a remote-controlled vehicle and the locale switch; if either
        // is false, the list has no engine entries.
        val supportEnginePower = appSettings.isVehicleRemoteControlled && LocaleUtils.isEngineRemoteEnabled
        val commandList = arrayListOf<RemoteCommand>()

        // leading commands
        commandList.add(RemoteCommand.REMOTE_DOOR_LOCK_TYPE)
        // Engine start sits between lock and unlock, and engine stop follows unlock. With engine
        // power the list begins lock, start, unlock, stop; without it, lock, unlock.
        if (supportEnginePower) {
            commandList.add(RemoteCommand.REMOTE_ENGINE_START_TYPE)
        }
        commandList.add(RemoteCommand.REMOTE_DOOR_UNLOCK_TYPE)
        if (supportEnginePower) {
            commandList.add(RemoteCommand.REMOTE_ENGINE_STOP_TYPE)
        }

        // These two flags can never both be true: isWindowSafetyEnabled needs option2 to be -1,
        // while isWindowSafetyOption2 needs it to be 3. So at most one of the window or curtain
        // groups is added in each half.
        val isVentWindow = isWindowSafetyEnabled(appSettings)
        val isOpenCurtain = isWindowSafetyOption2(appSettings)

        // The open half (isOpen = true) comes before the light commands, and the remaining half
        // (isOpen = false) comes after them. Moving these calls changes the order shown to the
        // user.
        if (isVentWindow)
            commandList.addAll(getWindowCommands(appSettings, true))
        if (isOpenCurtain)
            commandList.addAll(getCurtainCommands(appSettings, true))
        // Light commands fall between the two window/curtain halves, so any light entries separate
        // window open/close from vent or curtain entries.
        commandList.addAll(getLightCommands(appSettings))

        if (isVentWindow)
            commandList.addAll(getWindowCommands(appSettings, false))
        if (isOpenCurtain)
            commandList.addAll(getCurtainCommands(appSettings, false))

        return commandList
    }

    /**
     * Get vehicle light command
     *
     * @param appSettings The Settings for this app.
     * @return commandList The list of remote command
     */
    fun getLightCommands(appSettings: AppSettings): ArrayList<RemoteCommand> {
        val commandList = arrayListOf<RemoteCommand>()
        // A hidden-options locale forces false whatever is stored. Otherwise -1 (never stored)
        // falls back to the locale default, 1 shows the command, and any other stored value, such
        // as 0 or 2, hides it.
        val isShowLight = if (LocaleUtils.isLightOptionsHidden) false
        else
            appSettings.sharedPreferences.getInt(
                "light_available_option",
                -1
            ).let { lightControl ->
                if (lightControl == -1) LocaleUtils.isLightDefaultOn
                else lightControl == 1
            }
        // Follows the same rule as the light flag above, but with its own preference key and
        // locale default.
        val isShowHornLight = if (LocaleUtils.isLightOptionsHidden) false
        else
            appSettings.sharedPreferences.getInt(
                "horn_light_available_option",
                -1
            ).let { lightControl ->
                if (lightControl == -1) LocaleUtils.isHornLightDefaultOn
                else lightControl == 1
            }

        // When both are shown, the light command always comes before the horn light command.
        if (isShowLight) commandList.add(RemoteCommand.REMOTE_LIGHT_TYPE)
        if (isShowHornLight) commandList.add(RemoteCommand.REMOTE_HORN_LIGHT_TYPE)

        return commandList
    }

    /**
     * Get vehicle window open/close command
     *
     * @param appSettings The Settings for this app.
     * @param isOpen true for the open/close commands, false for the remaining window commands
     * @return commandList The list of remote command
     */
    fun getWindowCommands(appSettings: AppSettings, isOpen: Boolean): ArrayList<RemoteCommand> {
        // The vent window mode needs window safety enabled and a windowControlOption other than
        // -1. If either fails, expectedCase becomes 0.
        val isVentWindow = isWindowSafetyEnabled(appSettings)
                && appSettings.windowControlOption != -1
        // Only windowControlOption values 2 and 3 count as curtain control, and only while window
        // safety is enabled.
        val isOpenCurtain = (isWindowSafetyEnabled(appSettings)
                && (appSettings.windowControlOption == 2
                || appSettings.windowControlOption == 3))
        // This reads the rear curtain flag without checking windowControlOption. isRearCurtain
        // below combines both.
        val isSetRearCurtain = isRearCurtainEnabled(appSettings)
        //Combined settings
        val isRearCurtain = isWindowSafetyEnabled(appSettings)
                && isRearCurtainEnabled(appSettings)
                && (appSettings.windowControlOption == 1
                || appSettings.windowControlOption == 2
                || appSettings.windowControlOption == 3)
        val commandList = arrayListOf<RemoteCommand>()
        // The first matching branch wins, so the order of these conditions matters. For example,
        // option 2 with rear curtain 1 gives case 1, option 1 with rear curtain 1 gives case 2,
        // option 3 without rear curtain gives case 3, and option 0 without rear curtain gives case
        // 4.
        val expectedCase = when {
                !isVentWindow -> 0                              // plain window
                isOpenCurtain && isSetRearCurtain -> 1          // window control with curtain and rear curtain
                !isOpenCurtain && isSetRearCurtain -> 2         // window control with rear curtain only
                isOpenCurtain -> 3                              // window control with curtain only
                else -> 4                                       // window control only
        }

        when (expectedCase) {
                // Case 0 gives commands only in the open half; the isOpen = false call returns an
                // empty list.
                0 -> {
                    if (isOpen) {
                        commandList.add(RemoteCommand.REMOTE_WINDOW_OPEN_TYPE)
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CLOSE_TYPE)
                    }
                }

                // Curtain plus rear curtain gives two open-half commands and three remaining
                // commands, the same lists as getCurtainCommands gives with the rear curtain on.
                1 -> {
                    if (isOpen) {
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_OPEN_CURTAIN_DOWN_TYPE)
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CLOSE_TYPE)
                    } else {
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CURTAIN_DOWN_TYPE)
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CLOSE_CURTAIN_UP_TYPE)
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_VENT_CURTAIN_DOWN_TYPE)
                    }
                }

                // Case 2 means isOpenCurtain is false, so the option is neither 2 nor 3.
                // isRearCurtain is then true only for option 1. Any other set value, such as 0,
                // takes the else branch, which pairs with close-curtain-up and adds nothing in the
                // remaining half.
                2 -> {
                    if (isRearCurtain) {
                        if (isOpen) {
                            commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_OPEN_CURTAIN_DOWN_TYPE)
                            commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CLOSE_TYPE)
                        } else {
                            commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CURTAIN_DOWN_TYPE)
                            commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CLOSE_CURTAIN_UP_TYPE)
                        }
                    } else if (isOpen) {
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_OPEN_CURTAIN_DOWN_TYPE)
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CLOSE_CURTAIN_UP_TYPE)
                    }
                }

                // Curtain without rear curtain adds a single vent command to the remaining half,
                // the same as the non-rear branch of getCurtainCommands.
                3 -> {
                    if (isOpen) {
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_OPEN_TYPE)
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CLOSE_TYPE)
                    } else {
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_VENT_TYPE)
                    }
                }

                else -> {
                    // Case 4 gives plain window control open/close in the open half only.
                    if (isOpen) {
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_OPEN_TYPE)
                        commandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CLOSE_TYPE)
                    }
                }
        }

        return commandList
    }

    /**
     * Get vehicle curtain open/close command
     *
     * @param appSettings The Settings for this app.
     * @param isOpen true for the open/close commands, false for the vent/curtain commands
     * @return curtainCommandList The list of remote command
     */
    fun getCurtainCommands(appSettings: AppSettings, isOpen: Boolean): ArrayList<RemoteCommand> {
        // This does not check isWindowSafetyOption2 itself; every caller here checks it before
        // calling.
        val curtainCommandList = arrayListOf<RemoteCommand>()
        // The rear curtain branch adds the same commands as case 1 of getWindowCommands. The other
        // branch adds the same commands as case 3.
        if (isRearCurtainEnabled(appSettings)) {
            if (isOpen) {
                curtainCommandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_OPEN_CURTAIN_DOWN_TYPE)
                curtainCommandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CLOSE_TYPE)
            } else {
                curtainCommandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CURTAIN_DOWN_TYPE)
                curtainCommandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CLOSE_CURTAIN_UP_TYPE)
                curtainCommandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_VENT_CURTAIN_DOWN_TYPE)
            }
        } else {
            if (isOpen) {
                curtainCommandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_OPEN_TYPE)
                curtainCommandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_CLOSE_TYPE)
            } else {
                curtainCommandList.add(RemoteCommand.REMOTE_WINDOW_CONTROL_VENT_TYPE)
            }
        }
        return curtainCommandList
    }

    /**
     * Whether vehicle window open/close is enable
     *
     * @param appSettings The Settings for this app.
     * @return Boolean
     */
    fun isWindowSafetyEnabled(appSettings: AppSettings): Boolean {
        // This is true only when the window safety type is exactly 1, option2 has never been
        // stored (-1), and the locale enables window safety. Storing any option2 value turns this
        // mode off.
        return appSettings.sharedPreferences.getInt(
            "window_safety_option_type",
            -1
        ) == 1 && appSettings.sharedPreferences.getInt(
                "window_safety_option2_type",
                -1
            ) == -1 && LocaleUtils.isWindowSafetyEnabled
    }

    /**
     * Whether option2 open/close is enable
     *
     * @param appSettings The Settings for this app.
     * @return Boolean
     */
    fun isWindowSafetyOption2(appSettings: AppSettings): Boolean {
        // Option2 counts only when it is exactly 3. Other stored values, including 1 or 2, give
        // false.
        return appSettings.sharedPreferences.getInt(
            "window_safety_option2_type",
            -1
        ) == 3 && LocaleUtils.isWindowSafetyEnabled
    }

    /**
     * Whether vehicle rear curtain is enable
     *
     * @param appSettings The Settings for this app.
     * @return Boolean
     */
    fun isRearCurtainEnabled(appSettings: AppSettings): Boolean {
        // The rear curtain flag counts only under one of the two window modes. With neither mode,
        // a stored 1 still gives false.
        return (isWindowSafetyEnabled(appSettings) || isWindowSafetyOption2(appSettings))
                && appSettings.sharedPreferences.getInt(
            "rear_window_curtain_option",
            -1
        ) == 1
    }

    /**
     * This returns a fresh list built for the current settings, so changing the returned list does
     * not affect later calls.
     */
    fun getSupportedCommands(appSettings: AppSettings): ArrayList<RemoteCommand> {
        AppUtils.logVerbose("supportRemoteList(vehicleType = ${appSettings.vehicleType})")

        // Both flags are computed once and used for the open and remaining halves, so both halves
        // see the same mode.
        val isWindowControlEnabled = isWindowSafetyEnabled(appSettings)
        val isOpenCurtainEnabled = isWindowSafetyOption2(appSettings)
        val vehicleType = appSettings.vehicleType
        val appShared = appSettings.sharedPreferences

        // case for "PE"
        return when (vehicleType) {
            "PE" -> {
                // PE, like the common list, needs both the remote-control setting and the locale
                // engine switch.
                val supportEnginePower = appSettings.isVehicleRemoteControlled && LocaleUtils.isEngineRemoteEnabled
                val vehiclePTCEnable = appSettings.isPtcEnabled
                val commandList = arrayListOf<RemoteCommand>()

                // Without engine power, the PTC flag decides whether climate commands appear. For
                // example, with PTC on the list reads lock, climate start, unlock, climate stop,
                // charge start, then charge stop.
                if (supportEnginePower) {
                    commandList.add(RemoteCommand.REMOTE_DOOR_LOCK_TYPE)
                    commandList.add(RemoteCommand.REMOTE_ENGINE_START_TYPE)
                    commandList.add(RemoteCommand.REMOTE_DOOR_UNLOCK_TYPE)
                    commandList.add(RemoteCommand.REMOTE_ENGINE_STOP_TYPE)
                    commandList.add(RemoteCommand.REMOTE_CHARGE_START_TYPE)
                } else {
                    commandList.add(RemoteCommand.REMOTE_DOOR_LOCK_TYPE)
                    if (!vehiclePTCEnable) {
                        commandList.add(RemoteCommand.REMOTE_CHARGE_START_TYPE)
                        commandList.add(RemoteCommand.REMOTE_DOOR_UNLOCK_TYPE)
                    } else {
                        commandList.add(RemoteCommand.REMOTE_CLIMATE_START_TYPE)
                        commandList.add(RemoteCommand.REMOTE_DOOR_UNLOCK_TYPE)
                        commandList.add(RemoteCommand.REMOTE_CLIMATE_STOP_TYPE)
                        commandList.add(RemoteCommand.REMOTE_CHARGE_START_TYPE)
                    }
                }
                // Charge stop is always added for PE and always comes last among the charge
                // commands.
                commandList.add(RemoteCommand.REMOTE_CHARGE_STOP_TYPE)

                //vehicle window, option2 commands
                if (isWindowControlEnabled)
                    commandList.addAll(getWindowCommands(appSettings, true))
                if (isOpenCurtainEnabled)
                    commandList.addAll(getCurtainCommands(appSettings, true))

                commandList.addAll(getLightCommands(appSettings))

                // Charge port door open and close are added as a pair only when the stored option
                // is exactly 1. For PE and FV they sit between the light commands and the
                // remaining window/curtain half.
                if (appShared.getInt(
                        "charge_port_door_option",
                        -1
                    ) == 1) {
                    commandList.add(RemoteCommand.REMOTE_CHARGE_PORT_DOOR_OPEN_TYPE)
                    commandList.add(RemoteCommand.REMOTE_CHARGE_PORT_DOOR_CLOSE_TYPE)
                }
                //vehicle window, option2 commands
                if (isWindowControlEnabled)
                    commandList.addAll(getWindowCommands(appSettings, false))
                if (isOpenCurtainEnabled)
                        commandList.addAll(getCurtainCommands(appSettings, false))

                commandList
            }

            // case for "FV"
            "FV" -> {
                // Unlike PE and the common list, FV engine commands depend only on
                // isVehicleRemoteControlled and ignore the locale engine switch.
                val supportEnginePower = appSettings.isVehicleRemoteControlled
                val commandList = arrayListOf<RemoteCommand>()

                commandList.add(RemoteCommand.REMOTE_DOOR_LOCK_TYPE)
                if (supportEnginePower) commandList.add(RemoteCommand.REMOTE_ENGINE_START_TYPE)
                commandList.add(RemoteCommand.REMOTE_DOOR_UNLOCK_TYPE)
                if (supportEnginePower) commandList.add(RemoteCommand.REMOTE_ENGINE_STOP_TYPE)

                //vehicle window, option2 commands
                if (isWindowControlEnabled)
                    commandList.addAll(getWindowCommands(appSettings, true))
                if (isOpenCurtainEnabled)
                    commandList.addAll(getCurtainCommands(appSettings, true))
                commandList.addAll(getLightCommands(appSettings))

                if (appShared.getInt(
                        "charge_port_door_option",
                        -1
                    ) == 1) {
                    commandList.add(RemoteCommand.REMOTE_CHARGE_PORT_DOOR_OPEN_TYPE)
                    commandList.add(RemoteCommand.REMOTE_CHARGE_PORT_DOOR_CLOSE_TYPE)
                }
                //vehicle window, option2 commands
                if (isWindowControlEnabled)
                    commandList.addAll(getWindowCommands(appSettings, false))
                if (isOpenCurtainEnabled)
                    commandList.addAll(getCurtainCommands(appSettings, false))

                commandList
            }

            // case for "EV"
            "EV" -> {

                // EV always starts with these six commands: lock, climate start, unlock, climate
                // stop, charge start and charge stop. No engine flag is consulted.
                val commandList = arrayListOf<RemoteCommand>()

                commandList.add(RemoteCommand.REMOTE_DOOR_LOCK_TYPE)

                commandList.add(RemoteCommand.REMOTE_CLIMATE_START_TYPE)
                commandList.add(RemoteCommand.REMOTE_DOOR_UNLOCK_TYPE)
                commandList.add(RemoteCommand.REMOTE_CLIMATE_STOP_TYPE)

                commandList.add(RemoteCommand.REMOTE_CHARGE_START_TYPE)
                commandList.add(RemoteCommand.REMOTE_CHARGE_STOP_TYPE)

                //vehicle window, option2 commands
                if (isWindowControlEnabled)
                    commandList.addAll(getWindowCommands(appSettings, true))
                if (isOpenCurtainEnabled)
                    commandList.addAll(getCurtainCommands(appSettings, true))
                // Here both window/curtain halves come before the charge port door pair, unlike PE
                // and FV.
                commandList.addAll(getLightCommands(appSettings))

                //vehicle window, option2 commands
                if (isWindowControlEnabled)
                    commandList.addAll(getWindowCommands(appSettings, false))
                if (isOpenCurtainEnabled)
                    commandList.addAll(getCurtainCommands(appSettings, false))

                if (appShared.getInt(
                        "charge_port_door_option",
                        -1
                    ) == 1){
                    commandList.add(RemoteCommand.REMOTE_CHARGE_PORT_DOOR_OPEN_TYPE)
                    commandList.add(RemoteCommand.REMOTE_CHARGE_PORT_DOOR_CLOSE_TYPE)
                }

                // The extra EV commands need the stored app_mode to equal "EV5" exactly. An unset
                // app_mode reads as an empty string and adds nothing.
                if (appShared.getString(
                        "app_mode",
                        ""
                    ) == "EV5"
                    && appSettings.vehicleType == "EV"
                ) {
                    // Battery preconditioning defaults to 0, not -1. Only a stored 2 adds the
                    // start and stop pair, in that order.
                    if (appShared.getInt(
                            "battery_preconditioning_option",
                            0
                        ) == 2) {
                        commandList.add(RemoteCommand.REMOTE_BATTERY_CONDITIONING_START)
                        commandList.add(RemoteCommand.REMOTE_BATTERY_CONDITIONING_STOP)
                    }
                    // Frunk open is added last, only when its option is exactly 1, and it has no
                    // matching close command.
                    if (appShared.getInt(
                            "frunk_option",
                            -1
                        ) == 1) {
                        commandList.add(RemoteCommand.REMOTE_FRUNK_OPEN)
                    }
                }

                commandList
            }
            
            else -> getCommonCommands(appSettings) // common commands
        }
    }

    /** The commands the vehicle supports ([getSupportedCommands]) under the name the settings screen checks them by. */
    fun getRemoteFeatures(appSettings: AppSettings): ArrayList<RemoteCommand> = getSupportedCommands(appSettings)
}
