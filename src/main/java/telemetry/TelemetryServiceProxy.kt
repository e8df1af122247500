package telemetry

import android.os.IBinder

/** The bound telemetry service: [g] its binder, [h] the interface descriptor its transactions carry. */
class TelemetryServiceProxy(@JvmField val g: IBinder, @JvmField val h: String)
