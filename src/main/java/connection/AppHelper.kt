package connection

/** The dash-cam request helper (app.event.AppHelper: shared instance, request sequence numbers) under the name the list screens use. */
typealias AppHelper = app.event.AppHelper
