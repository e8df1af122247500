package push

/** The remote result callbacks (app.push.ActionCallback: kind 3 logs and reports a failed command) under the name the widget screen imports. */
typealias ActionCallback = app.push.ActionCallback
