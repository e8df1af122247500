package media

/** A period a child source has handed out, under its own key. */
class PeriodEntry(@JvmField val periodKey: MediaPeriodKey)
