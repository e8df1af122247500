/*
 * Wraps a Fragment as a function that returns that same instance on each call.
 */
package app.diff

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment, val kind: Int) : () -> Fragment {
    override operator fun invoke() = fragment
}
