package logging

/** The debug log facade under the name the status screen imports (logging.DebugLog). */
typealias BaseBinding22 = logging.DebugLog
