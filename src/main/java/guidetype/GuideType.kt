package guidetype

/**
 * The item the main screen's list action (ActionDispatcher 17) is run for: a remote command as the
 * list emits it (MainActionHandler 0), i.e. [app.remote.model.RemoteItem].
 */
typealias GuideType = app.remote.model.RemoteItem
