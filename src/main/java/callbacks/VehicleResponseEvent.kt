package callbacks

/** The action that dismisses the captured progress dialog (app.evreza.DismissProgressRunnable). */
typealias VehicleResponseEvent = app.evreza.DismissProgressRunnable
