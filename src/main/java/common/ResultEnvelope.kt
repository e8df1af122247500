package common

/** A value carried along a download's steps (nb.v_2: its value, filled in on the way). */
typealias ResultEnvelope = nb.v_2<Any?>
