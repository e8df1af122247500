package app.mqtt

/**
 * Outcome of an MQTT pre-step (PreStepState.result). Readers act on the ordinal: 0 means the
 * connection is set up (subscriptions start), 3 that the pre-step failed.
 */
enum class PoiSearchResult {
    START_PRE_STEP_COMPLETE,
    DESTROY_PRE_STEP_COMPLETE,
    CONNECT_PRE_STEP_COMPLETE,
    FAIL
}
