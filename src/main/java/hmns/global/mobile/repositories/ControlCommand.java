package hmns.global.mobile.repositories;

/**
 * A remote command as the control requests carry it: {@code action} in the legacy device-action
 * body, {@code command} in the newer command body (see ControlRepository.buildDeviceActionMap and
 * buildCommandMap).
 */
public class ControlCommand {
    /** Wakes the vehicle's modem before a command is sent. */
    public static final ControlCommand PRE_WAKE_UP = new ControlCommand("wakeup", "wakeup");

    public final String action;
    public final Object command;

    public ControlCommand(String action, Object command) {
        this.action = action;
        this.command = command;
    }

    @Override
    public String toString() {
        return String.valueOf(command);
    }
}
