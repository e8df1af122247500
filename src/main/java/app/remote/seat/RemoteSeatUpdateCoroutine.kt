/*
 * Sets every seat view in the fragment to one value chosen by branch: 0 gives each item's minimum,
 * 1 gives 0, and any other branch gives the maximum.
 */
package app.remote.seat

import hmns.global.ui.pages.main.remote.seat.UxMainRemoteSeatFragment

class RemoteSeatUpdateCoroutine(
    private val branch: Int,
    private val fragment: UxMainRemoteSeatFragment
) {

    operator fun invoke() {

        when (branch) {

            0 -> {

                // 각 시트 View 의 값을 최소값으로 갱신한다.
                fragment.remoteSeatViewList.forEach {

                    // The item is mutated in place, so any other holder of the same object also
                    // sees the new value.
                    it.item.apply {

                        seatViewValue = minSeatViewValue()

                    }

                    // Reassigning the binding's viewModel after the change makes the view redraw
                    // from the updated item; without it the screen keeps showing the old value.
                    it.binding.viewModel = it.item

                }

            }

            1 -> {

                // 각 시트 View 의 값을 0 으로 초기화한다.
                fragment.remoteSeatViewList.forEach {

                    it.item.apply {

                        seatViewValue = 0

                    }

                    it.binding.viewModel = it.item

                }

            }

            else -> {

                // 각 시트 View 의 값을 최대값으로 갱신한다.
                fragment.remoteSeatViewList.forEach {

                    it.item.apply {

                        // For example, a seat of ordinal 2 gets 3 here and 0 under branch 0.
                        seatViewValue = maxSeatViewValue()

                    }

                    it.binding.viewModel = it.item

                }

            }
        }

    }

}
