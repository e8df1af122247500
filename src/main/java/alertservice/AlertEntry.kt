package alertservice

/** An entry of the time fence edit screen's list: one time fence of the alert. */
typealias AlertEntry = hmns.global.server.model.alert.TimeFence
