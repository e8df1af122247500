package present

/** The POI data response mapper (the merged present info) under the name the nickname steps use. */
typealias PresentInfoMapper = app.ui.popup.ScheduleActionFunction
