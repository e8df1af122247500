package app.alert

/** The app's shared flags and helpers ([app.support.util.CommonUtils]) under the name the status banner reads its lamp alerts by. */
typealias MsgService = app.support.util.CommonUtils
