package actionbar

/** The shared yes/no callback (one class: app.callbacks.BooleanResultCallback), as the action bar's menu step names it. */
typealias BooleanResultCallback = app.callbacks.BooleanResultCallback
