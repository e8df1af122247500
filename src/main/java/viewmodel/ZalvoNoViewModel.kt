package viewmodel

/** The recorder (ZalvoNo) screens' view model: its repository plays and lists recordings (app.viewmodel6.ZalvoNoRecordViewModel). */
typealias ZalvoNoViewModel = app.viewmodel6.ZalvoNoRecordViewModel
