package polling

/** The dashboard names the polling phase PollingAction. */
typealias PollingAction = app.base.PollingType
