package app.viewmodel3

import androidx.lifecycle.C_2
import app.banner.SpinnerEntry

/** A spinner's entries and the LiveData of the entry chosen among them. */
data class SpinnerState(@JvmField val spinnerItems: List<SpinnerEntry>, @JvmField val selection: C_2<String>)
