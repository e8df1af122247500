/*
 * Keeps a spinner's item list, exposed as a read-only List, and its selection.
 */
package alertservice

import androidx.lifecycle.C_2

class FenceSpinnerState(
    spinnerList: ArrayList<Any?>,
    @JvmField val selection: C_2<Int>
) {
    @JvmField
    val spinnerItems: List<Any?> = spinnerList
}
