package app.remote.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import hmns.global.mobile.R

/**
 * A remote command as a button on the remote tab, the home card and the widget. RemoteCommandController
 * picks the request by ordinal (0 EngineStart ... 23 FrunkOpen), and ModeSwitchMap maps the widget's
 * eight commands by ordinal too, so the order is fixed. id is the command name the widget and push
 * messages carry.
 */
enum class RemoteItem(
    val id: String,
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val textResId: Int = titleResId
) {
    EngineStart("engineStart", R.drawable.ic_remote_engine, R.string.remote_item_engine_start),
    EngineStop("engineStop", R.drawable.ic_remote_engine, R.string.remote_item_engine_stop),
    DoorLock("doorlock", R.drawable.ic_remote_door, R.string.remote_item_door_lock),
    DoorUnLock("doorunlock", R.drawable.ic_remote_door, R.string.remote_item_door_un_lock),
    WindowOpen("windowOpen", R.drawable.ic_remote_window, R.string.remote_item_window_open),
    WindowClose("windowClose", R.drawable.ic_remote_window, R.string.remote_item_window_close),
    WindowControlOpen("windowControlOpen", R.drawable.ic_remote_window, R.string.remote_item_window_control_open),
    WindowControlClose("windowControlClose", R.drawable.ic_remote_window, R.string.remote_item_window_control_close),
    WindowControlOpenCurtainDown("windowControlOpenCurtainDown", R.drawable.ic_remote_window, R.string.remote_item_window_control_open_curtain_down),
    WindowControlVent("windowControlVent", R.drawable.ic_remote_window, R.string.remote_item_window_control_vent),
    WindowControlVentCurtainDown("windowControlVentCurtainDown", R.drawable.ic_remote_window, R.string.remote_item_window_control_vent_curtain_down),
    WindowControlCloseCurtainUp("windowControlCloseCurtainUp", R.drawable.ic_remote_window, R.string.remote_item_window_control_close_curtain_up),
    WindowControlCurtainDown("windowControlCurtainDown", R.drawable.ic_remote_window, R.string.remote_item_window_control_curtain_down),
    ChargeStart("chargeStart", R.drawable.ic_remote_charge, R.string.remote_item_charge_start),
    ChargeStop("chargeStop", R.drawable.ic_remote_charge, R.string.remote_item_charge_stop),
    Light("light", R.drawable.ic_remote_light, R.string.remote_item_light),
    HornLight("hornLight", R.drawable.ic_remote_light, R.string.remote_item_horn_light),
    ClimateStart("hvacStart", R.drawable.ic_remote_climate, R.string.remote_item_climate_start),
    ClimateStop("hvacStop", R.drawable.ic_remote_climate, R.string.remote_item_climate_stop),
    ChargePortDoorOpen("chargePortDoorOpen", R.drawable.ic_remote_charge, R.string.remote_item_charge_port_door_open),
    ChargePortDoorClose("chargePortDoorClose", R.drawable.ic_remote_charge, R.string.remote_item_charge_port_door_close),
    BatteryConditioningStart("batteryConditioningStart", R.drawable.ic_remote_battery, R.string.remote_item_battery_conditioning_start),
    BatteryConditioningStop("batteryConditioningStop", R.drawable.ic_remote_battery, R.string.remote_item_battery_conditioning_stop),
    FrunkOpen("frunkOpen", R.drawable.ic_remote_frunk, R.string.remote_item_frunk_open);

    companion object {
        // The widget names the same commands in its own words.
        @JvmField val START_ENGINE = EngineStart
        @JvmField val STOP_ENGINE = EngineStop
        @JvmField val LOCK_DOOR = DoorLock
        @JvmField val UNLOCK_DOOR = DoorUnLock
        @JvmField val OPEN_WINDOW = WindowOpen
        @JvmField val CLOSE_WINDOW = WindowClose
        @JvmField val START_CHARGE = ChargeStart
        @JvmField val STOP_CHARGE = ChargeStop
        @JvmField val LIGHT = Light
        @JvmField val HORN_LIGHT = HornLight
        @JvmField val START_CLIMATE = ClimateStart
        @JvmField val STOP_CLIMATE = ClimateStop

        // RemoteCommandProvider, the widget and the settings screen name them so.
        @JvmField val REMOTE_ENGINE_START_TYPE = EngineStart
        @JvmField val REMOTE_ENGINE_STOP_TYPE = EngineStop
        @JvmField val REMOTE_DOOR_LOCK_TYPE = DoorLock
        @JvmField val REMOTE_DOOR_UNLOCK_TYPE = DoorUnLock
        @JvmField val REMOTE_WINDOW_OPEN_TYPE = WindowOpen
        @JvmField val REMOTE_WINDOW_CLOSE_TYPE = WindowClose
        @JvmField val REMOTE_WINDOW_CONTROL_OPEN_TYPE = WindowControlOpen
        @JvmField val REMOTE_WINDOW_CONTROL_CLOSE_TYPE = WindowControlClose
        @JvmField val REMOTE_WINDOW_CONTROL_OPEN_CURTAIN_DOWN_TYPE = WindowControlOpenCurtainDown
        @JvmField val REMOTE_WINDOW_CONTROL_VENT_TYPE = WindowControlVent
        @JvmField val REMOTE_WINDOW_CONTROL_VENT_CURTAIN_DOWN_TYPE = WindowControlVentCurtainDown
        @JvmField val REMOTE_WINDOW_CONTROL_CLOSE_CURTAIN_UP_TYPE = WindowControlCloseCurtainUp
        @JvmField val REMOTE_WINDOW_CONTROL_CURTAIN_DOWN_TYPE = WindowControlCurtainDown
        @JvmField val REMOTE_CHARGE_START_TYPE = ChargeStart
        @JvmField val REMOTE_CHARGE_STOP_TYPE = ChargeStop
        @JvmField val REMOTE_LIGHT_TYPE = Light
        @JvmField val REMOTE_HORN_LIGHT_TYPE = HornLight
        @JvmField val REMOTE_CLIMATE_START_TYPE = ClimateStart
        @JvmField val REMOTE_CLIMATE_STOP_TYPE = ClimateStop
        @JvmField val REMOTE_CHARGE_PORT_DOOR_OPEN_TYPE = ChargePortDoorOpen
        @JvmField val REMOTE_CHARGE_PORT_DOOR_CLOSE_TYPE = ChargePortDoorClose
        @JvmField val REMOTE_BATTERY_CONDITIONING_START = BatteryConditioningStart
        @JvmField val REMOTE_BATTERY_CONDITIONING_STOP = BatteryConditioningStop
        @JvmField val REMOTE_FRUNK_OPEN = FrunkOpen
    }

    /** [iconResId] under the name the drag handlers read. */
    val iconRes: Int get() = iconResId
}
