package ev

/** A row of the EV service list: one of the EV alarm settings the More tab offers the list for (EvAlarmViewModel). */
typealias EvServiceItem = app.ev.viewmodel.EvAlarmType
