package selection

/** A module choice under the name the platform adapter returns it by. */
typealias ModuleSelection = SelectionResult
