package upload

/**
 * Sends the stored analytics events: eventStore holds the events waiting to go, healthStore the
 * counts of events dropped and why.
 */
class EventUploader(val eventStore: Any, val healthStore: Any)
