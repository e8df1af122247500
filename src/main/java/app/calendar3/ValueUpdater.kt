package app.calendar3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Recomputes one derived value of the report view model when the format setting (even kinds) or
 * its own source (odd kinds) changes: kinds 0/1 follow lvGroup, 2/3 lvItem, 4/5 lvSpeed.
 */
class ValueUpdater(
    private val target: MutableLiveData<Any>,
    private val viewModel: VehicleReportViewModel,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val source = when (kind / 2) {
            0 -> viewModel.lvGroup
            1 -> viewModel.lvItem
            else -> viewModel.lvSpeed
        }
        // Nothing is derived until the source holds a value.
        val current = source.value ?: return
        target.value = current
    }
}
