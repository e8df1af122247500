package app.fragment.error

import androidx.fragment.app.Fragment

/**
 * RuntimeException that carries the fragment it concerns.
 */
abstract class FragmentStateException(val fragment: Fragment, message: String?) : RuntimeException(message)
