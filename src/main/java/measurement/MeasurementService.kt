package measurement

/** The measurement service a delegate holder wraps: the session controller it drives. */
class MeasurementService(@JvmField val sessions: SessionController)
