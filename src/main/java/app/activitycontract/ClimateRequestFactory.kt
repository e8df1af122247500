package app.activitycontract

/** The view helpers (click action, soft keyboard) under the name the contact edit screen uses. */
typealias ClimateRequestFactory = util.ClimateRequestFactory
