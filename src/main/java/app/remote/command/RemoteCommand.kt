package app.remote.command

import app.remote.model.RemoteItem

/**
 * A remote command the vehicle supports, as RemoteCommandProvider lists them in button order: the remote tab shows
 * the list as its RemoteItem rows, so the two are one type (the REMOTE_* names are RemoteItem's).
 */
typealias RemoteCommand = RemoteItem

/** Callers that check the supported list name the same commands RemoteFeature. */
typealias RemoteFeature = RemoteItem
