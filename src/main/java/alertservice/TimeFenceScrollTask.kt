/*
 * Runs scroll work on the time fence screen's scroll container. Type 0 applies the view model's
 * pending scroll request and clears it, and type 1 scrolls to the bottom of the container's first
 * child. A request for the end is met by posting a type 1 task rather than scrolling at once.
 */
package alertservice

import hmns.global.ui.special.alertservice.UxTimeFenceAlertFragment

class TimeFenceScrollTask(
    private val fragment: UxTimeFenceAlertFragment,
    private val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Applies the scroll request stored in the view model, then clears it
                val pendingScroll = fragment.viewModel.pendingScroll
                if (pendingScroll != null) {
                    when (pendingScroll) {
                        0 -> {
                            // Scrolling to the current scrollY keeps the vertical position and
                            // resets the horizontal one to 0.
                            val scrollY = fragment.binding.scrollContainer.scrollY
                            fragment.binding.scrollContainer.scrollTo(0, scrollY)
                        }
                        1 -> {
                            fragment.binding.scrollContainer.scrollTo(0, 0)
                            fragment.binding.appBar2.elevation = 0.0f
                        }
                        2 -> {
                            // The scroll to the end is posted, so the content's bottom is read
                            // later rather than now.
                            val task = TimeFenceScrollTask(fragment, 1)
                            fragment.binding.scrollContainer.post(task)
                        }
                    }
                    // The request is cleared for every value, so each one runs only once and an
                    // unknown value such as 3 is dropped without scrolling.
                    fragment.viewModel.pendingScroll = null
                }
            }
            else -> {
                val bottom = fragment.binding.scrollContainer.getChildAt(0).bottom
                fragment.binding.scrollContainer.scrollTo(0, bottom)
            }
        }
    }
}
