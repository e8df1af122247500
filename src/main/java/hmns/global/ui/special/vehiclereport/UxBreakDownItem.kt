package hmns.global.ui.special.vehiclereport

/** A breakdown row of the vehicle report (app.calendar3.UxBreakDownItem). */
typealias UxBreakDownItem = app.calendar3.UxBreakDownItem

/** The second form of the breakdown row (app.calendar3.UxBreakDownItemV2). */
typealias UxBreakDownItemV2 = app.calendar3.UxBreakDownItemV2
