/*
 * Runs one of the status fragment's click actions, chosen by type: 0 shows the feature cards, 1
 * shows the empty state, and any other type closes the banner and reacts to its status.
 */
package app.mainstatus

import android.view.View
import hmns.global.ui.pages.main.status.UxMainStatusFragment
import kotlinx.coroutines.CoroutineScope

/** Click handlers of the status fragment; [type] selects which one this instance runs. */
class StatusRefreshCoroutine(
    private val owner: UxMainStatusFragment,
    private val type: Int,
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        when (type) {
            0 -> {
                owner.showFeatureCards()
            }
            1 -> {
                owner.showEmptyState()
            }
            else -> {
                owner.binding!!.bannerView.dismiss(AlertResetAction(owner, 0))
                val status = owner.viewModel.bannerStatus.value
                if (status != null) {
                    // A DisableService banner refreshes the car status and any other type shows
                    // the feature cards; with no status, neither runs.
                    when (status.type) {
                        BannerType.DisableService -> {
                            owner.refreshCarStatus()
                        }
                        else -> owner.showFeatureCards()
                    }
                }
                // Runs whether or not a status was set, and passes null when there is none.
                owner.handleStatus(owner.viewModel.bannerStatus.value?.type)
            }
        }
    }
}
