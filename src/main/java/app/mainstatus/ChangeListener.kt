package app.mainstatus

import java.io.Serializable

/** Detail of an open door or window that the status chip carries along (the chips hand it on only). */
class ChangeListener : Serializable
