package La

/** A single's result of the MQTT request steps (the app's Single, Ba.F_2). */
typealias v0_2 = Ba.F_2<Any>
