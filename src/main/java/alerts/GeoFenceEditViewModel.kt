package alerts

/** The geo fence edit form's state: the alert settings form (values and button events). */
typealias GeoFenceEditViewModel = alertservice.AlertSettingsViewModel
