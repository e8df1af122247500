package app.charge

/** The vehicle sync's profile step: [DashboardViewModel] kind 14 (saves the profile, reloads session and vehicle). */
typealias VehicleContextStep = DashboardViewModel
