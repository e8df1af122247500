package hmns.global.ui.pages.personalservice

/** One backup row of the car data management lists (app.peldeza.CarDataItemViewModel). */
typealias UxVehicleCarDataManagementItemViewModel = app.peldeza.CarDataItemViewModel
