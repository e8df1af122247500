package externalservice

/** A row of the linked-service lists: the same item the list bindings show. */
typealias ExternalServiceItem = ServiceItem
