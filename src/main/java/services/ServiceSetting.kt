package services

/** A row of the service consent list (one class: services.ServiceItem), as its switch step names it. */
typealias ServiceSetting = ServiceItem
