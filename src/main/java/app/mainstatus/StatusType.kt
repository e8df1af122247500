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
    ZalvoNo
}
