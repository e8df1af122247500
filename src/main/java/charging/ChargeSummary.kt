package charging

/** A charge figure (energy or amount) the dashboard shows formatted as a number. */
class ChargeSummary(@JvmField val value: Double)
