package hmns.global.ui.pages.main.status

/** A status row of the status tab ([app.mainstatus.StatusItem]: type, icon, colour, title, label) under the name the status list uses. */
typealias UxMainStatusItem = app.mainstatus.StatusItem
