package app.map.detail

import androidx.lifecycle.B_2

/** Recomputes the search state of [viewModel] and sets it on [liveData] when a source changes. */
class LiveDataForwarder(
    private val liveData: B_2<DetailState>,
    private val viewModel: PeldeZaSearchDetailViewModel,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (caseIndex) {
        0 -> {
        // Both cases ignore the value and recompute the whole state, so a change in either source
        // produces one fresh state.
        val info = param as Int?
            val state = PeldeZaSearchDetailViewModel.updateSearchState(viewModel)
            liveData.j(state)
        }
        else -> {
        val it = param as Boolean?
            val state = PeldeZaSearchDetailViewModel.updateSearchState(viewModel)
            liveData.j(state)
        }
        }
        return Unit
    }
}
