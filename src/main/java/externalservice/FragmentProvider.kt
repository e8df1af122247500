/*
 * Lets code that expects a fragment-producing function receive a fragment that is already built;
 * nothing is created per call, so every caller shares one instance.
 */
package externalservice

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment, whatever the index.
 */
class FragmentProvider constructor(private val fragment: Fragment, private val index: Int) : () -> Fragment {
    override fun invoke(): Fragment {
        when (index) {
            0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28 -> return fragment
            else -> return fragment
        }
    }
}
