package externalservice

/** The service list's view model as the multi-flag service row holds it (services.ServiceViewModel). */
typealias ServiceFlagViewModel = services.ServiceViewModel
