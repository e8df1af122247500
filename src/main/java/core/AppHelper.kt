package core

/** Permission requests and location checks of the screens (app.charge.AppHelper). */
typealias AppHelper = app.charge.AppHelper
