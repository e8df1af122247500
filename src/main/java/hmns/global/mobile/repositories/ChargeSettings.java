package hmns.global.mobile.repositories;

/** The remote-control commands the remote screens, the widget and the control view-models send. */
public final class ChargeSettings extends ControlCommand {
    public static final ChargeSettings HORN_LIGHT = new ChargeSettings("hornlight", "hornlight");
    public static final ChargeSettings LIGHT = new ChargeSettings("light", "light");
    public static final ChargeSettings ENGINE_STOP = new ChargeSettings("stop", "engine_stop");
    public static final ChargeSettings EV_ENGINE_STOP = new ChargeSettings("stop", "ev_engine_stop");
    public static final ChargeSettings DOOR_LOCK = new ChargeSettings("close", "door_lock");
    public static final ChargeSettings DOOR_UNLOCK = new ChargeSettings("open", "door_unlock");
    public static final ChargeSettings WINDOW_OPEN = new ChargeSettings("open", "window_open");
    public static final ChargeSettings WINDOW_CLOSE = new ChargeSettings("close", "window_close");
    public static final ChargeSettings CHARGE_START = new ChargeSettings("start", "charge_start");
    public static final ChargeSettings CHARGE_STOP = new ChargeSettings("stop", "charge_stop");
    public static final ChargeSettings EV_FRUNK_OPEN = new ChargeSettings("open", "frunk_open");
    public static final ChargeSettings PORT_DOOR_OPEN = new ChargeSettings("open", "port_door_open");
    public static final ChargeSettings PORT_DOOR_CLOSE = new ChargeSettings("close", "port_door_close");
    public static final ChargeSettings EV_BATTERY_CONDITIONING_START = new ChargeSettings("start", "battery_conditioning_start");
    public static final ChargeSettings EV_BATTERY_CONDITIONING_STOP = new ChargeSettings("stop", "battery_conditioning_stop");

    private ChargeSettings(String action, String command) {
        super(action, command);
    }
}
