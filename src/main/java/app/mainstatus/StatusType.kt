package app.mainstatus

import hmns.global.R

/**
 * Kind of a status chip on the status and home tabs; each status item reports its own. iconResId
 * and textResId are the kind's icon (the off-state art of its chip) and name (the vehicle
 * control's title where one of the same name exists); colorResId is the text colour of the home
 * status card of the four kinds it shows (Door, Window, Seat, Lamp), 0 for the others.
 * The order is the first commit's: its home status code reads the kinds by ordinal (Lock 1, AlviFen 7, Seat 8,
 * DefrostFront 10, HeatWindShield 11, DefrostSide 12, DefrostRear 13, Door 14, Window 15, Sunroof 20, ZalvoNo 26;
 * the front, windshield and rear defrost are the controls of the same codes); UnknownN hold the places of kinds
 * that no code of the tree names.
 */
enum class StatusType(@JvmField val iconResId: Int, @JvmField val textResId: Int, @JvmField val colorResId: Int) {
    Engine(R.drawable.rp_ic_item_engine_off, R.string.status_type_engine, 0),
    Lock(R.drawable.rp_ic_item_lock_off, R.string.control_lock, 0),
    Unknown2(R.drawable.status_type_icon_placeholder, 0, 0),
    Unknown3(R.drawable.status_type_icon_placeholder, 0, 0),
    Trunk(R.drawable.rp_ic_item_trunk_off, R.string.status_type_trunk, 0),
    Tailgate(R.drawable.status_type_icon_placeholder, R.string.status_type_tailgate, 0),
    Hood(R.drawable.rp_ic_item_hood_off, R.string.status_type_hood, 0),
    AlviFen(R.drawable.rp_ic_main_status_air_off, R.string.control_air_control, 0),
    Seat(R.drawable.v2_status_item_drive_seat_warmer_off, R.string.control_seat, R.color.status_card_text_seat),
    Frunk(R.drawable.ic_remote_frunk, R.string.status_type_frunk, 0),
    DefrostFront(R.drawable.status_type_icon_placeholder, R.string.control_defrost_front, 0),
    HeatWindShield(R.drawable.status_type_icon_placeholder, R.string.control_heat_windshield, 0),
    DefrostSide(R.drawable.rp_ic_item_defrost_side_off, R.string.control_defrost_side, 0),
    DefrostRear(R.drawable.status_type_icon_placeholder, R.string.control_defrost_rear, 0),
    Door(R.drawable.ic_remote_door, R.string.control_door, R.color.status_card_text_door),
    Window(R.drawable.status_window_close_icon, R.string.control_window, R.color.status_card_text_window),
    ChargeBatteryLine(R.drawable.ic_remote_battery, R.string.status_type_charge_battery_line, 0),
    DrivingDistance(R.drawable.status_type_icon_placeholder, R.string.status_type_driving_distance, 0),
    Lamp(R.drawable.ic_remote_light, R.string.status_type_lamp, R.color.status_card_text_lamp),
    Handle(R.drawable.v2_status_item_camera_handle_off, R.string.status_type_handle, 0),
    Sunroof(R.drawable.rp_ic_item_sunroof_off, R.string.control_sunroof, 0),
    OemAvntAirPurifier(R.drawable.rp_ic_item_oem_avnt_air_purifier_off, R.string.air_purifier, 0),
    ChargePlugIn(R.drawable.ic_status_charge_plugged, R.string.status_type_charge_plug_in, 0),
    Unknown23(R.drawable.status_type_icon_placeholder, 0, 0),
    Unknown24(R.drawable.status_type_icon_placeholder, 0, 0),
    Unknown25(R.drawable.status_type_icon_placeholder, 0, 0),
    ZalvoNo(R.drawable.status_type_icon_placeholder, R.string.control_dash_cam, 0);

    /**
     * The title of the card in the home status edit list: the title of the vehicle control of the
     * same name (the home status cards are Lock, AlviFen, Door, Seat, DefrostSide, Window, Sunroof
     * and ZalvoNo, each a control); 0 for a type with no control.
     */
    val labelRes: Int
        get() = control.ControlType.values().firstOrNull { it.name == name }?.titleRes ?: 0
}
