package statuswarn

/** One row of the status warning page (the warning it shows): the badge row's model. */
typealias WarnItem = app.emergency.state.EmergencyState
