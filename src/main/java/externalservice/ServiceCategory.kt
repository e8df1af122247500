package externalservice

/** The service kind of a link screen (see LinkServiceType). */
typealias ServiceCategory = LinkServiceType
