package app.mainhome

/**
 * Steps of the main screen's start flow, handled one per StartupFlow.checkFlowNext() call by
 * ordinal, in this order.
 */
enum class InitStep {
    PUSH_ACTION,
    WIDGET_ACTION,
    FOD_POPUP,
    COACH_MARK,
    VAS_POPUP,
    ECO_SCORE_POPUP,
    SUBSCRIPTION_FREE_EXPIRATION,
    ACCOUNT_LINK,
    CONSENT_ADVERTISING_PAGE,
    GOOGLE_CALENDAR_LINK,
    FINISH
}

/** The home fragment queues the same steps under this name. */
typealias StartupStep = InitStep
