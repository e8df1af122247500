package mainactions

/** The main screen's actions (app.mainhome.MainFragmentAction) under the name the dispatcher uses. */
typealias MainFragmentAction = app.mainhome.MainFragmentAction
