/*
 * Describes one maintenance setting row: its type, resource ids, LiveData for the on switch and
 * the chosen value and cycle, and its spinner entry lists. The secondary constructor builds a row
 * that starts switched off, with value and cycle 0, empty units, no date and odometer 0. The
 * getters at the end expose the fields under the names the row binding reads.
 */
package app.maintenance.setting

import androidx.lifecycle.MutableLiveData
import app.banner.SpinnerEntry
import java.util.ArrayList
import java.util.Date

data class MaintenanceSettingDisplay(
    val itemType: String,
    val name: Int,
    val desc1: Int,
    val desc2: Int,
    val enable: MutableLiveData<Boolean>,
    val value: MutableLiveData<Int>,
    var valueUnit: String,
    val valueEntries: List<SpinnerEntry?>,
    val cycle: MutableLiveData<Int>,
    var cycleUnit: String,
    var cycleEntries: List<SpinnerEntry?>,
    var date: Date?,
    var odometer: Int,
) {

    constructor(
        itemType: String,
        name: Int,
        desc1: Int,
        desc2: Int,
        valueEntries: ArrayList<SpinnerEntry?>,
        cycleEntries: List<SpinnerEntry?>
    ) : this(
        itemType,
        name,
        desc1,
        desc2,
        MutableLiveData(false),
        MutableLiveData(0),
        "",
        valueEntries,
        MutableLiveData(0),
        "",
        cycleEntries,
        null,
        0
    )

    /**
     * A call with no arguments resolves to this method rather than the generated copy. The
     * generated copy would share the same LiveData objects, but this one wraps each current value
     * in a new MutableLiveData and copies the entry lists, so edits to the copy leave the original
     * row unchanged.
     */
    fun copy(): MaintenanceSettingDisplay {
        return MaintenanceSettingDisplay(
            itemType = itemType,
            name = name,
            desc1 = desc1,
            desc2 = desc2,
            enable = MutableLiveData(enable.value),
            value = MutableLiveData(value.value),
            valueUnit = valueUnit,
            valueEntries = valueEntries.toList(),
            cycle = MutableLiveData(cycle.value),
            cycleUnit = cycleUnit,
            cycleEntries = cycleEntries.toList(),
            date = date,
            odometer = odometer
        )
    }

    /**
     * The setting row's parts under the names its row binding reads: the title and the two labels,
     * the value spinner (entries, chosen value, unit) and the cycle spinner (entries, chosen value,
     * unit), and the on switch.
     */
    val titleRes: Int get() = name
    val labelRes: Int get() = desc1
    val listLabelRes: Int get() = desc2
    /**
     * The list is rebuilt on each read with null entries dropped, so positions can differ from
     * those in valueEntries.
     */
    val listEntries: List<SpinnerEntry> get() = valueEntries.filterNotNull()
    /**
     * This returns the same LiveData object as value, so a spinner choice made here is what copy()
     * later snapshots.
     */
    val listSelection: MutableLiveData<Int> get() = value
    val listValue: String get() = valueUnit
    val optionEntries: List<SpinnerEntry> get() = cycleEntries.filterNotNull()
    val optionSelection: MutableLiveData<Int> get() = cycle
    val optionValue: String get() = cycleUnit
    val enabled: MutableLiveData<Boolean> get() = enable
}
