package push

/** The forwarding step ([ActionCallback]) under the name the calendar load hands its result on with. */
typealias PushActionCallback = ActionCallback
