package h3

import android.os.Bundle

/** Told of each analytics event logged: its parameters and its name. */
interface k_2 {
    fun h(bundle: Bundle, name: String)
}
