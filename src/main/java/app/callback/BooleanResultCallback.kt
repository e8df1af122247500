package app.callback

/** The shared yes/no callback (one class: app.callbacks.BooleanResultCallback), as the image viewer's tap step names it. */
typealias BooleanResultCallback = app.callbacks.BooleanResultCallback
