package app.carselection

/** Whether the user is signed in and has chosen a vehicle, as the start kept it. */
typealias CarSelectionHolder = ua.CarSelectionHolder
