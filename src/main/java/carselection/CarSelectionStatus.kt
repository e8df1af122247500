package carselection

/** The car selection states (see ua.CarSelectionStatus). */
typealias CarSelectionStatus = ua.CarSelectionStatus
