package more

/** The customer support screen's view model under the name its loader casts to. */
typealias MoreViewModel = customersupportmodel.CustomerSupportViewModel
