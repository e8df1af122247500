package app.model

/** The list of the shared profiles to pick from (the registration view model's radio list, kind 0). */
typealias ShareProfileAdapter = UxShareProfileAdapter
