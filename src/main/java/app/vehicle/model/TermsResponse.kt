package app.vehicle.model

/** The start's loaded user data is one class, terms.TermsResponse. */
typealias TermsResponse = terms.TermsResponse
