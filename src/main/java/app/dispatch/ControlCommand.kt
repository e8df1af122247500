package app.dispatch

/**
 * Which view tags a layout pass writes: the time stamp goes under timestampTagId and resetTagId is
 * cleared; -1 turns a step off.
 */
class ControlCommand(@JvmField val timestampTagId: Int, @JvmField val resetTagId: Int)
