package hmns.global.ui.pages.chargefinishnotificationsetting

/**
 * The state of the charge-finish notification screen once its timings are known: the list of the
 * chosen ChargeNotificationTiming values, as the screen's view model holds it.
 */
typealias ActiveState = java.util.ArrayList<*>
