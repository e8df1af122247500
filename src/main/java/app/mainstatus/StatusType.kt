package app.mainstatus

/** Kind of a status chip on the status and home tabs; each status item reports its own. */
enum class StatusType {
    Engine,
    Lock,
    Door,
    Window,
    Trunk,
    Tailgate,
    Hood,
    Frunk,
    Sunroof,
    Seat,
    Lamp,
    Handle,
    DefrostSide,
    AlviFen,
    OemAvntAirPurifier,
    ChargePlugIn,
    ChargeBatteryLine,
    DrivingDistance,
    ZalvoNo;

    /**
     * The title of the card in the home status edit list: the title of the vehicle control of the
     * same name (the home status cards are Lock, AlviFen, Door, Seat, DefrostSide, Window, Sunroof
     * and ZalvoNo, each a control); 0 for a type with no control.
     */
    val labelRes: Int
        get() = control.ControlType.values().firstOrNull { it.name == name }?.titleRes ?: 0
}
