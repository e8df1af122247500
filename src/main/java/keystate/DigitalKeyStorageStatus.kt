package keystate

/** The storage state of the vehicle's digital key, as the key server reports it (ACTIVE, SUSPEND...). */
enum class DigitalKeyStorageStatus {
    ActiveStorageEvreZa,
    SuspendStorageEvreZa,
    InResumeEvreZa,
    InSuspensionEvreZa,
    InTerminationEvreZa,
    TerminatedEvreZa,
    InSharingEvreZa,
    UnKnownEvreZa
}
