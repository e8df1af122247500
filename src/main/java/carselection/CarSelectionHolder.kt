package carselection

/** Whether a car is selected (see ua.CarSelectionHolder). */
typealias CarSelectionHolder = ua.CarSelectionHolder
