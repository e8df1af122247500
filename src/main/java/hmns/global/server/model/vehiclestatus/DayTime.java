package hmns.global.server.model.vehiclestatus;

/**
 * Start or end of EvStatus.Ect; no caller reads its members.
 */
public class DayTime {
}
