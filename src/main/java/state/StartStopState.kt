package state

/** Something that follows whether its screen is started (between ON_START and ON_STOP). */
interface StartStopState {
    var isStarted: Boolean
}
