package callbacks

/**
 * The context-bound callbacks (kind 11 checks the device environment after the permission step)
 * are the ones ScheduleActionFunction holds under the same (context, kind) form.
 */
typealias ContextFunction = app.ui.popup.ScheduleActionFunction
