package control

/** The remote control screens' view model (control tokens, the vehicle's status): the reservation view model. */
typealias VehicleControlViewModel = app.viewmodel6.ReservationViewModel
