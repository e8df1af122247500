package app.carselection

/** Sign-in and vehicle choice states of the start. */
typealias CarSelectionStatus = ua.CarSelectionStatus
