package app.messages

/** Kind of a notification history entry, resolved from the push message's code. */
enum class HistoryType {
    Message,
    RemoteHistory,
    PassengerAlert,
    DoorOpened,
    DoorUnlocked,
    ShockDetect,
    CarShare,
    FinalDestination,
    ZalvoNoShock,
    Stamp,
    UserAuth
}
