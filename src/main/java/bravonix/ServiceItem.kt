package bravonix

/** A music streaming service row: the linked service and its type (see [externalservice.ServiceItem]). */
typealias ServiceItem = externalservice.ServiceItem
