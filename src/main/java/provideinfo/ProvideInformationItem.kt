package provideinfo

/** An entry of the "provided information" list as its rows report it: [app.viewmodel.ProvideInfoEvent]. */
typealias ProvideInformationItem = app.viewmodel.ProvideInfoEvent
