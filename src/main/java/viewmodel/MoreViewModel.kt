package viewmodel

/** The EV service list's view-model: the More tab's (EvAlarmViewModel), whose EV alarm options are the list's rows. */
typealias MoreViewModel = app.viewmodel6.EvAlarmViewModel
