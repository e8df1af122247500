package alertservice

import androidx.lifecycle.MutableLiveData

class FenceSpinnerState(
    spinnerList: ArrayList<Any?>,
    @JvmField val selection: MutableLiveData<Any?>
) {
    /**
     * This holds the same list passed in, so later changes to spinnerList show here.
     */
    @JvmField
    val spinnerItems: List<Any?> = spinnerList
}
