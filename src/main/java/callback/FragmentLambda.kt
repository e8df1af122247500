package callback

import androidx.fragment.app.Fragment

/**
 * The end of an error popup over a settings screen (kind 15: the charge notification settings,
 * whose settings could not be loaded): the screen closes; a detached screen has nothing to close.
 */
class FragmentLambda(@JvmField val kind: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
