package o4

import android.os.Bundle

/** Reads a result handed back in a bundle. */
interface a_2 {
    fun c(bundle: Bundle): Any?
}
