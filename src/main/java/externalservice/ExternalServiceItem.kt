package externalservice

/** An external-service row (one class: externalservice.ServiceItem), as the service list steps name it. */
typealias ExternalServiceItem = ServiceItem
